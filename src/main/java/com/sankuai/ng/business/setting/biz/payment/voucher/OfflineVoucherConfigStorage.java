/*
 * Stores the offline voucher display setting in two preference files, an older V1 form with a
 * merged flag and limit and a V2 form with a display mode and limit, behind a lazily created
 * singleton. Writers save either form and can ask the backup service to record the change.
 * getEffectiveConfig is the read path: V2 wins when present, otherwise the V1 value is converted,
 * merged becoming MODE_MERGE with its limit and anything else MODE_TILED.
 */
package com.sankuai.ng.business.setting.biz.payment.voucher;

import com.sankuai.ng.business.setting.base.storage.PreferenceStorageBase;
import com.sankuai.ng.business.setting.common.interfaces.backup.BackupConfigType;
import com.sankuai.ng.business.setting.common.interfaces.backup.IBackupService;
import com.sankuai.ng.business.setting.common.interfaces.payment.OfflineVoucherConfig;
import com.sankuai.ng.business.setting.common.interfaces.payment.OfflineVoucherConfigV2;
import com.sankuai.ng.business.setting.common.interfaces.payment.VoucherDisplayMode;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;

/**
 * 描述：离线凭证展示配置存储
 */

public class OfflineVoucherConfigStorage extends PreferenceStorageBase {

    public static final String FILE_NAME_V1 = "file_offline_voucher_config";
    public static final String FILE_NAME_V2 = "file_offline_voucher_config_v2";
    public static final String KEY_V1 = "offline_voucher_config";
    public static final String KEY_V2 = "offline_voucher_config_v2";
    private static final String TAG = "OfflineVoucherConfigStorage";

    public static OfflineVoucherConfigStorage getInstance() {
        return OfflineVoucherConfigStorage.InstanceHolder.INSTANCE;
    }

    /**
     * The holder class defers creating the single instance until getInstance is first called, and
     * class loading makes that creation happen once.
     */
    private static final class InstanceHolder {
        static final OfflineVoucherConfigStorage INSTANCE = new OfflineVoucherConfigStorage();
    }

    public void saveConfig(OfflineVoucherConfig config, boolean backup) {
        super.putValue(config, FILE_NAME_V1, KEY_V1);
        if (backup) {
            // Both versions report under the same PAYMENT_OFFLINE_VOUCHER backup type.
            ServiceLocator.getService(IBackupService.class).isConfigBackedUp(BackupConfigType.PAYMENT_OFFLINE_VOUCHER);
        }
    }

    public void saveConfigV2(OfflineVoucherConfigV2 config, boolean backup) {
        super.putValue(config, FILE_NAME_V2, KEY_V2);
        if (backup) {
            ServiceLocator.getService(IBackupService.class).isConfigBackedUp(BackupConfigType.PAYMENT_OFFLINE_VOUCHER);
        }
    }

    public OfflineVoucherConfig loadConfig() {
        OfflineVoucherConfig config = super.getValue(FILE_NAME_V1, KEY_V1, OfflineVoucherConfig.class);
        // Never returns null: absent V1 data becomes the default, not merged with limit 0.
        return config == null ? createDefaultConfig() : config;
    }

    private boolean hasConfigV2() {
        OfflineVoucherConfigV2 config = super.getValue(FILE_NAME_V2, KEY_V2, OfflineVoucherConfigV2.class);
        return config != null;
    }

    private OfflineVoucherConfigV2 loadConfigV2() {
        OfflineVoucherConfigV2 config = super.getValue(FILE_NAME_V2, KEY_V2, OfflineVoucherConfigV2.class);
        config = config == null ?  createDefaultConfigV2() : config;
        // A stored V2 value without a mode is patched to MODE_TILED in memory only; the stored
        // value is not rewritten.
        if (config.getMode() == null){
            LogHelper.error(TAG,"模式为空，兜底成平铺模式");
            config.setMode(VoucherDisplayMode.MODE_TILED);
        }
        return config;
    }

    public OfflineVoucherConfigV2 getEffectiveConfig(){
        OfflineVoucherConfigV2 voucherConfig = null;
        // Presence is checked first so that an absent V2 value falls to the V1 conversion rather
        // than to the V2 default.
        if (getInstance().hasConfigV2()){
            voucherConfig = getInstance().loadConfigV2();
            LogHelper.info(TAG,"存在V2数据，V2数据为"  + voucherConfig.getMode().getDesc());
        }else{
            //使用V1数据
            OfflineVoucherConfig offlineVoucherConfigV1 = getInstance().loadConfig();
            if (offlineVoucherConfigV1 != null){
                LogHelper.info(TAG,"原始数据为,是否合并：" + offlineVoucherConfigV1.isDisplayMerged());
                // Example: V1 stored as merged with limit 5 gives MODE_MERGE with 5; with no V1
                // stored, the loadConfig default gives MODE_TILED with 0.
                VoucherDisplayMode mode = offlineVoucherConfigV1.isDisplayMerged()?VoucherDisplayMode.MODE_MERGE:VoucherDisplayMode.MODE_TILED;
                voucherConfig = new OfflineVoucherConfigV2(mode,offlineVoucherConfigV1.getMergeLimitCount());
            }else{
                LogHelper.info(TAG,"既没有V1数据，也没有V2数据，使用默认值:平铺展示");
                voucherConfig = new OfflineVoucherConfigV2(VoucherDisplayMode.MODE_TILED,0);
            }
        }
        return voucherConfig;
    }

    public OfflineVoucherConfig createDefaultConfig() {
        return new OfflineVoucherConfig(false, 0);
    }

    public OfflineVoucherConfigV2 createDefaultConfigV2() {
        return new OfflineVoucherConfigV2(VoucherDisplayMode.MODE_TILED,0);
    }
}
