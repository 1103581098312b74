/*
 * Restores backed-up settings items one at a time and reports each outcome on RxBus as a
 * RestoreDataResponseEvent. restoreData chooses a path from the item's BackupConfigType. Items
 * marked master-POS-only are sent to the backup API and answered asynchronously on an IO thread.
 * Every other item is decoded from its JSON payload and written to its local storage or manager,
 * often followed by a reconnect, a service callback or a change event. The incoming event is
 * filled with result, names and reason and then reposted as the response.
 */
package com.sankuai.ng.business.setting.services;

import android.text.TextUtils;

import com.sankuai.erp.hid.ICReaderSdk;
import com.sankuai.erp.hid.callback.ReadyCallback;
import com.sankuai.erp.hid.exception.HIDException;
import com.sankuai.ng.business.common.screenlock.IScreenLockSettingNotifyService;
import com.sankuai.ng.business.setting.base.net.api.ConfigBackupApi;
import com.sankuai.ng.business.setting.base.net.bean.LSBackupRestore;
import com.sankuai.ng.business.setting.biz.autologin.AutoLoginStorage;
import com.sankuai.ng.business.setting.biz.device.card.CardReader;
import com.sankuai.ng.business.setting.biz.device.card.CardReaderStorage;
import com.sankuai.ng.business.setting.biz.device.customershow.CustomerShowVO;
import com.sankuai.ng.business.setting.biz.device.customershow.core.CustomerShowBackupData;
import com.sankuai.ng.business.setting.biz.device.customershow.core.CustomerShowManager;
import com.sankuai.ng.business.setting.biz.device.scale.SettingEScale;
import com.sankuai.ng.business.setting.biz.device.scale.core.EScaleManager;
import com.sankuai.ng.business.setting.biz.device.smartplate.base.SmartPlateManager;
import com.sankuai.ng.business.setting.biz.device.smartplate.base.SmartPlateStorage;
import com.sankuai.ng.business.setting.biz.device.smartplate.config.SmartPlateChangeEvent;
import com.sankuai.ng.business.setting.biz.device.smartplate.config.SmartPlateConfig;
import com.sankuai.ng.business.setting.biz.device.smartplate.config.SmartPlatePageData;
import com.sankuai.ng.business.setting.biz.ordercheckout.DishSortDisplayLinesStorage;
import com.sankuai.ng.business.setting.biz.payment.quick.QuickPaymentTypeStorage;
import com.sankuai.ng.business.setting.biz.payment.voucher.OfflineVoucherConfigStorage;
import com.sankuai.ng.business.setting.biz.pos.lockscreen.LockScreenConfigStorage;
import com.sankuai.ng.business.setting.biz.pos.screen.SecondaryScreenChangedEvent;
import com.sankuai.ng.business.setting.biz.pos.screen.SecondaryScreenConfigStore;
import com.sankuai.ng.business.setting.biz.pos.voice.VoiceConfigStorage;
import com.sankuai.ng.business.setting.com.interfaces.autologin.AutoLoginConfig;
import com.sankuai.ng.business.setting.common.interfaces.backup.BackupConfigType;
import com.sankuai.ng.business.setting.common.interfaces.backup.IRestoreService;
import com.sankuai.ng.business.setting.common.interfaces.backup.module.IBackupSwitchCallback;
import com.sankuai.ng.business.setting.common.interfaces.backup.module.ISettingConfigSwitchService;
import com.sankuai.ng.business.setting.common.interfaces.backup.module.SettingRestoreEvent;
import com.sankuai.ng.business.setting.common.interfaces.checkout.SettingCheckOutPrintOrderListConfig;
import com.sankuai.ng.business.setting.common.interfaces.checkout.SettingDishSortDisplayLinesConfig;
import com.sankuai.ng.business.setting.common.interfaces.checkout.SettingSwitchConfig;
import com.sankuai.ng.business.setting.common.interfaces.lockscreen.SettingLockScreenConfig;
import com.sankuai.ng.business.setting.common.interfaces.payment.BackupPayment;
import com.sankuai.ng.business.setting.common.interfaces.payment.OfflineVoucherConfig;
import com.sankuai.ng.business.setting.common.interfaces.payment.OfflineVoucherConfigV2;
import com.sankuai.ng.business.setting.common.interfaces.payment.VoucherDisplayMode;
import com.sankuai.ng.business.setting.common.interfaces.screen.SecondaryScreenConfig;
import com.sankuai.ng.business.setting.common.interfaces.voice.BackupVoiceConfig;
import com.sankuai.ng.business.usercenter.common.backup.RestoreDataEvent;
import com.sankuai.ng.business.usercenter.common.backup.RestoreDataResponseEvent;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.waimai.sdk.util.DateTimeUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 用于还原备份数据
 *
 */
@ServiceInterface(interfaceClass = IRestoreService.class, key = "KEY_SETTING_RESTORE_SERVICE")
public class RestoreService implements IRestoreService {

    private static final String TAG = "RestoreService";

    /**
     * Key text whose presence in an offline-voucher payload marks it as the older
     * OfflineVoucherConfig format rather than OfflineVoucherConfigV2.
     */
    private static final String DISPLAY_MERGED_FIELD = "isDisplayMerged";

    /**
     * Entry point for one backup item. Both branches eventually post a RestoreDataResponseEvent
     * wrapping the same event object; the server branch does so later, from an RxJava IO thread.
     */
    @Override
    public void restoreData(RestoreDataEvent restoreDataEvent) {
        LogHelper.info("还原备份数据--> " + restoreDataEvent);
        BackupConfigType type = BackupConfigType.parseFromKey(restoreDataEvent.itemKey);
        if (type.masterPosOnly) {
            restoreFromServer(restoreDataEvent);
        } else {
            restoreItem(restoreDataEvent);
        }
    }

    /**
     * Dispatches on itemKey by comparing it with each known BackupConfigType key in turn, so the
     * first matching key wins. Decoding and saving happen on the caller's thread.
     */
    private void restoreItem(RestoreDataEvent restoreDataEvent) {
        // Defaults to failure; only reaching the end of a matched branch without an exception sets
        // it to true.
        boolean result = false;
        String reason = "";
        BackupConfigType type = BackupConfigType.parseFromKey(restoreDataEvent.itemKey);
        String itemName = type.name;
        String moduleName = type.module.name;
        try {
            if (BackupConfigType.DEVICE_SCALE.key.equals(restoreDataEvent.itemKey)) {
                EScaleManager.getInstance().saveConfig(GsonUtils.fromJson(restoreDataEvent.itemData,SettingEScale.class));
            } else if (BackupConfigType.DEVICE_CUSTOMER_SHOW.key.equals(restoreDataEvent.itemKey)) {
                restoreCustomerShow(restoreDataEvent);
            } else if (BackupConfigType.DEVICE_VOICE.key.equals(restoreDataEvent.itemKey)) {
                // 语音播报
                BackupVoiceConfig backupVoiceConfig = GsonUtils.fromJson(restoreDataEvent.itemData, BackupVoiceConfig.class);
                new VoiceConfigStorage().saveConfigs(false, backupVoiceConfig.list);
            } else if (BackupConfigType.DEVICE_CARD_READER.key.equals(restoreDataEvent.itemKey)) {
                restoreCardReader(restoreDataEvent);
            } else if (BackupConfigType.PAYMENT_QUICK_SET.key.equals(restoreDataEvent.itemKey)) {
                // 快速支付
                BackupPayment backupPayment = GsonUtils.fromJson(restoreDataEvent.itemData, BackupPayment.class);
                LogHelper.info(TAG, "handleRestorePOSConfig");
                new QuickPaymentTypeStorage().savePaymentTypes(false, backupPayment.list,DateTimeUtil.nowMillis());
            } else if (BackupConfigType.PAYMENT_OFFLINE_VOUCHER.key.equals(restoreDataEvent.itemKey)) {
                LogHelper.info(TAG, "线下券备份数据:" + restoreDataEvent.itemData);
                // Format check: an empty payload or one without the isDisplayMerged text is read
                // as V2. For example, a payload containing "isDisplayMerged":true takes the else
                // branch and is saved as MODE_MERGE with its merge limit, while
                // "isDisplayMerged":false becomes MODE_TILED.
                if (TextUtils.isEmpty(restoreDataEvent.itemData) || !restoreDataEvent.itemData.contains(DISPLAY_MERGED_FIELD)) {
                    // 新版本直接还原
                    LogHelper.info(TAG, "线下券备份数据是新版本，-直接还原");
                    OfflineVoucherConfigV2 configV2 = GsonUtils.fromJson(restoreDataEvent.itemData, OfflineVoucherConfigV2.class);
                    OfflineVoucherConfigStorage.getInstance().saveConfigV2(configV2, false);
                } else {
                    LogHelper.info(TAG, "线下券备份数据版本是旧-使用兼容模式还原");
                    // Converts the old boolean merged flag into a VoucherDisplayMode and carries
                    // the merge limit count over unchanged into the V2 config.
                    OfflineVoucherConfig configV1 = GsonUtils.fromJson(restoreDataEvent.itemData, OfflineVoucherConfig.class);
                    // 老数据备份恢复时保持不变
                    VoucherDisplayMode displayMode = configV1.isDisplayMerged() ? VoucherDisplayMode.MODE_MERGE : VoucherDisplayMode.MODE_TILED;
                    OfflineVoucherConfigV2 configV2 = new OfflineVoucherConfigV2(displayMode, configV1.getMergeLimitCount());
                    OfflineVoucherConfigStorage.getInstance().saveConfigV2(configV2, false);

                    // 数据保持兼容，如果备份的是合并的话 继续按照备份数据来合并
                    if(configV1.isDisplayMerged()){
                        configV2 = new OfflineVoucherConfigV2(VoucherDisplayMode.MODE_MERGE, configV1.getMergeLimitCount());
                        OfflineVoucherConfigStorage.getInstance().saveConfigV2(configV2, false);
                    }
                }
            } else if (BackupConfigType.POS_SECONDARY_SCREEN.key.equals(restoreDataEvent.itemKey)) {
                restoreSecondaryScreen(restoreDataEvent);
            } else if (BackupConfigType.POS_LOCK_SCREEN.key.equals(restoreDataEvent.itemKey)) {
                restoreLockScreen(restoreDataEvent);
            } else if (BackupConfigType.POS_AUTO_LOGIN.key.equals(restoreDataEvent.itemKey)) {
                restoreAutoLogin(restoreDataEvent);
            } else if (BackupConfigType.POS_PRINT_ORDERLIST.key.equals(restoreDataEvent.itemKey)) {
                restorePrintOrderList(restoreDataEvent, BackupConfigType.POS_PRINT_ORDERLIST);
            } else if (BackupConfigType.DEVICE_SMART_PLATE.key.equals(restoreDataEvent.itemKey)) {
                restoreSmartPlate(restoreDataEvent);
            } else if (BackupConfigType.POS_NOCHECKOUT_DISPLAY.key.equals(restoreDataEvent.itemKey)) {
                restoreNoCheckoutDisplay(restoreDataEvent, BackupConfigType.POS_NOCHECKOUT_DISPLAY);
            } else if (BackupConfigType.POS_DISH_SORT_DISPLAY_LINES.key.equals(restoreDataEvent.itemKey)) {
                restoreDishSortDisplayLines(restoreDataEvent);
            } else {
                // Unknown keys are still answered: the return runs the finally block, so a
                // response with result false and the placeholder names is posted.
                itemName = "未知模块";
                moduleName = "未知类型";
                result = false;
                reason = "";
                return;
            }
            // Reached only when the matched branch returns normally, including helpers that return
            // early on null payloads or that catch their own exceptions.
            result = true;
            reason = "";
        } catch (Throwable e) {
            reason = e.getMessage();
        } finally {
            restoreDataEvent.result = result;// 还原成功/失败
            restoreDataEvent.itemName = itemName;
            restoreDataEvent.moduleName = moduleName;
            restoreDataEvent.reason = reason;
            RxBus.getInstance().post(new RestoreDataResponseEvent(restoreDataEvent));
        }
    }

    /**
     * Applies the print-order-list switch through whichever IBackupSwitchCallback is registered.
     * When none is found it only logs, but the restore is still counted as a success.
     */
    private void restorePrintOrderList(RestoreDataEvent event, BackupConfigType type) {
        SettingCheckOutPrintOrderListConfig config = GsonUtils.fromJson(event.itemData, SettingCheckOutPrintOrderListConfig.class);
        LogHelper.info("restorePrintOrderList : " + config.isSwitchOn);
        IBackupSwitchCallback callback =  ServiceLocator.getService(IBackupSwitchCallback.class);
        if (null != callback) {
            callback.applyConfigSwitch(type, config.isSwitchOn,  false);
        }else {
            LogHelper.info("restorePrintOrderList failed, ISettingShoppingCartConfigService is null");
        }
        // Posted whether or not a callback was found, so subscribers learn the restored switch
        // value in both cases.
        RxBus.getInstance().post(new SettingRestoreEvent(type, config.isSwitchOn));
    }

    /**
     * Uses the switchOn field of SettingSwitchConfig and applies it through a switch service
     * looked up by name. A missing service is only logged.
     */
    private void restoreNoCheckoutDisplay(RestoreDataEvent event, BackupConfigType type) {
        SettingSwitchConfig config = GsonUtils.fromJson(event.itemData, SettingSwitchConfig.class);
        LogHelper.info("POS_NOCHECKOUT_DISPLAY", "restoreNoCheckoutDisplay SettingNoCheckoutDisplayConfig isSwitchOn：" + config.switchOn);
        ISettingConfigSwitchService callback = ServiceLocator.getServiceByName(ISettingConfigSwitchService.class, "TABLE_CONFIG_SERVICE");
        if (null != callback) {
            callback.setConfigSwitch(type, config.switchOn,  false);
        }else {
            LogHelper.info("POS_NOCHECKOUT_DISPLAY", "restoreNoCheckoutDisplay failed, ISettingTableConfigService is null");
        }
    }

    /**
     * Passes false as the restore flag, in the same argument position where
     * SettingBackupConfigService passes its own restore parameter.
     */
    private void restoreDishSortDisplayLines(RestoreDataEvent event) {
        DishSortDisplayLinesStorage.getInstance().save(false, GsonUtils.fromJson(event.itemData, SettingDishSortDisplayLinesConfig.class));
    }

    /**
     * The flag is stored against the merchant number of the current user, so what the restore
     * takes effect for depends on who is logged in at restore time.
     */
    private void restoreAutoLogin(RestoreDataEvent event) {
        // 免登录
        AutoLoginConfig autoLoginConfig = GsonUtils.fromJson(event.itemData, AutoLoginConfig.class);

        AutoLoginStorage.getInstance().save(false,
            UserCenter2.getInstance8().getMerchantNo(),
                autoLoginConfig.useAutoLogin);
        LogHelper.info("restoreAutoLogin : " + autoLoginConfig.useAutoLogin);
    }

    /**
     * The config is saved first, even when decoding yields null. A reconnect listener is
     * registered only for a non-null reader, keyed by its cardType.
     */
    private void restoreCardReader(RestoreDataEvent event) {
        // 读卡器
        try {
            CardReader reader = GsonUtils.fromJson(event.itemData, CardReader.class);

            new CardReaderStorage().saveCardReader(false, reader);

            if (reader != null) {
                //重连读卡器
                ICReaderSdk.setConnectStatusListener(reader.cardType, new ReadyCallback() {
                    @Override
                    public void onResult(boolean result) {
                    }
                });

            }
        } catch (HIDException e) {
            // HIDException is handled here, so it never reaches restoreItem and the item is still
            // reported as successful.
            LogHelper.logError("恢复读卡器", e);
        }
    }

    /**
     * After saving the use flag, the change event is posted so listeners re-read the
     * secondary-screen setting.
     */
    private void restoreSecondaryScreen(RestoreDataEvent event) {
        // 副屏
        SecondaryScreenConfig secondaryScreenConfig = GsonUtils.fromJson(event.itemData, SecondaryScreenConfig.class);
        new SecondaryScreenConfigStore().saveUseConfig(false, secondaryScreenConfig.useSecondaryScreen);
        RxBus.getInstance().post(new SecondaryScreenChangedEvent(false));
    }

    /**
     * Persists the lock-screen config, then calls the screen-lock notify service so that consumers
     * pick up the new values.
     */
    private void restoreLockScreen(RestoreDataEvent event) {
        new LockScreenConfigStorage().saveConfig(false, GsonUtils.fromJson(event.itemData, SettingLockScreenConfig.class));
        IScreenLockSettingNotifyService service = ServiceLocator.getService(IScreenLockSettingNotifyService.class); //恢复之后发出设置已经发生变化的信号
        service.notifySettingChanged();
    }

    /**
     * 恢复客显设置
     */
    private void restoreCustomerShow(RestoreDataEvent event) {
        // Saves the customer-display VO and then connects with it, in that order, so the
        // connection uses the stored config. A null payload returns without error and is still
        // reported as success.
        CustomerShowBackupData pageData = GsonUtils.fromJson(event.itemData,CustomerShowBackupData.class);

        LogHelper.info(TAG, "触发恢复客显备份数据操作");
        if (pageData == null) {
            LogHelper.info(TAG, "客显恢复出现异常 pageData = null");
            return;
        }
        CustomerShowVO customerShow = pageData.customerShow;
        // 存储
        CustomerShowManager.getInstance().saveCustomerShow(false, customerShow);
        // 连接
        CustomerShowManager.getInstance().connect(customerShow, false);
    }

    /**
     * 恢复智盘设置
     */
    private void restoreSmartPlate(RestoreDataEvent event) {
        // Restores in stages: the enable switch, then the device config, then an SDK reconnect,
        // and finally a UI event. A null payload or config stops it early without error.
        SmartPlatePageData pageData = GsonUtils.fromJson(event.itemData, SmartPlatePageData.class);
        LogHelper.info(TAG, "触发恢复智盘备份数据操作");
        if (pageData == null) {
            LogHelper.info(TAG, "智盘恢复出现异常 pageData = null");
            return;
        }

        // The enable switch is written before plateConfig is checked, so a payload without a
        // config still restores the switch but skips saving, reconnecting and the change event.
        SmartPlateStorage storage = new SmartPlateStorage();

        // 恢复开关
        storage.setEnabled(false, pageData.enable);

        // 恢复设置
        SmartPlateConfig plateConfig = pageData.mPlateConfig;
        if (plateConfig == null) {
            LogHelper.info(TAG, "智盘恢复出现异常 plateConfig = null");
            return;
        }

        // 存储设备配置信息
        storage.saveConfig(false, plateConfig);

        // 通知 SDK 恢复信息
        LogHelper.info(TAG, "智盘恢复备份成功，进行智盘重连");
        // initialize runs before connectWithBackup so the manager is set up before it is handed
        // the restored config.
        SmartPlateManager.getInstance().initialize();
        SmartPlateManager.getInstance().connectWithBackup(plateConfig, true,false);

        // 通知UI更新
        RxBus.getInstance().post(new SmartPlateChangeEvent());
    }

    /**
     * Sends the raw item, along with its module, device and app identifiers, to the backup API.
     * The reply arrives on an IO thread, where the event is completed and posted as the response.
     */
    private void restoreFromServer(final RestoreDataEvent restoreDataEvent) {
        final BackupConfigType type = BackupConfigType.parseFromKey(restoreDataEvent.itemKey);
        NetworkManager.getService(ConfigBackupApi.class)
                .restoreConfigBackup(new LSBackupRestore(restoreDataEvent.itemKey,
                        restoreDataEvent.moduleKey,
                        restoreDataEvent.itemData,
                        restoreDataEvent.deviceId,
                        restoreDataEvent.appCode,
                        restoreDataEvent.appVersionCode))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<ApiResponse<Boolean>>() {
                    @Override
                    public void accept(ApiResponse<Boolean> response) throws Exception {
                        LogHelper.info("还原备份数据--> " + response);
                        restoreDataEvent.itemName = type.name;
                        restoreDataEvent.moduleName = type.module.name;
                        // Succeeds only if the HTTP response is successful and the server returns
                        // true. For example, a successful response whose data is false still gives
                        // result false.
                        restoreDataEvent.result = (response.isSuccessful() && response.getData());
                        RxBus.getInstance().post(new RestoreDataResponseEvent(restoreDataEvent));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network or processing error is reported as a failed result with names
                        // filled in; reason is not set on this path.
                        LogHelper.info("还原备份数据异常", throwable);
                        restoreDataEvent.itemName = type.name;
                        restoreDataEvent.moduleName = type.module.name;
                        restoreDataEvent.result = false;
                        RxBus.getInstance().post(new RestoreDataResponseEvent(restoreDataEvent));
                    }
                });
    }

}
