/*
 * Answers order-screen questions from the local configuration in IConfigService, which is looked
 * up through ServiceLocator on each call. Most methods walk a chain of config objects, checking
 * each link for null. When a link is missing they fall back to PLACED, false or an empty string.
 * Business flags come from the default BusinessConfig2, while the offline-business and
 * cancellation-mode checks read ConfigsTO from the base config. No result is cached, so config
 * changes are seen on the next call.
 */
package com.sankuai.ng.business.order.utils;

import com.sankuai.ng.business.order.constants.enums.OrderTimeTypeEnum;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.commission.CommPoiStaff;
import com.sankuai.rmsconfig.config.thrift.model.business.OrderCancellationModeSettingTO;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;

import java.util.Collection;

/**
 * 获取本地配置 辅助类
 */
public final class OrderSettingUtils {

    private static final String LOG_TAG = "SettingUtils";

    private OrderSettingUtils() {
    }

    /**
     * Maps the configured default time code to the enum: 1 is PLACED, 2 is CHECKOUT and 3 is
     * BUSINESS_DATE. Any other code, or missing config, gives PLACED.
     */
    public static OrderTimeTypeEnum getOrderTimeType() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        // A missing config service is logged and treated like an unset preference instead of
        // failing the caller.
        if (configService == null) {
            LogHelper.error(LOG_TAG, "configService is null");
            return OrderTimeTypeEnum.PLACED;
        }
        BusinessConfig2 businessConfig = configService.getBusinessConfig().getDefaultConfig();
        // Both the default config and its time setting must exist before the switch can read the
        // code.
        if (businessConfig == null || businessConfig.getDefaultTime() == null) {
            LogHelper.error(LOG_TAG, "businessConfig is null or PosOrderTimeSetting is null");
            return OrderTimeTypeEnum.PLACED;
        }
        // For example, a stored code of 2 returns CHECKOUT, while 0 or 4 falls to the default
        // branch.
        switch (businessConfig.getDefaultTime().getDefaultTime()) {
            case 1:
                return OrderTimeTypeEnum.PLACED;
            case 2:
                return OrderTimeTypeEnum.CHECKOUT;
            case 3:
                return OrderTimeTypeEnum.BUSINESS_DATE;
            default:
                return OrderTimeTypeEnum.PLACED;
        }

    }

    /**
     * Finds a staff display name by linear search of the commission config's staff list. Ids are
     * compared as long, so staffId 42 matches a stored id of 42.
     */
    public static String getStaffNameById(int staffId) {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        Collection<CommPoiStaff> staffData = configService.getCommissionConfig().getStaffs();

        // An empty staff list is logged and yields an empty name, the same result as when no staff
        // matches.
        if (CollectionUtils.isEmpty(staffData)) {
            LogHelper.error(LOG_TAG, "getStaffNameById: staffData is empty");
            return "";
        }

        for (CommPoiStaff staff : staffData) {
            // Null entries are skipped and the first matching id wins, so duplicate ids return the
            // earliest name in iteration order.
            if (staff != null && staff.getStaffId().longValue() == (long) staffId) {
                return staff.getStaffName();
            }
        }

        return "";

    }

    /**
     * True only when the default business config has an int parameter whose value is exactly 1. A
     * missing service, config or parameter gives false.
     */
    public static boolean isPosFlagEnabled() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);

        if (configService != null) {
            BusinessConfig2 businessConfig = configService.getBusinessConfig().getDefaultConfig();
            if (businessConfig != null && businessConfig.getIntParam() != null) {

                return businessConfig.getIntParam().getValue() == 1;
            }

        }
        return false;
    }

    /**
     * Reads whether refund orders print a receipt by default and logs the value found. Returns
     * false when any link in the chain is missing.
     */
    public static boolean getPrintRefundDefaultValue() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);

        if (configService != null) {
            BusinessConfig2 businessConfig = configService.getBusinessConfig().getDefaultConfig();
            if (businessConfig != null && businessConfig.getRefundOrderPrintReceipt() != null) {
                boolean flag = businessConfig.getRefundOrderPrintReceipt().isRefundOrderPrintReceipt();
                LogHelper.info(LOG_TAG, "getPrintRefundDefaultValue default is " + flag);
                return flag;
            }
        }
        return false;
    }

    /**
     * The business default config must be present to go on, but the answer comes from the base
     * config's offline-business setting. It is true only when that value is 1.
     */
    public static boolean isBusinessFlagEnabled() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);

        if (configService == null || configService.getBusinessConfig() == null
                || configService.getBusinessConfig().getDefaultConfig() == null) {
            return false;
        } else {
            ConfigsTO configsTO = configService.getBaseConfig().getConfigs();
            if (configsTO != null && configsTO.getPosBusinessSettingConfig() != null
                    && configsTO.getPosBusinessSettingConfig().getOfflineBusinessSetting() != null) {
                return configsTO.getPosBusinessSettingConfig().getOfflineBusinessSetting().getOfflineBusiness() == 1;
            }
            return false;
        }

    }

    /**
     * True when either shopping-cart display option is on, but both option objects must be
     * present. For example, with promotion on and the discounts-type option missing, the result is
     * false.
     */
    public static boolean isAnyPayFlagEnabled() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);

        if (configService == null) {
            return false;
        }

        ConfigQueryService configQueryService = configService.getBusinessConfig();
        if (configQueryService == null || configQueryService.getDefaultConfig() == null
                || configQueryService.getDefaultConfig().getShpCartShowDiscountsType() == null
                || configQueryService.getDefaultConfig().getShpCartShowPromotion() == null) {
            return false;
        }

        boolean secondEnabled = configQueryService.getDefaultConfig().getShpCartShowPromotion().isShpCartShowPromotion();

        boolean firstEnabled = configQueryService.getDefaultConfig().getShpCartShowDiscountsType().isShpCartShowDiscountsType();

        return secondEnabled || firstEnabled;

    }

    /**
     * Reads the single discounts-area display option. Returns false when the service, the query
     * service, its default config or the option is missing.
     */
    public static boolean isPayFlagEnabled() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);

        if (configService == null) {
            return false;
        }

        ConfigQueryService configQueryService = configService.getBusinessConfig();
        if (configQueryService == null || configQueryService.getDefaultConfig() == null
                || configQueryService.getDefaultConfig().getShpCartShowDiscountsArea() == null) {
            return false;
        }

        return configQueryService.getDefaultConfig().getShpCartShowDiscountsArea().isShpCartShowDiscountsArea();

    }

    /**
     * Missing ConfigsTO or a missing setting gives false here. SettingsHelper's private check of
     * the same setting gives true in those cases.
     */
    public static boolean isOrderCancellationOldMode() {
        ConfigsTO configsTO = ServiceLocator.getServiceByName(IConfigService.class, "config", new Object[0]).getBaseConfig().getConfigs();
        if (configsTO == null) {
            return false;
        }
        if (configsTO.getPosBusinessSettingConfig() == null || configsTO.getPosBusinessSettingConfig().getOrderCancellationModeSetting() == null) {
            return false;
        }
        OrderCancellationModeSettingTO modeSettingTO = configsTO.getPosBusinessSettingConfig().getOrderCancellationModeSetting();
        LogHelper.info(LOG_TAG, "isOldBack orderCancellationMode = " + modeSettingTO.orderCancellationMode);
        //1-原有模式
        return modeSettingTO.orderCancellationMode == 1 ? true : false;
    }

}
