/*
 * Reports a VIP pay-back outcome as plain success, the VipPayBackResp payload, or a failure
 * message.
 */
package com.sankuai.ng.member.verification.common.intercallback;

import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;

public interface VipPayBackCallback {

    void onSuccess();

    void onPayBack(VipPayBackResp vipPayBackResp);

    void onFailure(String errorMsg);

}
