package com.sankuai.ng.member.verification.common;

/**
 * 会员验证
 */
public interface MemberVerifyListener extends MemberPaymentCallback, MemberChangeListener {

    //验证通过
    void onCheckPassed(String outCardNo, int mtCardId);

    //验证失败
    void onCheckFailed(String outCardNo, int mtCardId);

}
