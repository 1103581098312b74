/*
 * Reads business settings from the config service found through ServiceLocator and reduces each
 * setting to one value with a fixed fallback. Two styles are used. One walks the config objects
 * with explicit null checks. The other builds annimon Optional chains from the singleton step
 * functions in this package, where a null result at any step empties the Optional and orElse
 * supplies the default. Most methods use the service captured at class load, while
 * isBusinessSettingEnabled looks it up again on each call.
 */
package com.sankuai.ng.deal.data.sdk.helper;

import com.annimon.stream.Optional;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.ConfigsInfo;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.BusinessStyleType;
import com.sankuai.ng.config.sdk.business.CouponFullReceiveConfig;
import com.sankuai.ng.config.sdk.business.DishCardSizeSetting;
import com.sankuai.ng.config.sdk.business.DishCardSizeType;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.rmsconfig.config.thrift.model.business.CheckOutCommonBusinessSettingTO;
import com.sankuai.rmsconfig.config.thrift.model.business.CommonBusinessSettingTO;
import com.sankuai.rmsconfig.config.thrift.model.business.ExtendCommonBusinessSettingTO;
import com.sankuai.rmsconfig.config.thrift.model.business.GrouponSubmenuMarkupRuleSettingTO;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.order.calculator.common.CouponFullReceiveEnum;

import io.reactivex.annotations.NonNull;

/**
 * 后台营业相关设置config获取与转化，后台营业相关设置在{@link com.sankuai.rmsconfig.config.thrift.model.business.CommonBusinessSettingTO}中不同类型的设置
 */
public final class BusinessConfigHelper {
    private static final String TAG = "BusinessConfigHelper";
    /**
     * Resolved once when the class initializes and never reassigned here. If it is null at that
     * moment, every method that reads this field takes its fallback.
     */
    private static IConfigService configService = ServiceLocator.getService(IConfigService.class);

    private BusinessConfigHelper() {
    }

    /**
     * Returns true unconditionally; no configuration is consulted.
     */
    public static boolean isSupported() {
        return true;
    }

    public static ConfigsTO getConfigsTO() {
        // Returns the base config's configs when both the service and the base config exist.
        // Otherwise it logs and returns a new ConfigsTO.
        if (null != configService) {
            ConfigsInfo configsInfo = configService.getBaseConfig();
            if (null != configsInfo) {
                return configsInfo.getConfigs();
            }
        }
        LogHelper.error(TAG, "{method = getConfigTO} 获取ConfigsTO失败");
        return new ConfigsTO();
    }

    public static CommonBusinessSettingTO getCommonBusinessSetting() {
        // Each getter in this group checks only the object from the level above. A null field read
        // from a non-null object is returned as is, so callers still need to handle null.
        // getCheckOutCommonBusinessSetting walks ConfigsTO, then the POS business setting, then
        // the extend setting, then the checkout setting.
        ConfigsTO configsTO = getConfigsTO();
        if (null != configsTO) {
            return configsTO.getPosBusinessSettingConfig();
        }
        LogHelper.error(TAG, "{method = getCommonBusinessSettingTO} 获取CommonBusinessSettingTO失败");
        return new CommonBusinessSettingTO();

    }

    public static ExtendCommonBusinessSettingTO getExtendCommonBusinessSetting() {
        CommonBusinessSettingTO commonBusinessSettingTO = getCommonBusinessSetting();
        if (null != commonBusinessSettingTO) {
            return commonBusinessSettingTO.getExtendCommonBusinessSetting();
        }

        LogHelper.error(TAG, "{method = getExtendCommonBusinessSettingTO} 获取ExtendCommonBusinessSettingTO失败");
        return new ExtendCommonBusinessSettingTO();

    }

    public static CheckOutCommonBusinessSettingTO getCheckOutCommonBusinessSetting() {
        ExtendCommonBusinessSettingTO extendCommonBusinessSettingTO = getExtendCommonBusinessSetting();
        if (null != extendCommonBusinessSettingTO) {
            return extendCommonBusinessSettingTO.getCheckOutCommonBusinessSettingTO();
        }

        LogHelper.error(TAG, "{method = getCheckOutCommonBusinessSettingTO} 获取CheckOutCommonBusinessSettingTO失败");
        return new CheckOutCommonBusinessSettingTO();
    }


    /**
     * 营业设置中的同步Kds划菜开关
     *
     * @return 开关值，配置缺失时为false
     */
    public static boolean isBusinessSettingEnabled() {
        // The chain goes service, getBusinessConfig, getDefaultConfig, getSyncKdsStrike, then
        // canSyncKdsStrike, and a null at any step yields false. The result is cast to Boolean
        // because the step functions are untyped.
        return (Boolean) Optional.ofNullable(ServiceLocator.getService(IConfigService.class))
                .map(ConfigToBusinessFunction.getInstance())
                .map(BusinessToDishFunction.getInstance())
                .map(RootSettingToSyncKdsStrikeFunction.getInstance())
                .map(SyncKdsStrikeToValueFunction.getInstance())
                .orElse(false);
    }

    /**
     * 菜品卡片尺寸获取
     *
     * @return 卡片尺寸，配置缺失时为MEDIUM
     */
    public @NonNull static DishCardSizeType getDishCardSize() {
        // Falls back to MEDIUM when the service, the query service, the default config or the size
        // setting is null.
        if (configService != null) {
            ConfigQueryService configQueryService = configService.getBusinessConfig();
            if (configQueryService != null) {
                BusinessConfig2 businessConfig = configQueryService.getDefaultConfig();
                if (businessConfig != null) {
                    DishCardSizeSetting dishCardSizeSetting = businessConfig.getDishCardSize();
                    if (dishCardSizeSetting != null) {
                        return dishCardSizeSetting.getDishCardSizeType();
                    }
                }
            }
        }
        return DishCardSizeType.MEDIUM;
    }

    /**
     * 营业风格设置
     *
     * @return 风格值，配置缺失时为正常风格
     */
    public static int getBusinessStyle() {
        // The chain goes service, business config, default config, getSequence, then
        // SequenceConfig.getSequence as an int. A null anywhere gives the style value of
        // BusinessStyleType.NORMAL.
        int upMarketStyleTO = Optional.ofNullable(configService)
                .map(ConfigToStyleFunction.getInstance())
                .map(BusinessToStyleFunction.getInstance())
                .map(RootSettingToSequenceFunction.getInstance())
                .mapToInt(SequenceToIntFunction.getInstance())
                .orElse(BusinessStyleType.NORMAL.getStyle());
        return upMarketStyleTO;

    }

    /**
     * 券全收设置
     *
     * @return 开启时为全额抵扣编码，否则或配置缺失时为部分抵扣编码
     */
    public static int getCouponFullReceiveCode() {
        // A true switch gives ALL_DEDUCTION's code and a false one gives PART_DEDUCTION's. Any
        // null along the way logs and also gives PART_DEDUCTION's code, so the caller cannot tell
        // off from missing.
        if (configService != null) {
            ConfigQueryService configQueryService = configService.getBusinessConfig();
            if (configQueryService != null) {
                BusinessConfig2 businessConfig = configQueryService.getDefaultConfig();
                if (businessConfig != null) {
                    CouponFullReceiveConfig couponFullReceiveConfig = businessConfig.getCouponFullReceive();
                    if (couponFullReceiveConfig != null) {
                        return couponFullReceiveConfig.getCouponFullReceive() ? CouponFullReceiveEnum.ALL_DEDUCTION.getCode() : CouponFullReceiveEnum.PART_DEDUCTION.getCode();
                    }
                }
            }
        }
        LogHelper.error(TAG, "[method getCouponFullReceiveSetting] 获取配置为空");
        return CouponFullReceiveEnum.PART_DEDUCTION.getCode();
    }

    /**
     * 团购子菜加价规则设置
     *
     * @return 加价规则，配置缺失时为1
     */
    public static int getGrouponSubmenuMarkupRule() {
        // A null checkout setting or a null markup-rule setting logs and returns 1. A rule value
        // that is present is returned unchanged.
        CheckOutCommonBusinessSettingTO checkOutCommonBusinessSettingTO = getCheckOutCommonBusinessSetting();
        if (null != checkOutCommonBusinessSettingTO) {
            GrouponSubmenuMarkupRuleSettingTO grouponSubmenuMarkupRuleSettingTO = checkOutCommonBusinessSettingTO.getGrouponSubmenuMarkupRuleSetting();
            if (null != grouponSubmenuMarkupRuleSettingTO) {
                return grouponSubmenuMarkupRuleSettingTO.getGrouponSubmenuMarkupRule();
            }
        }

        LogHelper.error(TAG, "{method=getGrouponSubmenuMarkupRuleSetting} 获取配置为null，走兜底");
        return 1;
    }

    /**
     * 后台营业根设置中的【未打印时不展示在已下单】字段的取反值
     *
     * @return 【未打印时不展示在已下单】字段的取反值，配置缺失时为true
     */
    public static boolean isDefaultBusinessEnabled() {
        // The chain goes service, getBusinessConfig, getDefaultConfig,
        // getDinerOrderNotPrintedByDefault, then NotDisabledPredicate negates the flag. For
        // example, a stored true gives false, and a null anywhere gives true.
        return Optional.ofNullable(configService)
                .map(ConfigToGrouponFunction.getInstance())
                .map(BusinessToRootSettingFunction.getInstance())
                .map(RootSettingToDinerOrderSettingFunction.getInstance())
                .mapToBoolean(NotDisabledPredicate.getInstance())
                .orElse(true);
    }
}
