package com.sankuai.ng.member.verification.common;

public interface MemberPaymentCallback {
    /**
     * One deduction hands over both the encrypted and the plain card number.
     */
    void onBalanceDeducted(String encryptCardNo, long amount, String cardNo);
}
