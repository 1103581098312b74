// Stand-in for the device fingerprint SDK's collector (engine part, not served; the SDK gathers its
// fields natively and through its workers). Here it fills the fingerprint record with what the
// host reports plainly: the build identity, memory and storage sizes, the app's package and cache
// size and the time zone; every other field stays empty. The extra environment check is not run.
package com.meituan.android.common.dfingerprint.impl;

import android.content.Context;
import android.os.Build;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.meituan.android.common.dfingerprint.bean.DFPData;
import com.meituan.android.common.dfingerprint.collection.utils.StringUtils;
import com.meituan.android.common.dfingerprint.collection.workers.AppInfoWorker;
import com.meituan.android.common.dfingerprint.collection.workers.DeviceInfoWorker;
import com.meituan.android.common.dfingerprint.interfaces.IAdditionalEnvCheck;
import com.meituan.android.common.dfingerprint.interfaces.IDFPManager;
import com.meituan.android.common.dfingerprint.store.SyncStoreManager;

import java.util.TimeZone;

public class DfpInfoCollector {
    private final IDFPManager manager;

    public DfpInfoCollector(IDFPManager manager) {
        this.manager = manager;
    }

    /**
     * The device info as JSON, or null when collection fails.
     */
    public String collect(IAdditionalEnvCheck envChecker, boolean isFull) {
        try {
            DFPData data = new DFPData();
            data.setBoard(StringUtils.returnEmptyIfNull(Build.BOARD));
            data.setBootloader(StringUtils.returnEmptyIfNull(Build.BOOTLOADER));
            data.setDevice(StringUtils.returnEmptyIfNull(Build.DEVICE));
            data.setHardware(StringUtils.returnEmptyIfNull(Build.HARDWARE));
            data.setManufacturer(StringUtils.returnEmptyIfNull(Build.MANUFACTURER));
            data.setProduct(StringUtils.returnEmptyIfNull(Build.PRODUCT));
            data.setTags(StringUtils.returnEmptyIfNull(Build.TAGS));
            data.setUser(StringUtils.returnEmptyIfNull(Build.USER));
            data.setTimeZone(StringUtils.returnEmptyIfNull(TimeZone.getDefault().getID()));
            data.setTotalMemory(DeviceInfoWorker.totalMemory());
            data.setAvailableSystem(DeviceInfoWorker.availableSystem());
            Context context = manager == null ? null : manager.getContext();
            if (context != null) {
                data.setPackageName(StringUtils.returnEmptyIfNull(context.getPackageName()));
                data.setAppCache(AppInfoWorker.appCache(context));
            }
            return new GsonBuilder().disableHtmlEscaping().create().toJson(data);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Adds the stored ids to the raw info, under the keys the posted info uses.
     */
    public void getDFPIDFama(JsonObject jsonObj) {
        SyncStoreManager store = manager == null ? null : manager.getIdStore();
        if (jsonObj == null || store == null) {
            return;
        }
        jsonObj.addProperty("localdfpid", StringUtils.returnEmptyIfNull(store.getLocalDFPId()));
        jsonObj.addProperty("localid", StringUtils.returnEmptyIfNull(store.getLocalId()));
    }
}
