/*
 * Reports how a payment that was still in progress ended, with the remote order version and, for
 * success or failure, the per-item pay results.
 */
package com.sankuai.ng.member.verification.sdk.presenter;

import com.sankuai.sjst.rms.ls.order.to.PayResult;

import java.util.List;

public interface PayCallback {

    /**
     * 支付成功
     *
     * @param remoteOrderVer 远程订单版本
     * @param payResList     支付item结果
     */
    void onPaySuccess(int remoteOrderVer, List<PayResult> payResList);

    void onPayFailed(int remoteOrderVer, List<PayResult> payResList);

    void onPayCancelled(int orderVer);
}
