/*
 * Fills AppInfo.uuid at startup, trying the UUID SDK's local cache first. If that is empty, a
 * DeviceIdUtils value is stored at once. An asynchronous cloud fetch is also started, and its
 * result later overwrites the field through UuidCallback. When the local cache has a value, no
 * cloud request is made.
 */
package com.sankuai.erp.waiter.init;

import android.content.Context;

import com.meituan.uuid.GetUUID;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.DeviceIdUtils;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * UuidSDK 管理初始化
 */
public class UuidInit extends AbstractModuleInit {
    private static final String logTag = "UUIDInit";

    @Override
    public void onInit() {
        //先读uuidsdk本地数据
        String uuid = GetUUID.getInstance().loadUUIDFromLocalCacheInstant(AppContext.getContext());
        LogHelper.info(logTag, "get UUID from uuidsdk local, uuid is " + uuid);
        // Stored even when empty, so the field is written before the fallback check below.
        AppInfo.uuid = uuid;

        //如果uuidsdk没取到uuid 获取DeviceIDUtils生成的uuid
        if(StringUtils.isEmpty(uuid)){
            String deviceIdUuid = DeviceIdUtils.getUuid(AppContext.getContext());
            LogHelper.info(logTag, "get UUID from DeviceIdUtils, uuid is " + deviceIdUuid);
            AppInfo.uuid = deviceIdUuid;
            //云获取uuidsdk数据
            GetUUID.getInstance().getUUID(AppContext.getContext(), UuidCallback.INSTANCE);
        }
    }

    /**
     * Overwrites whatever AppInfo.uuid holds, including the DeviceIdUtils value, with no empty
     * check on the cloud uuid.
     */
    static void cacheCloudUuid(Context context, String uuid) {
        LogHelper.info(logTag, "get UUID from uuidsdk cloud, uuid is " + uuid);
        AppInfo.uuid = uuid;
    }

    @Override
    public String getInitName() {
        return logTag;
    }
}
