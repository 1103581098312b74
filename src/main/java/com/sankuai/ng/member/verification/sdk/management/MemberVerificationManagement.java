package com.sankuai.ng.member.verification.sdk.management;

import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.member.verification.common.CardVerifyListener;
import com.sankuai.ng.member.verification.common.MemberVerificationCallback;
import com.sankuai.ng.member.verification.common.MonitorAssetsType;
import com.sankuai.ng.member.verification.common.PosMemberCallback;
import com.sankuai.ng.member.verification.common.intercallback.ApiCallback;
import com.sankuai.ng.member.verification.common.intercallback.PayCallback;
import com.sankuai.ng.member.verification.common.intercallback.VipPayBackCallback;
import com.sankuai.ng.member.verification.common.req.CancelMemberEquityReq;
import com.sankuai.ng.member.verification.common.to.PayBackReq;
import com.sankuai.ng.member.verification.common.to.PayBackResultResp;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.OrderCodeVerificationCancelReq;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq;

import io.reactivex.Observable;

// 会员核销管理类
public abstract class MemberVerificationManagement {

    /**
     * Set only by the constructor and never reassigned in this class.
     */
    int mode;

    /**
     * Subclasses must pass the mode up. Every operation reports its result through the listener,
     * callback or observer it is given, except cancelMemberEquity, which returns an Observable the
     * caller must subscribe to.
     */
    public MemberVerificationManagement(int mode) {
        this.mode = mode;
    }

    /**
     * 会员核销项：查询支付结果
     *
     * @param payCallback 支付信息及结果回调
     */
    public abstract void queryPayResult(PayQueryReq req, MemberVerificationCallback memberVerificationCallback, CardVerifyListener cardVerifyListener, PayCallback payCallback);


    /**
     * 会员核销项：登录会员核销项
     *
     * @param vipLoginReq    登录请求
     * @param apiMrpcCallback 登录结果回调
     */
    public abstract void loginMember(VipLoginReq vipLoginReq, ApiSingleObserver<Integer> apiMrpcCallback);


    /**
     * 会员退出静默登录
     *
     * @param orderTO      订单
     * @param apiMrpcCallback 结果回调
     */
    public abstract void exitSilentLogin(OrderTO orderTO, ApiSingleObserver<Integer> apiMrpcCallback);


    /**
     * 取消券码核销
     */
    public abstract void cancelOrderCodeVerification(OrderCodeVerificationCancelReq request, ApiSingleObserver<Integer> callback);

    /**
     * 通过会员-卡信息,查询会员用户信息
     *
     * @param memberId                      会员卡号Id
     * @param cardNo                        会员卡号
     * @param iMemberCardAccountCallback    结果回调中自带查询到的会员信息(包括 会员权益)
     * @param isRefreshPrice                是否重新获取价格
     */
    public abstract void queryCardMemberInfo(long memberId, String cardNo, PosMemberCallback iMemberCardAccountCallback, boolean showEntityGoodsBySelectedMeal, boolean isRefreshPrice);

    /**
     * 换绑会员卡:会员解绑
     *
     * @param verifyOrder             1个销售单
     * @param memberId                会员卡号Id
     * @param cardNo                  销售单绑定的卡
     * @param changeMemberCardCallback 不可为空
     * @param apiCallback              解绑结果回调
     */
    public abstract void cancelVerifyMember(Order verifyOrder, long memberId, String cardNo, MemberVerificationCallback changeMemberCardCallback, ApiCallback apiCallback);

    /**
     * 退出会员核销项：登出会员核销项
     *
     * @param verifyOrder         会员登出前订单
     * @param cardVerifyListener   登出结果回调（订单版本）
     * @param logoutMemberCallback 会员退出时结果回调
     */
    public abstract void logoutMember(Order verifyOrder, CardVerifyListener cardVerifyListener, VipPayBackCallback logoutMemberCallback);


    /**
     * 取消会员权益
     */
    public abstract Observable<Integer> cancelMemberEquity(CancelMemberEquityReq combineReq);


    /**
     * 回款
     *
     * @param orderTO             销售单
     * @param vipPayBackReq       回款请求
     * @param vipPayBackCallback  回款最终支付回调，内部屏蔽中间状态
     * @param monitorAssetsType   回款资产Monitor标签，MonitorAssetsType
     */
    public abstract void payBack(Order orderTO, PayBackReq vipPayBackReq, final ApiSingleObserver<PayBackResultResp> vipPayBackCallback, MonitorAssetsType monitorAssetsType);



}
