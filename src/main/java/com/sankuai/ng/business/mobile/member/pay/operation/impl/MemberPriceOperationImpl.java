/*
 * Checks, applies and removes member prices on an order. Each method converts the client Order to
 * its transfer form, calls DiscountCalculator inside an Observable on the io scheduler, and emits
 * on ThreadUtils' scheduler. verifyCardInfo and updateOrderCardState report refusal as a Result2
 * with code 502 and a user message rather than as an Rx error. Successful updates run
 * MemberCalculateUtils.recalculateOrder on the calculator's order and convert it back to a client
 * Order.
 */
package com.sankuai.ng.business.mobile.member.pay.operation.impl;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.mobile.member.base.utils.MemberCheckUtils;
import com.sankuai.ng.business.mobile.member.pay.operation.MemberCardOperation;
import com.sankuai.ng.business.mobile.member.pay.utils.MemberCalculateUtils;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.ng.deal.member.Result2;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.member.result.MemberPriceMatchResult;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BaseApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchMemberPriceParam;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

public class MemberPriceOperationImpl implements MemberCardOperation {

    /**
     * 检测会员价对订单的适用性
     *
     * @param order        订单
     * @param cardInfoData 卡信息dto
     * @return Result
     */
    @Override
    public Observable<Result2<Boolean>> verifyCardInfo(Order order, CompleteCardInfoDTO cardInfoData) {
        return Observable.create(new ObservableOnSubscribe<Result2<Boolean>>() {
            @Override
            public void subscribe(ObservableEmitter<Result2<Boolean>> emitter) throws Exception {
                Result2<Boolean> response = new Result2<>();
                OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
                MatchMemberPriceParam matchParam = new MatchMemberPriceParam();
                matchParam.setOrder(orderTO.getOrder());
                // The match is evaluated at TimeManager2's current time, which is passed as the
                // check time.
                matchParam.setCheckTime(new Date(TimeManager2.getInstance().now()));
                MemberPriceMatchResult matchMemberPrice = DiscountCalculator.getInstance().matchMemberPriceWithSharedRelation(matchParam);
                // Any unusable reason fails the check with 502, whatever goods are usable.
                // Messages are combined with other reasons first. Example: others "A\nB" and
                // exclusive "不能与X同享，请撤销X后参与" give "A\nB\n不能与X同享，请撤销X后参与". If the only reason is a
                // null element, both parts are empty and the message is "".
                if (!CollectionUtils.isEmpty(matchMemberPrice.getUnusableReasonList())) {
                    String exclusiveMessage = getExclusiveMessage(matchMemberPrice.getUnusableReasonList());
                    String otherMessage = getOtherMessage(matchMemberPrice.getUnusableReasonList());
                    if (!StringUtils.isEmpty(otherMessage)) {
                        if (!StringUtils.isEmpty(exclusiveMessage)) {
                            exclusiveMessage = otherMessage + "\n" + exclusiveMessage;
                        } else {
                            exclusiveMessage = otherMessage;
                        }
                    }
                    response.setMessage(exclusiveMessage);
                    response.setCode(502);
                } else {
                    // With no unusable reasons, the check still fails with 502 when no goods
                    // qualify for the member price, and succeeds only when at least one goods
                    // number is usable.
                    if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(matchMemberPrice.getUsableGoodsNoList())) {
                        response.setMessage("没有适用菜品");
                        response.setCode(502);
                    } else {
                        response.setSuccess();
                    }
                }
                emitter.onNext(response);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(ThreadUtils.getScheduler());
    }

    /**
     * Builds the conflict message from PAY_DISCOUNT_ERROR reasons only, skipping null elements,
     * and joins their messages with "/". Example: messages X and Y give "不能与X/Y同享，请撤销X/Y后参与". It
     * returns "" when the list is null or empty or has no such reason.
     */
    public String getExclusiveMessage(List<UnusableReason> unusableReasons) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(unusableReasons)) {
            return "";
        }
        List<UnusableReason> filterReason = Stream.ofNullable(unusableReasons)
                .filter(new Predicate<UnusableReason>() {
                    @Override
                    public boolean test(UnusableReason unusableReason) {
                        return unusableReason != null &&
                                unusableReason.getCode() == CampaignUnusableReason.PAY_DISCOUNT_ERROR.getCode();
                    }
                }).toList();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(filterReason)) {
            return "";
        }
        String orderMessage = Stream.of(filterReason).map(new Function<UnusableReason, String>() {
            @Override
            public String apply(UnusableReason s) {
                return s.getMsg();
            }
        }).collect(Collectors.joining("/"));
        return "不能与" + orderMessage + "同享，请撤销" + orderMessage + "后参与";
    }

    /**
     * The complement of getExclusiveMessage. It keeps non-null reasons whose code is not
     * PAY_DISCOUNT_ERROR and joins their messages with newlines, returning "" when none match.
     */
    private String getOtherMessage(List<UnusableReason> unusableReasons) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(unusableReasons)) {
            return "";
        }
        List<UnusableReason> filterReason = Stream.ofNullable(unusableReasons)
                .filter(new Predicate<UnusableReason>() {
                    @Override
                    public boolean test(UnusableReason unusableReason) {
                        return unusableReason != null &&
                                unusableReason.getCode() != CampaignUnusableReason.PAY_DISCOUNT_ERROR.getCode();
                    }
                }).toList();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(filterReason)) {
            return "";
        }
        return Stream.of(filterReason).map(new Function<UnusableReason, String>() {
            @Override
            public String apply(UnusableReason s) {
                return s.getMsg();
            }
        }).collect(Collectors.joining("\n"));
    }

    /**
     * 为订单应用会员价
     * @param order 订单对象
     * @param isReCalculate 是否强制应用
     * @return Result
     */
    @Override
    public Observable<Result2<Order>> updateOrderCardState(Order order, boolean isReCalculate) {
        return Observable.create(new ObservableOnSubscribe<Result2<Order>>() {
            @Override
            public void subscribe(ObservableEmitter<Result2<Order>> emitter) throws Exception {
                BaseApplyParam applyParam = new BaseApplyParam();
                // isReCalculate is passed as the calculator's force flag.
                applyParam.setForce(isReCalculate);
                OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
                applyParam.setOrder(orderTO.getOrder());
                // The shared-group parameter is built from the member card type id read off the
                // converted order, so sharing rules follow the card on that order.
                applyParam.setAllSharedGroupParam(OrderDiscountUtils.buildShareGroupParam(MemberCalculateUtils.getVipCardTypeId2(orderTO.getOrder())));

                DiscountApplyResult applyMemberPriceResult = DiscountCalculator.getInstance().applyMemberPrice(applyParam);
                Result2<Order> response = new Result2<>();
                if (applyMemberPriceResult.isSuccess()) {
                    // On success, the calculator's order replaces the converted order and is
                    // recalculated before conversion back, so the emitted order carries updated
                    // totals.
                    orderTO.setOrder(applyMemberPriceResult.getOrder());
                    MemberCalculateUtils.recalculateOrder(orderTO.getOrder(), false);
                    Order newOrder = ConverterFactory.getOrderConverter().from(new OrderTO().setOrder(orderTO.getOrder()));
                    response.setData(newOrder);
                    response.setSuccess();
                } else {
                    // On failure, the emitted data is the untouched input order. The message names
                    // the conflicting discounts when buildUnavailableDiscountInfo returns text,
                    // and is a generic conflict message otherwise.
                    response.setCode(502);
                    String s = MemberCheckUtils.buildUnavailableDiscountInfo(applyMemberPriceResult.getHandleResult(), order);
                    if (!StringUtils.isEmpty(s)) {
                        response.setMessage(String.format("不能与%s同享", s));
                    } else {
                        response.setMessage("会员价和已使用优惠冲突，请撤销已使用优惠后操作");
                    }
                    response.setData(order);
                }
                emitter.onNext(response);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(ThreadUtils.getScheduler());
    }

    /**
     * 取消订单上的会员价
     * @param order 订单对象
     * @return 取消会员价后的订单
     */
    @Override
    public Observable<Order> prepareCardOrder(Order order) {
       return Observable.create(new ObservableOnSubscribe<Order>() {
            @Override
            public void subscribe(ObservableEmitter<Order> emitter) throws Exception {
                OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
                // A failed conversion is reported as a NullPointerException error instead of
                // reaching the calculator.
                if (orderTO == null || orderTO.getOrder() == null) {
                    emitter.onError(new NullPointerException("订单数据异常"));
                    emitter.onComplete();
                    return;
                }

                // The calculator returns a new transfer-form order without member prices. It is
                // recalculated and then converted back into the client Order that is emitted.
                com.sankuai.sjst.rms.ls.order.bo.Order newOrder = DiscountCalculator.getInstance().cancelMemberPriceV2(orderTO.getOrder());
                MemberCalculateUtils.recalculateOrder(newOrder, false);
                Order newCkOrder = ConverterFactory.getOrderConverter().from(new OrderTO().setOrder(newOrder));
                emitter.onNext(newCkOrder);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(ThreadUtils.getScheduler());
    }
}
