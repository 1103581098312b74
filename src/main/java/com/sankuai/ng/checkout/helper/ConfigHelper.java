/*
 * Answers checkout questions about auto rounding-off (oddment), operation comments, role names and
 * several store business switches by reading the current order snapshot, the pay operation and
 * configuration services. Each method is a stateless static lookup that walks a chain of possibly
 * null objects and returns a fixed default at the first missing link, such as false, 1, 2, an
 * empty string or list, or Long.MIN_VALUE. Configuration comes from DealDataService,
 * BusinessConfigProvider or IConfigService, which is looked up through ServiceLocator either by
 * type or by the name "config". Most store switches count as on only when their stored value
 * equals 1.
 */
package com.sankuai.ng.checkout.helper;

import com.annimon.stream.Stream;
import com.sankuai.ng.checkout.bean.enums.OfflineScanPayEnum;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.impl.business.BusinessConfigProvider;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.DiyOptionConfig;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;
import com.sankuai.ng.config.sdk.business.PreferentialShowType;
import com.sankuai.ng.config.sdk.business.TypeConfig;
import com.sankuai.ng.config.sdk.role.Permission2;
import com.sankuai.ng.config.sdk.role.RoleConfig;
import com.sankuai.ng.config.sdk.role.RoleProvider;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBaseAutoOddmentRule;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.rmsconfig.config.thrift.model.business.OperationCommentTO;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ConfigHelper {

    public static final String TAG = "ConfigHelper";

    private ConfigHelper() {}

    /**
     * Returns Long.MIN_VALUE as a "no value" marker when any recorded payment type is non-null and
     * not the cashier type, when payTypeId is not the cashier type, or when neither auto-oddment
     * check passes. Otherwise the result is the absolute paid amount minus the order's
     * auto-oddment amount; for example, a paid amount of -5000 with an oddment of 30 gives 4970.
     */
    public static long getCashOddmentAmount(int payTypeId) {
        List<Integer> payTypeList = DealOperations.getPayOperation().getPayTypeIds();
        if (!CollectionUtils.isEmpty(payTypeList)) {
            // 存在非现金支付时不计算
            for (Integer payType : payTypeList) {
                if (payType != null && payType != PayTypeEnum.CASHIER.getTypeId()) {
                    return Long.MIN_VALUE;
                }
            }
        }

        long cashOddmentAmount = Long.MIN_VALUE;
        if (payTypeId == PayTypeEnum.CASHIER.getTypeId() && (isAutoOddmentOnCash() || isAutoOddmentRuleActive())) {
            cashOddmentAmount = Math.abs(DealOperations.getPayOperation().getPaidAmount()) - getAutoOddmentAmount();
        }
        return cashOddmentAmount;
    }

    /**
     * 自动抹零规则是否生效
     *
     * @return
     */
    public static boolean isAutoOddmentRuleActive() {
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        // Only an order with a positive strike count and a non-empty rule JSON is checked. The
        // parsed rule must have payment type 1 and a type other than 1, and a JSON that parses to
        // null gives false.
        if (order != null && order.getBase() != null && order.getBase().getStrikeCount() > 0 && !StringUtils.isEmpty(order.getBase().getAutoOddmentRule())) {
            OrderBaseAutoOddmentRule orderBaseAutoOddmentRule = GsonUtils.fromJson(order.getBase().getAutoOddmentRule(), OrderBaseAutoOddmentRule.class);
            return orderBaseAutoOddmentRule != null && orderBaseAutoOddmentRule.getPaymentType() == 1 && orderBaseAutoOddmentRule.getType() != 1;
        }
        return false;
    }

    /**
     * Reads the store-wide rounding config instead of the per-order rule. Returns true only when
     * the config id is 1, its type is not 1, and the order snapshot and its base both exist.
     */
    public static boolean isAutoOddmentOnCash() {
        BusinessConfig2 config = DealDataService.getInstance().getBusinessConfig();
        if (config != null) {
            TypeConfig oddmentConfig = config.getTypeConfig();
            return oddmentConfig != null && oddmentConfig.getId() == 1
                           && oddmentConfig.getType() != 1 && !isOrderMissing();
        }
        return false;
    }

    /**
     * Returns the id of the store rounding config, or 2 when the business config or its type
     * config is absent.
     */
    public static int getOddmentPaymentType() {
        BusinessConfig2 config = DealDataService.getInstance().getBusinessConfig();
        if (config != null) {
            TypeConfig oddmentConfig = config.getTypeConfig();
            if (oddmentConfig != null) {
                return oddmentConfig.getId();
            }
        }
        return 2;
    }

    /**
     * Falls back to 0 when there is no order facade, snapshot or base, so callers can subtract the
     * result without a null check.
     */
    public static long getAutoOddmentAmount() {
        if (isOrderMissing()) {
            return 0L;
        } else {
            return DealOperations.getOrderOperation().getOrderSnapshot().getBase().getAudoOddmentAmount();
        }
    }

    /**
     * True when any link from the order facade through the snapshot to its base is null.
     * getAutoOddmentAmount and isAutoOddmentOnCash use this as their guard.
     */
    private static boolean isOrderMissing() {
        com.sankuai.ng.deal.order.sdk.OrderFacade orderOperation = DealOperations.getOrderOperation();
        return orderOperation == null || orderOperation.getOrderSnapshot() == null || orderOperation.getOrderSnapshot().getBase() == null;
    }

    /**
     * 根据评语类型获取评语配置
     *
     * @param commentsType 评语类型
     * @return 某个备注批量操作需要用到的评语列表
     */
    public static List<String> getOperationComments2(OperationCommentsType commentsType) {
        // The result is always a new ArrayList, and it is empty when the provider, default config,
        // option map or options are missing, so callers can change it without touching config.
        List<String> diyOptions = new ArrayList<>();
        BusinessConfigProvider provider = BusinessConfigProvider.getInstance();
        if (provider == null || provider.getDefaultConfig() == null) {
            return diyOptions;
        }
        Map<Integer, DiyOptionConfig> map = provider.getDefaultConfig().getDiyOptions();
        if (CollectionUtils.isEmpty(map)) {
            return diyOptions;
        }
        // Options are keyed by the comment type's integer value, so a type with no entry gives the
        // empty list.
        DiyOptionConfig config = map.get(commentsType.getType());
        if (config == null || CollectionUtils.isEmpty(config.getOptions())) {
            return diyOptions;
        }
        diyOptions.addAll(0, config.getOptions());
        return diyOptions;
    }

    /**
     * Wraps the already fresh list from getOperationComments2 in one more ArrayList copy.
     */
    public static List<String> copyOperationComments(OperationCommentsType commentTypeEnum) {
        return new ArrayList<>(getOperationComments2(commentTypeEnum));
    }

    /**
     * 根据角色code获取角色名称
     *
     * @param code RoleProvider 返回的code
     * @return
     */
    public static String getRoleName(int code) {
        // Returns an empty string when the config service, role provider, role config or item list
        // is missing, or when no item id equals code. If several items share an id, the first one
        // in list order wins.
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null) {
            return "";
        }
        RoleProvider roleProvider = configService.getRoleConfig();
        if (roleProvider == null) {
            return "";
        }
        RoleConfig roleConfig = roleProvider.getRoleConfig();
        if (roleConfig == null || CollectionUtils.isEmpty(roleConfig.getItems())) {
            return "";
        }
        for (Permission2 permission : roleConfig.getItems()) {
            if (permission != null && code == permission.getId()) {
                return permission.getName();
            }
        }
        return "";
    }

    /**
     * Returns the DiyOptionConfig stored under type in the default business config, or null when
     * the service, config or option map is missing or holds no entry for type.
     */
    public static DiyOptionConfig getOperationCommentConfig(int type) {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            BusinessConfig2 businessConfig = configService.getBusinessConfig().getDefaultConfig();
            if (businessConfig != null && businessConfig.getDiyOptions() != null) {
                return businessConfig.getDiyOptions().get(type);
            }
        }
        return null;
    }

    /**
     * 获取是否开启抹零
     *
     * @return boolean true 开启 false 关闭
     */
    public static boolean isAutoOddmentSwitchOn() {
        // Unlike isAutoOddmentOnCash, this ignores the config id and the order and only checks
        // that the type is not 1.
        BusinessConfig2 config = DealDataService.getInstance().getBusinessConfig();
        if (config != null && config.getTypeConfig() != null) {
            return config.getTypeConfig().getType() != 1;
        }
        return false;
    }

    /**
     * 是否展示优惠
     *
     * @return
     */
    public static boolean isPreferentialShown() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null || configService.getBusinessConfig() == null || configService.getBusinessConfig().getDefaultConfig() == null) {
            return false;
        }
        // Returns true only when a preferential-show setting exists and its show type is SHOW.
        BusinessConfig2 config = configService.getBusinessConfig().getDefaultConfig();
        if (config != null && config.getPreferentialShow() != null) {
            return config.getPreferentialShow().getShowType() == PreferentialShowType.SHOW;
        }
        return false;
    }

    /**
     * Returns the default business config's onlyCashChange flag as it is stored, and false when
     * any link leading to it is missing.
     */
    public static boolean isBcFeatureEnabled() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null || configService.getBusinessConfig() == null || configService.getBusinessConfig().getDefaultConfig() == null) {
            return false;
        }
        BusinessConfig2 config = configService.getBusinessConfig().getDefaultConfig();
        if (config != null && config.getOnlyCashChange() != null) {
            return config.getOnlyCashChange().getOnlyCashChange();
        }
        return false;
    }

    /**
     * Falls back to 1 when the config service, default config or business types are missing;
     * otherwise returns the stored type unchanged.
     */
    public static int getBusinessKindType() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null) {
            return 1;
        }

        ConfigQueryService baseConfig = configService.getBusinessConfig();
        if (baseConfig == null || baseConfig.getDefaultConfig() == null || baseConfig.getDefaultConfig().getBusinessTypes() == null) {
            return 1;
        }

        return baseConfig.getDefaultConfig().getBusinessTypes().getType();
    }

    /**
     * 是否开启了离线业务
     *
     * @return true: 开启了离线业务  false：未开启离线业务
     */
    private static boolean isOfflineBusinessEnabled() {
        // Looks up the config service by the name "config" and reads its base configs. The
        // offline-business flag counts as on only when it equals 1.
        ConfigsTO config = ServiceLocator.getServiceByName(IConfigService.class, "config").getBaseConfig().getConfigs();
        if (config == null || config.getPosBusinessSettingConfig() == null || config.getPosBusinessSettingConfig().getOfflineBusinessSetting() == null) {
            return false;
        }
        return config.getPosBusinessSettingConfig().getOfflineBusinessSetting().getOfflineBusiness() == 1;
    }

    /**
     * 离线扫码支付是否开启
     *
     * @return true: 开启了离线扫码且全局设置支持  false：离线扫码不可用
     */
    public static boolean isOfflineScanPayEnabled() {
        // Both the global offline-business switch and the offline scan-pay switch must equal 1,
        // and the configs are fetched again for the second check.
        if (isOfflineBusinessEnabled()) {
            ConfigsTO config = ServiceLocator.getServiceByName(IConfigService.class, "config").getBaseConfig().getConfigs();
            if (config == null || config.getPosBusinessSettingConfig() == null || config.getPosBusinessSettingConfig().getOfflineScanPaySetting() == null) {
                return false;
            }
            return config.getPosBusinessSettingConfig().getOfflineScanPaySetting().getOfflineScanPay() == 1;
        }
        return false;
    }

    /**
     * 获取离线扫码支付方式
     *
     * @return 离线扫码支付方式
     */
    public static int getOfflineScanPayMethod2() {
        // Defaults to the FRONT_DESK_PAY type when any link to the scan-pay method setting is
        // missing. Unlike the other offline lookups, this one does not check the offline-business
        // switch.
        ConfigsTO config = ServiceLocator.getServiceByName(IConfigService.class, "config").getBaseConfig().getConfigs();
        if (config == null || config.getPosBusinessSettingConfig() == null || config.getPosBusinessSettingConfig().getOfflineScanPayMethodSetting() == null) {
            return OfflineScanPayEnum.FRONT_DESK_PAY.getType();
        }
        return config.getPosBusinessSettingConfig().getOfflineScanPayMethodSetting().getOfflineScanPayMethod();
    }

    /**
     * 离线开电子发票是否开启
     *
     * @return true: 开启了离线开电发且全局设置支持  false： 离线开电发不可用
     */
    public static boolean isOfflineElectronicInvoiceEnabled() {
        // Uses the same two-level gate as isOfflineScanPayEnabled, applied to the offline
        // electronic invoice switch.
        if (isOfflineBusinessEnabled()) {
            ConfigsTO config = ServiceLocator.getServiceByName(IConfigService.class, "config").getBaseConfig().getConfigs();
            if (config == null || config.getPosBusinessSettingConfig() == null || config.getPosBusinessSettingConfig().getOfflineElectronicInvoiceSetting() == null) {
                return false;
            }
            return config.getPosBusinessSettingConfig().getOfflineElectronicInvoiceSetting().getOfflineElectronicInvoice() == 1;
        }
        return false;
    }

    /**
     * 获取是否有开启结账单付款码快捷支付
     *
     * @return true:已开启快捷支付    false:未开启快捷支付
     */
    public static boolean isQrCodeFastPaymentEnabled() {
        // Logs an error and returns false when no config service is registered under "config".
        // Otherwise returns true only when the QR fast-payment switch equals 1.
        IConfigService configService = ServiceLocator.getServiceByName(IConfigService.class, "config");
        if (configService == null) {
            LogHelper.error(TAG, "{method = isQrCodeFastPaymentSetting} configService为空");
            return false;
        }
        ConfigsTO config = configService.getBaseConfig().getConfigs();
        if (config == null || config.getPosBusinessSettingConfig() == null || config.getPosBusinessSettingConfig().getQrCodeFastPaymentSetting() == null) {
            return false;
        }
        return config.getPosBusinessSettingConfig().getQrCodeFastPaymentSetting().getQrCodeFastPayment() == 1;
    }

    /**
     * Uses the same lookup pattern as isQrCodeFastPaymentEnabled, this time for the
     * cancelVoucherDeleteDish switch.
     */
    public static boolean isCancelVoucherDeleteDishEnabled() {
        IConfigService configService = ServiceLocator.getServiceByName(IConfigService.class, "config");
        if (configService == null) {
            LogHelper.error(TAG, "{method = getCancelVoucherDeleteDishSetting} configService为空");
            return false;
        }
        ConfigsTO config = configService.getBaseConfig().getConfigs();
        if (config == null || config.getPosBusinessSettingConfig() == null || config.getPosBusinessSettingConfig().getCancelVoucherDeleteDishSetting() == null) {
            return false;
        }
        return config.getPosBusinessSettingConfig().getCancelVoucherDeleteDishSetting().getCancelVoucherDeleteDish() == 1;
    }

    /**
     * True when at least one configured operation comment passes ReduceCommentPredicate, meaning
     * it has the reduce comment type and an enable switch of 1. An empty list gives false.
     */
    public static boolean hasOperationComments() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null) {
            LogHelper.error(TAG, "{method = getCancelVoucherDeleteDishSetting} configService为空");
            return false;
        }
        ConfigsTO config = configService.getBaseConfig().getConfigs();
        if (config == null || config.getPosBusinessSettingConfig() == null || config.getPosBusinessSettingConfig().getOperationComments() == null) {
            return false;
        }
        return Stream.ofNullable(config.getPosBusinessSettingConfig().operationComments).anyMatch(ReduceCommentPredicate.INSTANCE);
    }

    /**
     * Expects a non-null entry. Returns true only when its type equals the reduce comment type and
     * its enableSwitch is 1.
     */
    static boolean isReduceCommentEnabled(OperationCommentTO operationCommentTO) {
        return operationCommentTO.type == OperationCommentsType.OPERATION_COMMENT_REDUCE.getType() && operationCommentTO.enableSwitch == 1;
    }

    /**
     * anyMatch stops at the first comment accepted by the OperationCommentFilter built from type,
     * and gives false for an empty list.
     */
    public static boolean hasOperationCommentOfType(int type) {
        ConfigsTO config = ServiceLocator.getService(IConfigService.class).getBaseConfig().getConfigs();
        if (config == null || config.getPosBusinessSettingConfig() == null || config.getPosBusinessSettingConfig().operationComments == null) {
            return false;
        }
        return Stream.ofNullable(config.getPosBusinessSettingConfig().operationComments).anyMatch(new OperationCommentFilter(type));
    }

    /**
     * True only when the comment has the given type and a diyStatus of 1.
     */
    static boolean matchesDiyComment(int type, OperationCommentTO operationCommentTO) {
        return operationCommentTO.type == type && operationCommentTO.diyStatus == 1;
    }

    /**
     * 过滤失效券是否开启
     *
     * @return true：开启；false：关闭
     */
    public static boolean isFilterInactiveCouponsEnabled() {
        ConfigsTO config = ServiceLocator.getService(IConfigService.class).getBaseConfig().getConfigs();
        // Every link from the settings down to the filter-inactive-coupons setting is null-checked
        // before the switch is read, and the switch counts as on only when it equals 1.
        if (config == null || config.getPosBusinessSettingConfig() == null || config.getPosBusinessSettingConfig().getExtendCommonBusinessSetting() == null || config.getPosBusinessSettingConfig().getExtendCommonBusinessSetting().getUniversalOrderCommonBusinessSetting() == null || config.getPosBusinessSettingConfig().getExtendCommonBusinessSetting().getUniversalOrderCommonBusinessSetting().getFilterInactiveCouponsSetting() == null) {
            return false;
        }

        return config.getPosBusinessSettingConfig().getExtendCommonBusinessSetting().getUniversalOrderCommonBusinessSetting().getFilterInactiveCouponsSetting().filterInactiveCoupons == 1;
    }
}
