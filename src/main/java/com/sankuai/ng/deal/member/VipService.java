/*
 * Member capability contract built on MemberDiscountService. It validates member codes and
 * discount usage, checks and refunds payments, and queries member, card, balance, login and
 * payment data. It also holds the current member session through setters and getters such as
 * member id, card number and card info, with reset returning that state to its start. Remote work
 * is returned as RxJava Observables, and the isHalfPush overloads take the asynchronous-order
 * path.
 */
package com.sankuai.ng.deal.member;

import com.sankuai.ng.deal.common.sdk.member.MemberDiscountService;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.member.bean.result.CompleteCardInfosResp;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.CompleteMemberInfoResp;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.limit.LimitQueryTime;
import com.sankuai.sjst.rms.ls.discount.to.DiscountUsedLimitQueryTO;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.ls.order.to.VipLoginResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;

import io.reactivex.Observable;

import java.util.List;

/**
 * 会员能力
 */
public interface VipService extends MemberDiscountService {

    /**
     * 验证订单优惠金额
     *
     * @param order       订单
     * @param discountIds 优惠id列表
     */
    Observable<Integer> verifyDiscountUsage(Order order, List<Long> discountIds);

    /**
     * 验证订单优惠金额
     *
     * @param order       订单
     * @param discountIds 优惠id列表
     * @param isHalfPush  是否异步下单
     */
    Observable<Integer> verifyDiscountUsage(Order order, List<Long> discountIds, boolean isHalfPush);

    /**
     * Overload without the half-push flag.
     */
    Observable<Integer> checkPay(OrderPay pay);

    /**
     * 异步下单支付调用
     */
    Observable<Integer> checkPay(OrderPay pay, boolean isHalfPush);

    /**
     * 选择会员卡
     *
     * @param completeCardInfosResp 卡信息
     */
    Observable<CompleteCardInfoDTO> selectCardInfo(CompleteCardInfosResp completeCardInfosResp);

    /**
     * 验证会员码
     *
     * @param entry 付款码
     * @param scene 收银渠道
     */
    Observable<Integer> bindVipCode(String entry, int scene);

    /**
     * 验证会员码 支持异步下单
     *
     * @param dynamicCode 付款码
     * @param scene       收银渠道
     * @param isHalfPush  是否异步下单
     * @return 会员流程Code
     */
    Observable<Integer> checkVipCode(String dynamicCode, int scene, boolean isHalfPush);

    /**
     * 校验支付结果
     *
     * @param paymentIds 支付id列表
     */
    Observable<PayQueryResp> queryPayByIds(List<String> paymentIds);

    /**
     * 退款退优惠
     */
    Observable<VipPayBackResp> payBackVip(List<OrderDiscount> discountDetails, boolean isHalfPush);

    /**
     * Refunds without an explicit discount list, unlike payBackVip.
     */
    Observable<VipPayBackResp> payBack(boolean isHalfPush);

    /**
     * 优惠限制校验
     * @param memberId          会员id
     * @param discountDetails   优惠详情
     * @param discountCampaigns 优惠活动
     * @param limitQueryTime    限制查询时间
     */
    List<DiscountUsedLimitQueryTO> queryDiscountLimits(long memberId, List<AbstractDiscountDetail> discountDetails,
                                                       List<AbstractCampaign> discountCampaigns, LimitQueryTime limitQueryTime);

    /**
     * 重置会员能力状态
     */
    void reset();

    /**
     * Session setters; getMemberId, getCardNo and getCardInfo are their read counterparts.
     */
    void setMemberId(long memberId);

    void setCardInfo(CompleteCardInfoDTO cardInfo);

    void setMemberInfo(CompleteMemberInfoResp memberInfo);

    void setCardNo(String cardNo);

    Observable<VipLoginResp> queryVipLogin(long memberId);

    /**
     * Payment lookups come in several forms: queryPayByIds takes payment ids, these two take one
     * or several POS order ids, and queryPayByTradeNo takes a trade number.
     */
    Observable<PayQueryResp> queryPayByOrderId(String posOrderId);

    Observable<PayQueryResp> queryPayByOrderIds(List<String> posOrderIds);

    /**
     * Synchronous; returns the campaigns for the given card rather than an Observable.
     */
    List<AbstractCampaign> getCardCampaigns(CompleteCardInfoDTO cardInfoDTO);

    boolean isMemberLoaded();

    Observable<CompleteMemberInfoResp> queryMemberInfo(long memberId);

    Observable<PayQueryResp> queryPayByTradeNo(String tradeNo);

    /**
     * 查询当前会员信息是否有效
     */
    boolean isMemberValid();

    long getMemberId();

    Observable<CompleteCardInfoDTO> queryCardInfo(long memberId);

    String getCardNo();

    boolean isCardBound();

    Observable<Integer> queryBalance();

    boolean isPointsEnabled();

    boolean isCouponUsed();

    boolean isVipDiscount();

    /**
     * Boxed Long, so callers must allow for a null value.
     */
    Long getVipCardId();

    boolean isMemberOrder();

    CompleteCardInfoDTO getCardInfo();

    /**
     * Takes no order id, so the order queried comes from the service's own state.
     */
    Observable<Order> queryOrder();
}
