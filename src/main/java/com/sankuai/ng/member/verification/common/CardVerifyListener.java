package com.sankuai.ng.member.verification.common;

/**
 * 会员验证
 */
public interface CardVerifyListener {

    //验证通过
    void onVerifyPassed(String outCardNo, int mtCardId);

    //验证失败
    void onVerifyFailed(String outCardNo, int mtCardId);
}
