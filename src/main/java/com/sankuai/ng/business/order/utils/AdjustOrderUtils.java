/*
 * Decides whether order adjustment is enabled from the business config, and formats adjustment
 * amounts with a sign taken from the adjustment type. Type checks on the local enum pass its type
 * code to the enum of the same name in the order common package. Each enum overload maps to its
 * boolean overload, which does the formatting. A null type counts as not negative, so its amount
 * is shown without a sign.
 */
package com.sankuai.ng.business.order.utils;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.OrderInputConfig;
import com.sankuai.ng.consants.enums.AdjustTypeEnum;

public final class AdjustOrderUtils {

    private static final String TAG = "AdjustOrderUtils";

    private static final String DASH = "--";

    private AdjustOrderUtils() {

    }

    /**
     * 是否允许调整订单
     */
    public static boolean isAdjustEnabled() {
        // Walks the service, business config, default config and order-input setting in turn; the
        // first null is logged and yields false.
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null) {
            LogHelper.info(TAG, "IConfigService == null");
            return false;
        }
        ConfigQueryService configProvider = configService.getBusinessConfig();
        if (configProvider == null) {
            LogHelper.info(TAG, "IBusinessConfigProvider == null");
            return false;
        }
        BusinessConfig2 businessConfig = configProvider.getDefaultConfig();
        if (businessConfig == null) {
            LogHelper.info(TAG, "BusinessConfig == null");
            return false;
        }
        OrderInputConfig modifyOrderSetting = businessConfig.getOrderInput();
        if (modifyOrderSetting == null) {
            LogHelper.info(TAG, "modifyOrderSetting == null");
            return false;
        }
        boolean enable = modifyOrderSetting.getCanInputModifyOrder();
        LogHelper.info(TAG, String.format("enable = %s", enable));
        return enable;
    }


    public static boolean isAdjustType(AdjustTypeEnum adjustType) {
        // A null type gives false without reaching the code check; the positive and negative
        // checks below follow the same pattern.
        return adjustType != null && isAdjustTypeCode(adjustType.getType());
    }

    public static boolean isAdjustTypeCode(Integer adjustTypeCode) {
        return com.sankuai.sjst.rms.ls.order.common.AdjustTypeEnum.isAdjustType(adjustTypeCode);
    }

    public static boolean isPositive(AdjustTypeEnum adjustType) {
        return adjustType != null && isPositiveCode(adjustType.getType());
    }

    public static boolean isPositiveCode(Integer adjustTypeCode) {
        return com.sankuai.sjst.rms.ls.order.common.AdjustTypeEnum.isPositive(adjustTypeCode);
    }

    public static boolean isNegative(AdjustTypeEnum adjustType) {
        return adjustType != null && isNegativeCode(adjustType.getType());
    }

    public static boolean isNegativeCode(Integer adjustTypeCode) {
        return com.sankuai.sjst.rms.ls.order.common.AdjustTypeEnum.isNegative(adjustTypeCode);
    }

    /**
     * 格式化调整金额
     * 负数使用(-)表示，例如：(-0.01)
     * 正数为其自身，例如：0.01
     */
    public static String formatAdjust(String origin, AdjustTypeEnum adjustType) {
        return formatAdjust(origin, isNegative(adjustType));
    }

    /**
     * 格式化调整金额
     * 负数使用(-)表示，例如：(-0.01)
     * 正数为其自身，例如：0.01
     */
    public static String formatAdjust(String origin, boolean isNegativeAdjust) {
        LogHelper.info(TAG, String.format("origin = %s,isNegativeAdjust = %s", origin, isNegativeAdjust));
        // There is no zero check here, unlike signAdjust, so "0" with the negative flag still
        // becomes "(-0)".
        return isNegativeAdjust ? String.format("(-%s)", origin) : origin;
    }

    /**
     * 给调整金额添加符号
     * 负数使用减号-表示，例如：-0.01
     * 正数为其自身，例如：0.01
     */
    public static String signAdjust(String origin, AdjustTypeEnum adjustType) {
        return signAdjust(origin, isNegative(adjustType));
    }

    /**
     * 给调整金额添加符号
     * 负数使用减号-表示，例如：-0.01
     * 正数为其自身，例如：0.01
     */
    public static String signAdjust(String origin, boolean isNegativeAdjust) {
        LogHelper.info(TAG, String.format("origin = %s,isNegativeAdjust = %s", origin, isNegativeAdjust));
        // For example, "0.01" with the negative flag gives "-0.01", while zero texts stay
        // unchanged, so a zero amount never shows a minus sign.
        return isZeroText(origin) || !isNegativeAdjust ? origin : String.format("-%s", origin);
    }

    /**
     * 金额文本是否为零，有不同的表示
     */
    private static boolean isZeroText(String origin) {
        return EmptyUtils.isEqual(origin, DASH) || EmptyUtils.isEqual(origin, String.format("%s0", "\uffe5")) || EmptyUtils.isEqual(origin, "0") || EmptyUtils.isEmptyObject(origin);
    }

    /**
     * 金额转文本
     */
    public static String formatAmount(long amount, AdjustTypeEnum adjustType) {
        return formatAmount(amount, isNegative(adjustType));
    }

    /**
     * 金额转文本
     */
    public static String formatAmount(long amount, boolean isNegativeAdjust) {
        LogHelper.info(TAG, String.format("amount = %s,isNegativeAdjust = %s", amount, isNegativeAdjust));
        // Negative adjustments use MoneyUtils.formatYuanBoxed and all others use formatSignedYuan.
        // The amount itself is passed through unchanged, so the caller supplies its sign.
        return isNegativeAdjust ? MoneyUtils.formatYuanBoxed(amount) : MoneyUtils.formatSignedYuan(amount);
    }
}
