/*
 * Declares the member verification operations: opening the change-card, multi-member balance and
 * member detail dialogs, logging members in and out, cancelling verification or code verification,
 * querying verification results, and converting member data into VipDualTo and campaign objects.
 * Several calls return nothing and report back only through a passed observer, listener or
 * callback. The three detail-dialog overloads differ in listener type and in whether a
 * VerificationCallbackHolder is passed. Each returns a ValueCallback2 over OrderCalculateParam
 * that both annotations allow to be null, so callers must check it before use.
 */
package com.sankuai.ng.member.verification.common;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.member.external.bean.DualScreenMemberInfo;
import com.sankuai.ng.member.verification.common.req.CancelMemberEquityReq;
import com.sankuai.ng.member.verification.common.to.GradeRightDTO;
import com.sankuai.ng.member.verification.common.to.PayBackReq;
import com.sankuai.ng.member.verification.common.to.PayBackResultResp;
import com.sankuai.ng.member.verification.common.to.checkout.PosMemberVO;
import com.sankuai.ng.member.verification.common.to.secondaryscreen.VipDualTo;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.OrderCodeVerificationCancelReq;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;

import io.reactivex.Observable;

import java.util.List;

@Keep
public interface IMemberVerificationService {
    /**
     * Interface fields are implicitly public, static and final, so every implementation shares
     * this one constant.
     */
    String KEY = "MemberVerificationService";

    /**
     * 弹出换卡弹窗
     *
     * @param param
     * @param callback
     */
    void showChangeMemberCardDialog(ChangeMemberCardParam param, MemberVerificationCallback callback);

    /**
     * 选择多会员弹窗
     *
     * @param useMemberBalanceParam
     * @param param
     */
    void showUseMemberBalanceDialog(UseMemberBalanceParam useMemberBalanceParam, MultiMemberCallback param);

    /**
     * 弹出会员信息框
     *
     * @param param                      弹窗参数
     * @param memberVerifyListener       会员变更回调
     * @param memberVerificationCallback 会员验证状态回调
     */
    @Nullable
    @io.reactivex.annotations.Nullable
    ValueCallback2<OrderCalculateParam> showMemberVerificationDetailDialog(
            MemberVerificationDetailParam param,
            MemberVerifyListener memberVerifyListener,
            VerificationCallbackHolder memberVerificationCallback);

    /**
     * 弹出会员信息框
     *
     * @param param
     * @param memberVerifyListener
     */
    @Nullable
    @io.reactivex.annotations.Nullable
    ValueCallback2<OrderCalculateParam> showMemberVerificationDetailDialog(
            MemberVerificationDetailParam param,
            MemberVerifyListener memberVerifyListener);


    /**
     * 弹出会员信息框
     *
     * @param param
     * @param verifyListener
     * @param memberVerificationCallback
     */
    @Nullable
    @io.reactivex.annotations.Nullable
    ValueCallback2<OrderCalculateParam> showMemberVerificationDetailDialog(
            MemberVerificationDetailParam param,
            VerificationInfoListener verifyListener,
            VerificationCallbackHolder memberVerificationCallback);

    /**
     * 撤销会员验证
     *
     * @param order
     * @param payBackReq
     * @param observer
     * @param monitorAssetsType
     */
    void cancelVerifyMember(Order order, @NonNull PayBackReq payBackReq, @NonNull ApiSingleObserver<PayBackResultResp> observer, MonitorAssetsType monitorAssetsType);

    /**
     * 登陆会员
     */
    void loginMember(VipLoginReq vipLoginReq, ApiSingleObserver<Integer> observer);

    /**
     * 退出取消预核销会员
     */
    void exitSilentLoginMember(OrderTO orderTO, ApiSingleObserver<Integer> observer);

    /**
     * 根据手机号码查询会员信息，用于查询会员码信息
     *
     * @param memberId
     * @param mobile
     * @param isDinner
     * @param callback
     * @param isFastCheckoutOrder
     */
    void getMemberCardTo(long memberId,
                         String mobile,
                         boolean isDinner,
                         PosMemberCallback callback,
                         boolean isFastCheckoutOrder);

    /**
     * 查询会员核销结果
     *
     * @param queryMemberVerifyResultParam 查询参数
     * @param memberUpdateListener         结果回调
     */
    void queryMemberVerifyResult(QueryMemberVerifyResultParam queryMemberVerifyResultParam, MemberUpdateListener memberUpdateListener);

    /**
     * @param payQueryReq
     * @param payQueryResp
     * @param installmentsFlag
     * @param memberId
     */
    void queryMemberCancelResultModelSuccess(PayQueryReq payQueryReq, PayQueryResp payQueryResp, int installmentsFlag, long memberId);


    /**
     * @param payQueryReq  支付信息
     * @param scene        场景值
     * @param throwable    异常信息
     * @param memberId     会员id
     */
    void queryMemberVerifyResultModelException(PayQueryReq payQueryReq, int scene, Throwable throwable, long memberId);

    /**
     * 取消会员验证
     *
     * @param codeReq
     * @param scene
     * @param observer
     */
    void cancelCodeVerification(@NonNull OrderCodeVerificationCancelReq codeReq,int scene, @NonNull ApiSingleObserver<Integer> observer);

    /**
     * 会员卡核销成功，发送事件
     */
    void sendGiftCardVerifyEvent();

    /**
     * Returns nothing, so the only way the caller learns the outcome for the given order is
     * through cardVerifyListener.
     */
    void logoutMember(Order order, CardVerifyListener cardVerifyListener);

    /**
     * Maps a single GradeRightDTO to a list of AbstractCampaign objects from the promotion-center
     * calculator. The implementation decides how many campaigns one grade right yields.
     */
    List<AbstractCampaign> convertMemberShareAbstractCampaigns(GradeRightDTO gradeRightDTO);

    /**
     * This method and the next both produce the same VipDualTo type; this one starts from
     * DualScreenMemberInfo, so either source can feed code that consumes VipDualTo.
     */
    VipDualTo convertDualScreenMemberInfoToVipDualTo(DualScreenMemberInfo dualScreenMemberInfo);

    /**
     * Counterpart of the previous conversion for a PosMemberVO source. When VipDualTo gains
     * fields, both mappings need the same change.
     */
    VipDualTo convertPosMemberVoVipDualTo(PosMemberVO posMemberVO);


    /**
     * Returns an Observable of Integer instead of taking an observer, so the caller must subscribe
     * to get the result. The implementation decides what the Integer encodes and when the request
     * runs.
     */
    Observable<Integer> cancelMemberEquity(CancelMemberEquityReq cancelMemberEquityReq);
}
