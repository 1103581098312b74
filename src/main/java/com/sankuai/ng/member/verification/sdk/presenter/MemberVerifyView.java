package com.sankuai.ng.member.verification.sdk.presenter;

import com.sankuai.ng.member.verification.sdk.vo.BalanceVO;
import com.sankuai.ng.member.verification.sdk.vo.MemberVerifyVO;
import com.sankuai.ng.member.verification.sdk.vo.PointVO;

/**
 * 会员验证相关界面的通用接口
 *
 */
public interface MemberVerifyView {

    /**
     * 返回执行验证后，获取的新卡信息
     */
    void showVerifyResult(MemberVerifyVO memberVerify);

    /**
     * 返回获取的积分和余额
     */
    void showPointBalance(PointVO point, BalanceVO balance);

    /**
     * 展示验证中
     */
    void showVerifying(boolean isVerifying);

    /**
     * 开始同步
     */
    void onVerifyStart();

    /**
     * 同步结束
     */
    void onVerifyEnd();

    /**
     * 返回会员卡card_id
     */
    long getCardId();

}
