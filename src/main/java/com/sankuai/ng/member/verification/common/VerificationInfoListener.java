/*
 * Single-method listener that is handed one MemberVerificationCallbackInfo object per call.
 */
package com.sankuai.ng.member.verification.common;

import com.sankuai.ng.member.verification.common.to.MemberVerificationCallbackInfo;

public interface VerificationInfoListener {

    void onVerificationInfo(MemberVerificationCallbackInfo memberVerificationCallbackInfo);
}
