/*
 * Decides which refund flow and label the POS uses. It combines local settings from
 * SettingManager, remote configs from the config service and an OptConfigUtil switch.
 * shouldUseOldBack checks the cancellation mode and the reverse_charge_back_wq switch first, then
 * the store whitelist, and only then the DataFlagHolder flag and the new_charge_part_back setting.
 * Missing remote config is read as old mode, and settings are re-read on every call.
 */
package com.sankuai.ng.business.order.utils;

import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.business.order.common.data.DataFlagHolder;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.rmsconfig.config.thrift.model.business.OrderCancellationModeSettingTO;
import com.sankuai.rmsconfig.config.thrift.model.business.UseAntiCheckoutSettingTO;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;

/**
 * 获取 POS端本地配置 辅助类
 */
public final class SettingsHelper {

    private static final String LOG_TAG = "Order_SettingsHelper";


    /**
     * Order settings key
     */
    private static final String KEY_CHARGE_BACK_STRING = "order_charge_back_string";

    /**
     * 默认退单退菜label
     */
    private static final String DEFAULT_CHARGE_BACK_LABEL = "退单/退菜";

    private static final String KEY_NEW_CHARGE_PART_BACK = "new_charge_part_back";

    private static final String KEY_NEW_CHARGE_PART_BACK_POI = "new_charge_part_back_poi";

    private SettingsHelper() {
    }

    /**
     * 获取退单/退菜label，为空时返回默认label
     */
    public static String getChargeBackString() {
        // Starts empty so that, if SettingManager throws, the check below still returns the
        // default label.
        String result = "";
        try {
            result = SettingManager.getInstance().getString(KEY_CHARGE_BACK_STRING, DEFAULT_CHARGE_BACK_LABEL);
            LogHelper.info(LOG_TAG, KEY_CHARGE_BACK_STRING + " = " + result);
        } catch (Exception e) {
            LogHelper.error(LOG_TAG, "get " + KEY_CHARGE_BACK_STRING + " failed, e = " + e.getMessage());
        }
        // Covers both a failed read and a stored empty value; for example, a saved "" yields the
        // default label.
        if (StringUtils.isEmpty(result)) {
            return DEFAULT_CHARGE_BACK_LABEL;
        }
        return result;
    }

    /**
     * 是否走老的部分退/整单退
     */
    public static boolean shouldUseOldBack() {

        // The remote mode and the wq switch take precedence: if either says old, the whitelist is
        // never consulted.
        if (isOrderCancellationOldMode() || OptConfigUtil.isReverseChargeBackWq()) {
            LogHelper.info(LOG_TAG, "开关关闭/是wq，走老的部分退/整单退");
            return true;
        } else {
            // A store on the new_charge_part_back_poi whitelist gets the new flow even when the
            // later checks would choose the old one.
            if (isNewChargePartBackPoi()) {
                LogHelper.info(LOG_TAG, "是连锁白名单,走新部分/整单退");
                return false;
            }

            // Reached only when the mode is new and the store is not whitelisted. The old flow is
            // used if DataFlagHolder's flag is set or new_charge_part_back is not true.
            boolean shouldUse = DataFlagHolder.getInstance().isFlag() || SettingsHelper.isNotNewChargePartBack();
            LogHelper.info(LOG_TAG, "其他商户是否走老退单：" + shouldUse);
            return shouldUse;
        }
    }


    /**
     * 获取部分退/整单退 sp值
     * key值：new_charge_part_back_poi
     * 默认false
     */
    public static boolean isNewChargePartBackPoi() {
        return SettingManager.getInstance().getBoolean(KEY_NEW_CHARGE_PART_BACK_POI, false);
    }

    //true：走老的部分/整单退,false:走新的部分/整单退
    private static boolean isOrderCancellationOldMode() {
        // A missing ConfigsTO or setting means the old flow here, the opposite of
        // OrderSettingUtils.isOrderCancellationOldMode, which returns false for the same gaps.
        ConfigsTO configsTO = ServiceLocator.getServiceByName(IConfigService.class, "config", new Object[0]).getBaseConfig().getConfigs();
        if (configsTO == null) {
            return true;
        }

        if (configsTO.getPosBusinessSettingConfig() == null ||
                configsTO.getPosBusinessSettingConfig().getOrderCancellationModeSetting() == null) {
            return true;
        }

        OrderCancellationModeSettingTO modeSettingTO = configsTO.getPosBusinessSettingConfig().getOrderCancellationModeSetting();
        LogHelper.info(LOG_TAG, "isOldBack orderCancellationMode = " + modeSettingTO.orderCancellationMode);
        return modeSettingTO.orderCancellationMode == 1;
    }

    /**
     * 根据反结账配置判断，true:使用老版本，false:使用新版本
     */
    public static boolean isOldBackByAntiCheckout() {
        // Follows the same lookup pattern: missing config returns true, and otherwise only
        // useAntiCheckout equal to 1 selects the old version.
        ConfigsTO configsTO = ServiceLocator.getServiceByName(IConfigService.class, "config", new Object[0])
                .getBaseConfig().getConfigs();
        if (configsTO == null) {
            return true;
        }
        if (configsTO.getPosBusinessSettingConfig() == null ||
                configsTO.getPosBusinessSettingConfig().getUseAntiCheckoutSetting() == null) {
            return true;
        }
        UseAntiCheckoutSettingTO useAntiCheckoutSettingTO = configsTO.getPosBusinessSettingConfig().getUseAntiCheckoutSetting();
        LogHelper.info(LOG_TAG, "isOldBack useAntiCheckout = " + useAntiCheckoutSettingTO.getUseAntiCheckout());
        return useAntiCheckoutSettingTO.getUseAntiCheckout() == 1;
    }


    //true:走老的部分/整单退,false:走新的部分/整单退
    public static boolean isNotNewChargePartBack() {
        // With the default false, an unset setting returns true, so stores that never saved it use
        // the old flow.
        return !SettingManager.getInstance().getBoolean(KEY_NEW_CHARGE_PART_BACK, false);
    }

}
