/*
 * Combines the card-change and order-version callbacks with success, verify-result and error
 * notifications for one verification.
 */
package com.sankuai.ng.member.verification.common;

import com.sankuai.ng.common.network.exception.ApiException;

public interface MemberVerificationCallback extends MemberPaymentCallback, MemberChangeListener {

    // 验证成功
    void onSuccess();

    void onVerifyResult(long vipId, String cardNo);

    void onError(ApiException e);
}
