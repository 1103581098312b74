/*
 * API exception for a failed verification cancellation. It stores the backend's VipPayBackResp for
 * callers and sets a fixed user-facing message that asks for the refund to be retried.
 */
package com.sankuai.ng.member.verification.sdk.exception;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;

public class CancelVerifyException extends ApiException {

    private VipPayBackResp backResp;

    public CancelVerifyException(VipPayBackResp backResp) {
        errorMsg("撤销失败，请尝试重新退款");
        this.backResp = backResp;
    }

    public VipPayBackResp getVipPayBackResp() {
        return backResp;
    }
}
