/*
 * Builds a snapshot of one kind of local setting, chosen by BackupConfigType, and hands it to the
 * backup helper from SettingsInit. isConfigBackedUp calls getBackupData, which dispatches to a
 * private builder for each type. Each builder reads the current values from its storage class or
 * singleton, or from a service found through ServiceLocator, and wraps them in a backup object.
 * Unsupported types log an error and produce null.
 */
package com.sankuai.ng.business.setting.services;

import com.sankuai.ng.business.setting.backup.SettingsInit;
import com.sankuai.ng.business.setting.biz.autologin.AutoLoginSwitchStorage;
import com.sankuai.ng.business.setting.biz.device.card.CardReader;
import com.sankuai.ng.business.setting.biz.device.card.CardReaderStorage;
import com.sankuai.ng.business.setting.biz.device.customershow.core.CustomerShowBackupData;
import com.sankuai.ng.business.setting.biz.device.customershow.core.CustomerShowManager;
import com.sankuai.ng.business.setting.biz.device.scale.SettingEScale;
import com.sankuai.ng.business.setting.biz.device.scale.core.SettingEScaleStorage;
import com.sankuai.ng.business.setting.biz.device.smartplate.config.SmartPlatePageData;
import com.sankuai.ng.business.setting.biz.device.smartplate.base.SmartPlateStorage;
import com.sankuai.ng.business.setting.biz.ordercheckout.DishSortDisplayLinesStorage;
import com.sankuai.ng.business.setting.biz.payment.quick.QuickPaymentTypeStorage;
import com.sankuai.ng.business.setting.biz.payment.voucher.OfflineVoucherConfigStorage;
import com.sankuai.ng.business.setting.biz.pos.lockscreen.LockScreenConfigStorage;
import com.sankuai.ng.business.setting.biz.pos.screen.SecondaryScreenConfigStore;
import com.sankuai.ng.business.setting.biz.pos.voice.VoiceConfigStorage;
import com.sankuai.ng.business.setting.com.interfaces.autologin.AutoLoginConfig;
import com.sankuai.ng.business.setting.common.interfaces.backup.BackupConfigType;
import com.sankuai.ng.business.setting.common.interfaces.backup.IBackupService;
import com.sankuai.ng.business.setting.common.interfaces.backup.module.IBackupSwitchCallback;
import com.sankuai.ng.business.setting.common.interfaces.backup.module.ISettingConfigSwitchService;
import com.sankuai.ng.business.setting.common.interfaces.checkout.SettingCheckOutPrintOrderListConfig;
import com.sankuai.ng.business.setting.common.interfaces.checkout.SettingDishSortDisplayLinesConfig;
import com.sankuai.ng.business.setting.common.interfaces.checkout.SettingSwitchConfig;
import com.sankuai.ng.business.setting.common.interfaces.lockscreen.SettingLockScreenConfig;
import com.sankuai.ng.business.setting.common.interfaces.payment.BackupPayment;
import com.sankuai.ng.business.setting.common.interfaces.payment.OfflineVoucherConfigV2;
import com.sankuai.ng.business.setting.common.interfaces.screen.SecondaryScreenConfig;
import com.sankuai.ng.business.setting.common.interfaces.voice.BackupVoiceConfig;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

@ServiceInterface(interfaceClass = IBackupService.class, key = "KEY_SETTING_BACK_UP_SERVICE")
public class BackupService implements IBackupService {

    /**
     * Performs the backup itself: true means backupItem returned normally, false means building or
     * saving threw; anything thrown, Errors included, is logged and not rethrown.
     */
    @Override
    public boolean isConfigBackedUp(BackupConfigType configType) {
        try {
            SettingsInit.getInstance().getBackupHelper().backupItem(getBackupData(configType), configType);
            return true;
        } catch (Throwable e) {
            // The log line carries the type and the throwable's toString, not its stack trace.
            LogHelper.error("备份配置失败" + configType + ", " + e);
            return false;
        }
    }

    @Override
    public Object getBackupData(BackupConfigType configType) {
        // A null configType makes this switch throw NullPointerException, which isConfigBackedUp
        // catches and reports as false.
        switch (configType) {
            case POS_LOCK_SCREEN:
                return buildLockScreenConfig();
            case PAYMENT_QUICK_SET:
                return buildPaymentQuickConfig();
            case DEVICE_VOICE:
                return buildVoiceConfig();
            case DEVICE_CARD_READER:
                return buildCardReaderConfig();
            case DEVICE_SCALE:
                return buildScaleConfig();
            case DEVICE_CUSTOMER_SHOW:
                return buildCustomerShowData();
            case POS_SECONDARY_SCREEN:
                return buildSecondaryScreenConfig();
            case DEVICE_SMART_PLATE:
                return buildSmartPlateData();
            case PAYMENT_OFFLINE_VOUCHER:
                return buildOfflineVoucherConfig();
            case POS_AUTO_LOGIN:
                return buildAutoLoginConfig();
            case POS_PRINT_ORDERLIST:
                return buildPrintOrderListConfig();
            case POS_NOCHECKOUT_DISPLAY:
                return buildNoCheckoutDisplayConfig();
            case POS_DISH_SORT_DISPLAY_LINES:
                return buildDishSortConfig();
            // Any type not listed logs and falls through to return null, and isConfigBackedUp
            // still passes that null to backupItem.
            default:
                LogHelper.error("不支持的配置类型" + configType);
        }
        return null;
    }

    /**
     * Only the customer show field is copied into a fresh backup holder.
     */
    private CustomerShowBackupData buildCustomerShowData() {
        CustomerShowBackupData data = new CustomerShowBackupData();
        data.customerShow = CustomerShowManager.getInstance().getCustomerShow();
        return data;
    }

    private SettingDishSortDisplayLinesConfig buildDishSortConfig() {
        // Dish sort lines come straight from the storage singleton.
        SettingDishSortDisplayLinesConfig config = DishSortDisplayLinesStorage.getInstance().get();
        return config;
    }

    private SettingLockScreenConfig buildLockScreenConfig() {
        // A new storage object is created for each backup, and the config is read from it at that
        // moment.
        LockScreenConfigStorage configStorage = new LockScreenConfigStorage();
        SettingLockScreenConfig config = configStorage.getConfig();
        return config;
    }

    private BackupPayment buildPaymentQuickConfig() {
        QuickPaymentTypeStorage typeStorage = new QuickPaymentTypeStorage();
        // Payment types and their version are read from one storage instance and saved together.
        return new BackupPayment(typeStorage.loadPaymentTypes(), typeStorage.getVersion());
    }

    private BackupVoiceConfig buildVoiceConfig() {
        // All voice configs from a new VoiceConfigStorage are wrapped in one BackupVoiceConfig.
        BackupVoiceConfig settingVoiceConfig = new BackupVoiceConfig(new VoiceConfigStorage().loadConfigs());
        return settingVoiceConfig;
    }

    private CardReader buildCardReaderConfig() {
        // The CardReader from a new storage is returned as is, with no wrapper.
        CardReader config = new CardReaderStorage().getCardReader();
        return config;
    }

    private SettingEScale buildScaleConfig() {
        SettingEScale config = new SettingEScaleStorage().getScale();
        return config;
    }

    private SecondaryScreenConfig buildSecondaryScreenConfig() {
        // Only the isUseConfig flag is backed up for the secondary screen.
        SecondaryScreenConfig config = new SecondaryScreenConfig(new SecondaryScreenConfigStore().isUseConfig());
        return config;
    }

    private SmartPlatePageData buildSmartPlateData() {
        SmartPlatePageData data = new SmartPlatePageData();
        // The plate config and the enabled flag are read from the same storage instance.
        SmartPlateStorage smartPlateStorage = new SmartPlateStorage();
        data.mPlateConfig = smartPlateStorage.getConfig();
        data.enable = smartPlateStorage.isEnabled();
        return data;
    }

    private OfflineVoucherConfigV2 buildOfflineVoucherConfig() {
        // Backs up the effective config as the storage singleton reports it.
        OfflineVoucherConfigV2 config = OfflineVoucherConfigStorage.getInstance().getEffectiveConfig();
        return config;
    }

    private AutoLoginConfig buildAutoLoginConfig() {
        // Wraps the current auto-login flag.
        AutoLoginConfig config = new AutoLoginConfig(AutoLoginSwitchStorage.getInstance().isAutoLogin());
        return config;
    }

    private SettingCheckOutPrintOrderListConfig buildPrintOrderListConfig() {
        IBackupSwitchCallback callback = ServiceLocator.getService(IBackupSwitchCallback.class);
        // If no IBackupSwitchCallback is registered, the switch is saved as off.
        SettingCheckOutPrintOrderListConfig config = new SettingCheckOutPrintOrderListConfig(callback != null && callback.readConfigSwitch(BackupConfigType.POS_PRINT_ORDERLIST));
        return config;
    }

    private SettingSwitchConfig buildNoCheckoutDisplayConfig() {
        ISettingConfigSwitchService service = ServiceLocator.getServiceByName(ISettingConfigSwitchService.class, "TABLE_CONFIG_SERVICE");
        // Opposite default: if TABLE_CONFIG_SERVICE can't be found the switch is saved as on, so
        // service == null gives switchOn true.
        SettingSwitchConfig config = new SettingSwitchConfig(service == null || service.isConfigSwitchOn(BackupConfigType.POS_NOCHECKOUT_DISPLAY));
        // Logs the saved value so the chosen default can be checked afterwards.
        LogHelper.info("POS_NOCHECKOUT_DISPLAY", "backup SettingNoCheckoutDisplayConfig isSwitchOn：" + config.switchOn);
        return config;
    }
}
