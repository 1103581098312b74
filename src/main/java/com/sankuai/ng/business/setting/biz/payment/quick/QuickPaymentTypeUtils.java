/*
 * Static rules for telling whether two payment descriptions mean the same payment. Both matchers
 * first check whether either side is unclassified, meaning PayHelper.isSystemAttrType holds but
 * neither isSpdbType nor isIcbcType does, and then compare only firstLevelCode. Otherwise ids are
 * compared, optionally treating all isSpdbType ids as one and all isIcbcType ids as one, and the
 * PaymentType-to-PaymentType form also requires equal settingPayEnumCode.
 */
package com.sankuai.ng.business.setting.biz.payment.quick;

import com.sankuai.ng.business.setting.common.interfaces.payment.PaymentType;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.consants.enums.PayTypeFirstLevelEnum;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;

/**
 * 快捷支付相关工具类
 *
 */
public final class QuickPaymentTypeUtils {

    private static final String TAG = "QuickPaymentTypeUtils";

    private QuickPaymentTypeUtils() {

    }

    /**
     * 是否为建行付
     */
    public static boolean isThirdPartyCcb(PaymentType paymentType) {
        return paymentType != null && isCcbBankPay(paymentType.isBankPay, paymentType.firstLevelCode);
    }

    /**
     * 是否为建行付
     */
    public static boolean isThirdPartyCcbConfig(PayConfig payConfig) {
        // A POS config has no isBankPay field, so the bank-pay flag is taken from whether the
        // config number is a system attribute type.
        return payConfig != null && isCcbBankPay(PayHelper.isSystemAttrType(payConfig.getNo().intValue()), payConfig.getFirstLevelCode());
    }

    public static boolean isCcbBankPay(boolean isBankPay, String firstLevelCode) {
        // Both conditions are needed: a matching firstLevelCode without the bank-pay flag gives
        // false.
        return isBankPay && StringUtils.contentEquals(firstLevelCode, PayTypeFirstLevelEnum.THIRD_PARTY_CCB.getFirstLevelCode());
    }

    /**
     * 是否同一个快捷支付方式
     * <p>
     * 判断流程：
     * 1、任一方为未细分的系统支付类型时，比较一级code是否相同
     * 2、否则比较支付类型id是否相同
     *
     * @param paymentType 快捷支付方式
     * @param payConfig   POS支付方式
     */
    public static boolean isSameQuickPayment(PaymentType paymentType, PayConfig payConfig) {
        return matchesQuickPayment(paymentType, payConfig, false);
    }

    public static boolean matchesQuickPayment(PaymentType paymentType, PayConfig payConfig, boolean compatibleSpdbIcbcWechat) {
        if (paymentType == null || payConfig == null) {
            return false;
        }

        // If either side is unclassified, ids are not compared at all, so two different ids with
        // equal firstLevelCode match.
        if (isUnclassifiedPayType(paymentType.id) || isUnclassifiedPayConfig(payConfig)) {
            return StringUtils.contentEquals(payConfig.getFirstLevelCode(), paymentType.firstLevelCode);
        }

        // With the flag set, two different isSpdbType ids count as the same payment; without it
        // they must be equal.
        if (compatibleSpdbIcbcWechat) {
            // 浦发类支付方式视为同一种
            if (PayHelper.isSpdbType(paymentType.id) && PayHelper.isSpdbType(payConfig.getNo().intValue())) {
                return true;
            }

            // 工行类支付方式视为同一种
            if (PayHelper.isIcbcType(paymentType.id) && PayHelper.isIcbcType(payConfig.getNo().intValue())) {
                return true;
            }
        }

        return paymentType.id == payConfig.getNo().intValue();
    }


    /**
     * 是否同一种支付方式
     * <p>
     * 判断流程：
     * 1、任一方为未细分的系统支付类型时，比较一级code是否相同
     * 2、否则比较类型id及收银台支付是否相同
     *
     * @param paymentType      支付方式
     * @param otherPaymentType 另一个支付方式
     */
    public static boolean isSamePaymentType(PaymentType paymentType, PaymentType otherPaymentType) {
        return matchesPaymentType(paymentType, otherPaymentType, false);
    }

    public static boolean matchesPaymentType(PaymentType paymentType, PaymentType otherPaymentType, boolean compatibleSpdbIcbcWechat) {
        if (paymentType == null || otherPaymentType == null) {
            return false;
        }

        if (isUnclassifiedPayType(paymentType.id) || isUnclassifiedPayType(otherPaymentType.id)) {
            return StringUtils.contentEquals(paymentType.firstLevelCode, otherPaymentType.firstLevelCode);
        }

        if (compatibleSpdbIcbcWechat) {
            // 浦发类支付方式视为同一种
            if (PayHelper.isSpdbType(paymentType.id) && PayHelper.isSpdbType(otherPaymentType.id) && paymentType.settingPayEnumCode == otherPaymentType.settingPayEnumCode) {
                return true;
            }

            // 工行类支付方式视为同一种
            if (PayHelper.isIcbcType(paymentType.id) && PayHelper.isIcbcType(otherPaymentType.id) && paymentType.settingPayEnumCode == otherPaymentType.settingPayEnumCode) {
                return true;
            }
        }

        // Equal id alone is not enough: the two default cash entries share an id but differ in
        // settingPayEnumCode, so they count as different payment types whenever that id is not
        // unclassified.
        return paymentType.id == otherPaymentType.id && paymentType.settingPayEnumCode == otherPaymentType.settingPayEnumCode;
    }

    public static boolean isUnclassifiedPayConfig(PayConfig payConfig) {
        return payConfig != null && isUnclassifiedPayType(payConfig.getNo().intValue());
    }

    /**
     * A system attribute type that also belongs to the isSpdbType or isIcbcType family counts as
     * classified and is matched by id.
     */
    public static boolean isUnclassifiedPayType(int payTypeValue) {
        return PayHelper.isSystemAttrType(payTypeValue) &&
                !PayHelper.isSpdbType(payTypeValue) &&
                !PayHelper.isIcbcType(payTypeValue);
    }

}
