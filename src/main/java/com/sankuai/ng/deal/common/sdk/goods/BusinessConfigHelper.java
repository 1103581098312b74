/*
 * Reads business switches and display options for ordering, each time walking from a default
 * business config down to one option. Many methods start from
 * DealDataService.getBusinessConfigProvider. Others start from ServiceLocator's IConfigService,
 * ConfigSyncManager or the BusinessConfigProvider singleton. Several run the walk inside a
 * single-instance SafeGetter passed to NullSafeUtils.getOrDefault with a fallback value. The value
 * for a missing level differs per method: often false, but true in some, MERGE_NEIGHBOR for the
 * merge rule, and ASK_EVERY_TIME for the weight rule. GoodsMergeHelper relies on
 * isBusinessCheckDisabled and getDishMergeRule to decide whether and how goods merge.
 */
package com.sankuai.ng.deal.common.sdk.goods;

import com.annimon.stream.Optional;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.config.impl.business.BusinessConfigProvider;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.BusinessStyleType;
import com.sankuai.ng.config.sdk.business.CanShowOption;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.DishMergeRuleEnum;
import com.sankuai.ng.config.sdk.business.DishMergeRuleOption;
import com.sankuai.ng.config.sdk.business.GoodsCombinedDisplayConfig;
import com.sankuai.ng.config.sdk.business.IngredientsPopUpsConfig;
import com.sankuai.ng.config.sdk.business.IngredientsPopUpsDisplayType;
import com.sankuai.ng.config.sdk.business.MethodDisplayConfig;
import com.sankuai.ng.config.sdk.business.MethodDisplayType;
import com.sankuai.ng.config.sdk.business.PrintGuestMakeOrderOption;
import com.sankuai.ng.config.sdk.business.SupportComboChildConfig;
import com.sankuai.ng.deal.common.sdk.utils.NotModifiedWeightRuleEnum;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;

/**
 * 业务配置帮助类
 */
public final class BusinessConfigHelper {

    /**
     * Log tag for the error logs written by isComboChildSupported and getDishMergeRule.
     */
    private static final String TAG = "BusinessConfigHelper";

    private BusinessConfigHelper() {

    }

    /**
     * 当前是否支持套餐子菜
     *
     * @return true 支持 false 不支持
     */
    public static boolean isComboChildSupported() {
        // Each missing level (provider, default config, combo-child setting) logs an error and
        // returns false.
        ConfigQueryService configProvider = DealDataService.getBusinessConfigProvider();
        if (configProvider == null) {
            LogHelper.error(TAG, "IBusinessConfigProvider == null");
            return false;
        }
        BusinessConfig2 businessConfig = configProvider.getDefaultConfig();
        if (businessConfig == null) {
            LogHelper.error(TAG, "BusinessConfig == null");
            return false;
        }
        SupportComboChildConfig comboChildConfig = businessConfig.getSupportComboChild();
        if (comboChildConfig == null) {
            LogHelper.error(TAG, "SupportComboChildSetting == null");
            return false;
        }

        return comboChildConfig.supportComboChild();
    }

    /**
     * 是否关闭菜品合并展示，配置缺失时视为关闭
     */
    public static boolean isBusinessCheckDisabled() {
        // A missing provider, config or combined-display setting counts as disabled (true).
        // Otherwise the result is the inverse of the combined-display flag.
        // GoodsMergeHelper.isMergeBlocked treats true as a merge block unless told to ignore it.
        ConfigQueryService configService = DealDataService.getBusinessConfigProvider();
        if (configService == null) {
            return true;
        }
        BusinessConfig2 businessConfig = configService.getDefaultConfig();
        if (businessConfig == null) {
            return true;
        }

        GoodsCombinedDisplayConfig combinedDisplayConfig = businessConfig.getGoodsCombinedDisplay();
        if (combinedDisplayConfig == null) {
            return true;
        }

        return !combinedDisplayConfig.getGoodsCombinedDisplay();
    }

    /**
     * 获取合菜规则
     *
     * @return 合菜规则，配置缺失时为相邻合菜
     */
    public static DishMergeRuleEnum getDishMergeRule() {
        // Any missing level logs an error and falls back to MERGE_NEIGHBOR. That value sends
        // GoodsMergeHelper to the single-neighbour comparison rather than the whole-order scan it
        // uses for MERGE_SAME.
        ConfigQueryService configService = DealDataService.getBusinessConfigProvider();
        if (configService == null) {
            LogHelper.error(TAG, "获取IBusinessConfigProvider失败");
            return DishMergeRuleEnum.MERGE_NEIGHBOR;
        }
        BusinessConfig2 businessConfig = configService.getDefaultConfig();
        if (businessConfig == null) {
            LogHelper.error(TAG, "获取BusinessConfig失败");
            return DishMergeRuleEnum.MERGE_NEIGHBOR;
        }

        DishMergeRuleOption mergeRuleOption = businessConfig.getDishMergeRule();
        if (mergeRuleOption == null) {
            LogHelper.error(TAG, "获取ShoppingCartDishMergeRuleSetting失败");
            return DishMergeRuleEnum.MERGE_NEIGHBOR;
        }
        return mergeRuleOption.getMergeRule();
    }

    /**
     * 是否显示全部做法
     *
     * @return 是否显示
     */
    public static boolean isMethodDisplayAll() {
        // A missing level reads false; the result is true only for the ALL display type.
        ConfigQueryService configService = DealDataService.getBusinessConfigProvider();
        if (configService == null) {
            return false;
        }
        BusinessConfig2 businessConfig = configService.getDefaultConfig();
        if (businessConfig == null) {
            return false;
        }
        MethodDisplayConfig displayConfig = businessConfig.getMethodDisplay();
        if (displayConfig == null) {
            return false;
        }
        return displayConfig.getMethodDisplay() == MethodDisplayType.ALL;
    }

    /**
     * 是否显示相对做法
     *
     * @return 是否显示
     */
    public static boolean isMethodDisplayRelative() {
        // Same walk as isMethodDisplayAll but matches RELATIVE; any other type or a missing level
        // gives false.
        ConfigQueryService configService = DealDataService.getBusinessConfigProvider();
        if (configService == null) {
            return false;
        }
        BusinessConfig2 businessConfig = configService.getDefaultConfig();
        if (businessConfig == null) {
            return false;
        }
        MethodDisplayConfig displayConfig = businessConfig.getMethodDisplay();
        if (displayConfig == null) {
            return false;
        }
        return displayConfig.getMethodDisplay() == MethodDisplayType.RELATIVE;
    }

    /**
     * 当前加料弹框是否是大尺寸展示
     * 非大尺寸即小尺寸展示
     */
    public static boolean isIngredientPopUpBig() {
        // A missing config or pop-up setting gives false, which means the small display.
        BusinessConfig2 businessConfig = DealDataService.getBusinessConfigProvider().getDefaultConfig();
        if (businessConfig == null) {
            return false;
        }
        IngredientsPopUpsConfig iConfig = businessConfig.getIngredientsPopUps();
        if (iConfig == null) {
            return false;
        }
        return iConfig.getIngredientsPopUpsDisplayType() == IngredientsPopUpsDisplayType.BIG;
    }

    /**
     * 获取是否需要选择餐桌
     */
    public static boolean isNeedTableNo() {
        // The getter chain runs inside an anonymous SafeGetter handed to
        // NullSafeUtils.getOrDefault with false as the fallback value, in place of per-level null
        // checks.
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Boolean>() {
            @Override
            public Boolean get() {
                return fetchNeedTableNo();
            }
            public Boolean fetchNeedTableNo() {
                IConfigService service = ServiceLocator.getService(IConfigService.class);
                int result = service.getBaseConfig().getConfigs().getPosBusinessSettingConfig().isNeedTableNO;
                // Only codes 1 and 4 of isNeedTableNO count as needing a table; every other value
                // gives false.
                return (result == 1 || result == 4);
            }
        }, false);
    }

    /**
     * 打印制作单开关状态
     *
     * @return 是否开启
     */
    public static boolean isPrintMakeOrderEnabled() {
        // Shares getBusinessConfigStream with isPrintGuestOrderEnabled; an empty Optional (no
        // config or no print option) ends as false.
        return getBusinessConfigStream()
            .map(PrintMakeOrderMapper.getInstance())
            .orElse(false);
    }

    /**
     * AI设置开关状态
     *
     * @return 是否开启
     */
    public static boolean isAiSettingEnabled() {
        // A missing config or AI setting counts as enabled.
        BusinessConfig2 businessConfig = DealDataService.getBusinessConfigProvider().getDefaultConfig();
        if (businessConfig == null) {
            return true;
        }
        if (businessConfig.getAiSetting() == null) {
            return true;
        }
        return businessConfig.getAiSetting().isEnabled();
    }

    /**
     * 打印客单开关状态
     *
     * @return 是否开启
     */
    public static boolean isPrintGuestOrderEnabled() {
        return getBusinessConfigStream()
            .map(PrintGuestOrderMapper.getInstance())
            .orElse(false);
    }

    /**
     * Wraps the print option in an Optional so both print switches can map it with their own
     * mapper and default with orElse. The Optional is empty when the config or the option is
     * absent.
     */
    private static Optional<PrintGuestMakeOrderOption> getBusinessConfigStream() {
        BusinessConfig2 businessConfig = DealDataService.getBusinessConfigProvider().getDefaultConfig();
        if (businessConfig == null) {
            return Optional.empty();
        }
        PrintGuestMakeOrderOption printGuestMakeOrderOption = businessConfig.getPrintGuestMakeOrder();
        return Optional.ofNullable(printGuestMakeOrderOption);
    }

    /**
     * 未下单提示开关：购物车有未下单菜品时退出需确认，配置缺失时视为关闭
     */
    public static boolean isOrderNotPlacedTipsEnabled() {
        // Short-circuits to false at the first missing level.
        BusinessConfig2 businessConfig = DealDataService.getBusinessConfigProvider().getDefaultConfig();
        return businessConfig != null && businessConfig.getOrderNotPlacedTips() != null
                && businessConfig.getOrderNotPlacedTips().getOrderNotPlacedTips();
    }

    /**
     * 点单设置开关状态，业务配置缺失时视为开启
     *
     * @return 是否开启
     */
    public static boolean isOrderSettingEnabled() {
        // A missing business config gives true, but a present config without the
        // print-consume-order option gives false. Otherwise the print-consume-order flag decides.
        BusinessConfig2 businessConfig = DealDataService.getBusinessConfigProvider().getDefaultConfig();
        if (businessConfig == null) {
            return true;
        }
        if (businessConfig.getPrintConsumeOrder() == null) {
            return false;
        }
        return businessConfig.getPrintConsumeOrder().isPrintConsumeOrder();
    }

    /**
     * deal开关
     *
     * @return 是否开启
     */
    public static boolean isDealFlagEnabled() {
        // Fully qualified because this class shares the simple name BusinessConfigHelper with the
        // data-sdk helper it delegates to.
        return com.sankuai.ng.deal.data.sdk.helper.BusinessConfigHelper.isBusinessSettingEnabled();
    }

    /**
     * 过期活动在POS展示开关：开启时活动匹配不限时间状态
     *
     * @return 是否开启
     */
    public static boolean isBFlagEnabled() {
        // Any missing config level yields false, as in isShoppingCartFlagEnabled.
        IConfigService service = ServiceLocator.getService(IConfigService.class);
        // Here the config comes from ServiceLocator's IConfigService rather than DealDataService,
        // with each level guarded by a ternary.
        ConfigQueryService businessConfigService = service == null ? null : service.getBusinessConfig();
        BusinessConfig2 businessConfig = businessConfigService == null ? null : businessConfigService.getDefaultConfig();
        return businessConfig != null && businessConfig.getExpirePromotionDisplayOnPos() != null
                && businessConfig.getExpirePromotionDisplayOnPos().getDisplayOnPos();
    }

    /**
     * 客显设置 购物车 状态 开关
     *
     * @return 是否开启
     */
    public static boolean isShoppingCartFlagEnabled() {
        // Reads the can-show option; a missing business config service, default config or option
        // gives false.
        IConfigService service = ServiceLocator.getService(IConfigService.class);
        ConfigQueryService businessConfigService = service.getBusinessConfig();
        if (businessConfigService != null) {
            BusinessConfig2 businessConfig = businessConfigService.getDefaultConfig();
            if (businessConfig != null) {
                CanShowOption shoppingCartBillLockElectronicScreenConfig = businessConfig.getCanShow();
                if (shoppingCartBillLockElectronicScreenConfig != null) {
                    return shoppingCartBillLockElectronicScreenConfig.isCanShow();
                }
            }
        }
        return false;
    }

    /**
     * 属性弹框位置： true-右侧常驻，false-浮层弹出
     */
    public static boolean isAttrSideAlwaysShow() {
        // True only when the show mode equals the style code of ATTR_SIDE_ALWAYS_SHOW; any missing
        // level gives false.
        IConfigService service = ServiceLocator.getService(IConfigService.class);
        if (service == null) {
            return false;
        }
        ConfigQueryService businessConfig = service.getBusinessConfig();
        if (businessConfig == null) {
            return false;
        }
        BusinessConfig2 config = businessConfig.getDefaultConfig();
        if (config == null || config.getMakeAndSideShowMode() == null) {
            return false;
        }
        return config.getMakeAndSideShowMode().getShowMode() == BusinessStyleType.ATTR_SIDE_ALWAYS_SHOW.getStyle();
    }

    /**
     * 获取券核销开关状态
     */
    public static boolean isCouponVerifyEnabled() {
        // Short-circuits to false at the first missing level, including a missing coupon verify
        // setting.
        BusinessConfig2 businessConfig = DealDataService.getBusinessConfigProvider().getDefaultConfig();
        return businessConfig != null &&
                businessConfig.getCouponVerifySetting() != null &&
                businessConfig.getCouponVerifySetting().getCouponVerify();
    }

    /**
     * 获取转单开关状态
     */
    public static boolean isTransferFlagEnabled() {
        // On when either group-buy switch read from PayHelper is on.
        return PayHelper.isGroupBuyBasicEnabled() || PayHelper.isGroupBuyExtraEnabled();
    }

    /**
     * 直接从业务配置提供者读取开关状态
     */
    public static boolean isSwitchOptionEnabled() {
        // Reads the BusinessConfigProvider singleton directly; a null config or a null switch
        // status gives false.
        Object config = BusinessConfigProvider.getInstance().getDefaultConfig();
        if (config == null) {
            return false;
        } else {
            return BusinessConfigProvider.getInstance().getDefaultConfig().getSwitchStatus() != null && BusinessConfigProvider.getInstance().getDefaultConfig().getSwitchStatus().getSwitchStatus();
        }
    }

    /**
     * 获取开关状态，读取失败时为关闭
     */
    public static boolean isFeatureOptionEnabled() {
        // FeatureOptionSupplier does the walk with false as the fallback, and the cast unboxes the
        // result.
        return (boolean) NullSafeUtils.getOrDefault(FeatureOptionSupplier.getInstance(), false);
    }

    /**
     * 是否启用称重菜品变更提示，读取失败时为开启
     */
    public static boolean isWeighingChangedTipsEnabled() {
        // Unlike isFeatureOptionEnabled, the fallback here is true.
        return (boolean) NullSafeUtils.getOrDefault(WeighingChangedTipsSupplier.getInstance(), true);
    }

    /**
     * 获取未修改重量时的处理规则，读取失败时为每次询问
     *
     * @return 称重规则
     */
    public static NotModifiedWeightRuleEnum getNotModifiedWeightRule() {
        // The fallback is the ASK_EVERY_TIME code, and valueOf maps the int code back to the enum
        // in either case.
        int ruleType = (int) NullSafeUtils.getOrDefault(ChangeWeightPaySupplier.getInstance(), NotModifiedWeightRuleEnum.ASK_EVERY_TIME.getCode());
        return NotModifiedWeightRuleEnum.valueOf(ruleType);
    }
}
