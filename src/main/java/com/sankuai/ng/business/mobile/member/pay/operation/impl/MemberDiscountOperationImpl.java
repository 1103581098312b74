/*
 * Manages the member discount on an order, running each operation on RxJava's io scheduler.
 * payOrderItems replaces any existing member discount with one of the requested type.
 * prepareOrderPay strips the member discount so the order can be paid without it. Both convert the
 * SDK Order to an OrderTO through ConverterFactory, change it through DiscountCalculator,
 * recalculate with MemberCalculateUtils, and convert it back.
 */
package com.sankuai.ng.business.mobile.member.pay.operation.impl;

import com.sankuai.ng.business.mobile.member.base.utils.MemberCheckUtils;
import com.sankuai.ng.business.mobile.member.pay.operation.OrderPayOperation;
import com.sankuai.ng.business.mobile.member.pay.utils.MemberCalculateUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.MemberDiscountType;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.ng.deal.member.Result2;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CancelDiscountParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountDetailBuilder;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * @Description: 会员折扣实现类
 */

public class MemberDiscountOperationImpl implements OrderPayOperation {


    /**
     * Emits one Result2 and completes. On success it holds the recalculated order converted back
     * to an SDK Order. On failure it uses code 502 with the conflicting discount names, or a
     * generic conflict message when none are found. force is passed straight to the calculator.
     */
    @Override
    public Observable<Result2<Order>> payOrderItems(final Order sourceOrder, final int discountType, final boolean force) {
        return Observable.create(new ObservableOnSubscribe<Result2<Order>>() {
            @Override
            public void subscribe(
                    ObservableEmitter<Result2<Order>> emitter) throws Exception {

                Order order = sourceOrder;
                //已有会员折扣时先移除
                if (MemberCheckUtils.hasVipDiscount(order)) {
                    // The existing member discount is removed first, so the new one is applied to
                    // an order that has no earlier member discount.
                    order = removeMemberDiscount(order);
                }
                //应用会员折扣
                DiscountApplyParam applyParam = new DiscountApplyParam();

                applyParam.setDiscount(DiscountDetailBuilder.buildMemberDiscountDetail(discountType));
                OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
                applyParam.setOrder(orderTO.getOrder());
                applyParam.setForce(force);
                applyParam.setReason("会员折扣");
                applyParam.setAllSharedGroupParam(OrderDiscountUtils.buildShareGroupParam(MemberCalculateUtils.getVipCardTypeId2(orderTO.getOrder())));
                DiscountApplyResult result = DiscountCalculator.getInstance().applyDiscount(applyParam);

                Result2<Order> result2 = new Result2<Order>();
                if (result.isSuccess()) {
                    // The calculator's returned order replaces the converted one before
                    // recalculation, so the emitted data comes from the calculator's output.
                    orderTO.setOrder(result.getOrder());
                    MemberCalculateUtils.recalculateOrder(orderTO.getOrder(), false);
                    result2.setData(ConverterFactory.getOrderConverter().from(new OrderTO().setOrder(orderTO.getOrder())));
                    result2.setSuccess();
                } else {
                    result2.setCode(502);
                    // Conflict names are looked up against the order as it was before the failed
                    // apply.
                    String error =  MemberCalculateUtils.buildConflictDiscountNames(result.getHandleResult(), orderTO.getOrder());
                    result2.setMessage(StringUtils.isEmpty(error) ? "会员折扣和已使用优惠冲突，请撤销已使用优惠后操作" : String.format("会员折扣和以下优惠不可同时使用：%1$s", error));
                }
                emitter.onNext(result2);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Emits the order with its member discount removed and recalculated, even if there was none to
     * remove.
     */
    @Override
    public Observable<Order> prepareOrderPay(final Order sourceOrder) {
        return Observable.create(new ObservableOnSubscribe<Order>() {
            @Override
            public void subscribe(ObservableEmitter<Order> e) throws Exception {

                Order targetOrder = removeMemberDiscount(sourceOrder);
                OrderTO orderTO = ConverterFactory.getOrderConverter().to(targetOrder);
                MemberCalculateUtils.recalculateOrder(orderTO.getOrder(), false);
                e.onNext(ConverterFactory.getOrderConverter().from(new OrderTO().setOrder(orderTO.getOrder())));
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * An order with no discounts is returned as the same instance. Otherwise a converted copy is
     * returned, even when no VIP-mode entry of DISCOUNT type is found.
     */
    private Order removeMemberDiscount(Order order) {
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            return order;
        }
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
        List<OrderDiscount> discounts = orderTO.getOrder().getDiscounts();
        for (int i = 0; i < discounts.size(); i++) {
            OrderDiscount orderDiscount = discounts.get(i);
            if (orderDiscount.getMode() == DiscountMode.VIP.getValue() && orderDiscount.getType() == MemberDiscountType.DISCOUNT.getValue()) {
                CancelDiscountParam cancelDiscountParam = new CancelDiscountParam();
                cancelDiscountParam.setAllSharedGroupParam(OrderDiscountUtils.buildShareGroupParam(MemberCalculateUtils.getVipCardTypeId2(orderTO.getOrder())));
                cancelDiscountParam.setDiscount(orderDiscount);
                cancelDiscountParam.setOrder(orderTO.getOrder());
                // The value returned by cancelDiscount is not read; the result is taken from
                // orderTO's order after the call.
                DiscountCalculator.getInstance().cancelDiscount(cancelDiscountParam);
                // Only the first matching member discount is cancelled. Any later matching entries
                // stay on the order.
                break;
            }
        }
        return ConverterFactory.getOrderConverter().from(orderTO);
    }
}
