/*
 * Uploads app settings backups to the server. subscribeEvents wires two RxBus triggers. After
 * initial config sync completes, it asks the server whether a full backup is needed and uploads
 * one on true. A BackupEventMarker uploads a full backup flagged as restoring the previous master
 * device. backupItem uploads a single item on demand. Every path builds a BackupDataBean, flattens
 * it into a BackRequest stamped with device and app identity, and posts it on the io scheduler,
 * only logging the result.
 */
package com.sankuai.ng.business.setting.backup;

import com.sankuai.ng.business.setting.base.net.api.ConfigBackupApi;
import com.sankuai.ng.business.setting.base.net.bean.BackRequest;
import com.sankuai.ng.business.setting.common.interfaces.backup.BackupConfigType;
import com.sankuai.ng.business.setting.common.interfaces.backup.BackupDataBean;
import com.sankuai.ng.business.setting.common.interfaces.backup.BackupEventMarker;
import com.sankuai.ng.business.setting.common.interfaces.backup.IBackupService;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.config.events.ConfigSyncEvent;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置数据备份助手类
 */
public final class SettingsBackupHelper {
    private static final String TAG = "SettingsBackupHelper";

    private static SettingsBackupHelper instance = new SettingsBackupHelper();

    private SettingsBackupHelper() {
    }

    public static SettingsBackupHelper getInstance() {
        return instance;
    }

    /**
     * SettingsInit.onInit calls this. Each call adds another pair of subscriptions, so calling it
     * again would duplicate every upload.
     */
    public void subscribeEvents() {
        //订阅 SDK 的消息 同步数据
        RxBus.getInstance().observe(ConfigSyncEvent.class)
                .filter(ConfigSyncEvent.INIT_SYNC_COMPLETE)
                .subscribe(new Consumer<ConfigSyncEvent>() {
                    @Override
                    public void accept(ConfigSyncEvent configSyncEvent) throws Exception {
                        LogHelper.info("accept ConfigSyncEvent INIT_SYNC_COMPLETE");
                        requestFullBackupCheck();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

        //恢复原主设备时全量备份
        RxBus.getInstance().observe(BackupEventMarker.class)
                .subscribe(new Consumer<BackupEventMarker>() {
                    @Override
                    public void accept(BackupEventMarker event) throws Exception {
                        LogHelper.info("accept RestorePreviousMasterDeviceEvent");
                        // true marks the upload as a restore of the previous master device; the
                        // sync-triggered path passes false.
                        backupFull(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * 请求检测是否需要全量备份
     */
    private void requestFullBackupCheck() {
        // Both the request and its callback run on io, so backupFull and its service reads happen
        // off the caller's thread.
        NetworkManager.getService(ConfigBackupApi.class)
                .checkConfigBackup()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<ApiResponse<Boolean>>() {
                    @Override
                    public void accept(ApiResponse<Boolean> result) throws Exception {
                        LogHelper.info("检测是否需要全量备份--> " + result);
                        // A full backup runs only when the call succeeds and the data is true;
                        // null or false data does nothing, and a failure is just logged with no
                        // retry.
                        if (result.isSuccessful() && result.getData() != null && result.getData()) {
                            backupFull(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.info("检测是否需要全量备份失败", throwable);
                    }
                });
    }

    /**
     * Serializes eleven config types to JSON through IBackupService and uploads them together, so
     * a config type not listed here is left out of full backups.
     */
    private void backupFull(boolean restorePrevious) {
        IBackupService service = ServiceLocator.getService(IBackupService.class);

        BackupDataBean body = BackupDataBean.Builder.builder()
                .addItem(GsonUtils.toJson(service.getBackupData(BackupConfigType.DEVICE_SCALE)), BackupConfigType.DEVICE_SCALE)
                .addItem(GsonUtils.toJson(service.getBackupData(BackupConfigType.DEVICE_VOICE)), BackupConfigType.DEVICE_VOICE)
                .addItem(GsonUtils.toJson(service.getBackupData(BackupConfigType.DEVICE_CARD_READER)), BackupConfigType.DEVICE_CARD_READER)
                .addItem(GsonUtils.toJson(service.getBackupData(BackupConfigType.PAYMENT_QUICK_SET)), BackupConfigType.PAYMENT_QUICK_SET)
                .addItem(GsonUtils.toJson(service.getBackupData(BackupConfigType.POS_SECONDARY_SCREEN)), BackupConfigType.POS_SECONDARY_SCREEN)
                .addItem(GsonUtils.toJson(service.getBackupData(BackupConfigType.POS_LOCK_SCREEN)), BackupConfigType.POS_LOCK_SCREEN)
                .addItem(GsonUtils.toJson(service.getBackupData(BackupConfigType.PAYMENT_OFFLINE_VOUCHER)), BackupConfigType.PAYMENT_OFFLINE_VOUCHER)
                .addItem(GsonUtils.toJson(service.getBackupData(BackupConfigType.POS_PRINT_ORDERLIST)), BackupConfigType.POS_PRINT_ORDERLIST)
                .addItem(GsonUtils.toJson(service.getBackupData(BackupConfigType.POS_AUTO_LOGIN)), BackupConfigType.POS_AUTO_LOGIN)
                .addItem(GsonUtils.toJson(service.getBackupData(BackupConfigType.DEVICE_SMART_PLATE)), BackupConfigType.DEVICE_SMART_PLATE)
                .addItem(GsonUtils.toJson(service.getBackupData(BackupConfigType.POS_DISH_SORT_DISPLAY_LINES)), BackupConfigType.POS_DISH_SORT_DISPLAY_LINES)
                .create();
        // The flags are set after create() because the builder only collects items.
        body.setFull(true);
        body.setRestorePrevious(restorePrevious);
        uploadBackup(body);
    }

    /**
     * Incremental backup of a single object under the given type; restorePrevious is left at the
     * bean's default.
     */
    public void backupItem(Object object, BackupConfigType type) {
        BackupDataBean body = BackupDataBean.Builder.builder()
                .addItem(GsonUtils.toJson(object), type)
                .create();
        body.setFull(false);
        uploadBackup(body);
    }

    /**
     * Fire-and-forget: nothing is returned and the outcome reaches only the log.
     */
    private void uploadBackup(BackupDataBean body) {
        LogHelper.debug("SettingsBackupHelper.backup -> " + body);
        NetworkManager.getService(ConfigBackupApi.class)
                .backupConfig(buildBackRequest(body))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<ApiResponse<Boolean>>() {
                    @Override
                    public void accept(ApiResponse<Boolean> result) throws Exception {
                        LogHelper.info("调用LS接口备份状态--> " + result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.info("调用LS接口备份失败", throwable);
                    }
                });

    }

    /**
     * Flattens the modules into one AppConfigBakData per item, each copying its module's code and
     * name. For example, two modules holding 3 and 1 items give 4 entries. The device id comes
     * from UserCenter2 and the app identity from AppInfo's static fields.
     */
    private BackRequest buildBackRequest(BackupDataBean backupData) {
        BackRequest result = new BackRequest();
        result.setDeviceId(UserCenter2.getInstance().getDeviceId());

        result.setAppCode(AppInfo.appCode);
        result.setAppVersionCode(AppInfo.appVersionCode);
        result.setAppVersionName(AppInfo.appVersionName);
        result.setFullBak(backupData.isFull());
        result.setRestorePrevious(backupData.isRestorePrevious());
        List<BackRequest.AppConfigBakData> bakDatas = new ArrayList<>();
        result.setAppConfigBakDatas(bakDatas);
        for (BackupDataBean.ConfigModule module : backupData.getConfigData()) {
            for (BackupDataBean.ConfigItem item : module.getConfigItems()) {
                BackRequest.AppConfigBakData bakData = new BackRequest.AppConfigBakData();
                bakData.setModule(module.getModule());
                bakData.setModuleName(module.getModuleName());
                bakData.setConfigItemKey(item.getItemKey());
                bakData.setConfigItemData(item.getItemData());
                bakData.setConfigItemName(item.getItemName());
                bakData.setLimitMasterPosRestore(item.isMasterPosOnly());
                bakDatas.add(bakData);
            }
        }
        return result;
    }
}
