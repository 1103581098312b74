/*
 * Decides whether a single payment configuration matches a fixed set of rules. It matches if its
 * number is in a list of pay type ids, if its first-level code is in a list of codes, or if
 * PayHelper.isSystemAttrOne reports true. Both lists are filled once when the class loads and are
 * only read afterwards. QuickPaymentTypeHelper keeps the wrappers for which this check returns
 * true and drops the rest before it builds the quick payment choices.
 */
package com.sankuai.ng.business.setting.biz.payment.quick;

import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.consants.enums.PayTypeFirstLevelEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷支付过滤辅助类
 *
 */
public class QuickPayExcludeChecker {

    /**
     * Compared with PayConfig.getNo() through List.contains, so matching is by Integer equality
     * and a config with a null number never matches.
     */
    private static final List<Integer> excludedPayTypeIds = new ArrayList<>();
    /**
     * Codes are compared with String equality, so a null first-level code never matches.
     */
    private static final List<String> excludedFirstLevelCodes = new ArrayList<>();

    static {
        excludedPayTypeIds.add(PayTypeEnum.CASHIER.getTypeId());
        excludedPayTypeIds.add(PayTypeEnum.SCAN_WECHAT.getTypeId());
        excludedPayTypeIds.add(PayTypeEnum.SCAN_WE_ALI_PAY.getTypeId());
        excludedPayTypeIds.add(PayTypeEnum.CHARGE_WECHAT.getTypeId());
        excludedPayTypeIds.add(PayTypeEnum.CHARGE_ALI_PAY.getTypeId());
        excludedPayTypeIds.add(PayTypeEnum.CRM_STORE_PAY.getTypeId());
        excludedPayTypeIds.add(PayTypeEnum.C_SCAN_WECHAT.getTypeId());
        excludedPayTypeIds.add(PayTypeEnum.C_SCAN_ALI_PAY.getTypeId());
        excludedPayTypeIds.add(PayTypeEnum.FRONT_DESK_CODE.getTypeId());
        excludedPayTypeIds.add(PayTypeEnum.SCAN_UNION_PAY_QR_DEBIT_CARD.getTypeId());
        excludedPayTypeIds.add(PayTypeEnum.SCAN_UNION_PAY_QR_CREDIT_CARD.getTypeId());

        excludedPayTypeIds.add(PayTypeEnum.ICBC.getTypeId());
        excludedPayTypeIds.add(PayTypeEnum.ICBC_WECHAT.getTypeId());
        excludedPayTypeIds.add(PayTypeEnum.ICBC_ALI_PAY.getTypeId());
        excludedPayTypeIds.add(PayTypeEnum.ICBC_SCAN.getTypeId());

        excludedPayTypeIds.add(PayTypeEnum.SPDB_SCAN.getTypeId());
        excludedPayTypeIds.add(PayTypeEnum.SPDB_WECHAT.getTypeId());
        excludedPayTypeIds.add(PayTypeEnum.SPDB_ALI_PAY.getTypeId());
        excludedPayTypeIds.add(PayTypeEnum.SPDB_UNION_PAY.getTypeId());

        excludedPayTypeIds.add(PayTypeEnum.SMART_POS_RECEIPT.getTypeId());
        excludedPayTypeIds.add(PayTypeEnum.SCAN.getTypeId());

        excludedFirstLevelCodes.add(PayTypeFirstLevelEnum.CUSTOM_OFFLINE.getFirstLevelCode());
        excludedFirstLevelCodes.add(PayTypeFirstLevelEnum.THIRD_OTHER_PAY.getFirstLevelCode());
        excludedFirstLevelCodes.add(PayTypeFirstLevelEnum.DISCOUNT_CUSTOM_OFFLINE.getFirstLevelCode());
    }

    /**
     * 是否属于可保留在快捷支付中的支付类型
     *
     * @param payConfig 当前支付类型的配置
     * @return true 表示保留（配置为空时也返回 true）; false 表示从快捷支付中过滤;
     */
    public static boolean isExcludedFromQuickPay(PayConfig payConfig) {
        // A null config counts as a match, so the helper keeps such a wrapper and its converter
        // later skips it with a log line.
        if (payConfig == null) {
            return true;
        }
        // The three tests short-circuit in this order, so the PayHelper call runs only when
        // neither list matches.
        return isExcludedPayType(payConfig) || isExcludedFirstLevelCodes(payConfig) || com.sankuai.ng.deal.data.sdk.transfer.PayHelper.isSystemAttrOne(payConfig);
    }

    private static boolean isExcludedPayType(PayConfig payType) {
        return excludedPayTypeIds.contains(payType.getNo());
    }

    private static boolean isExcludedFirstLevelCodes(PayConfig payType) {
        return excludedFirstLevelCodes.contains(payType.getFirstLevelCode());
    }
}
