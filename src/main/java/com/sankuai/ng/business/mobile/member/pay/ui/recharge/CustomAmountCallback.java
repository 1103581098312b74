package com.sankuai.ng.business.mobile.member.pay.ui.recharge;

/**
 * Receives the typed text; MemberChargeRuleAdapter strips the symbol and converts it to cents.
 */
public interface CustomAmountCallback {

    /**
     * 自定义输入金额成功回调
     * @param money 金额
     */
    void onAmountInput(String money);
}
