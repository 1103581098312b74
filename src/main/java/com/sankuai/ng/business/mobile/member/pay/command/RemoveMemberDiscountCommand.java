/*
 * Applies or removes the member discount on an order, depending on the constructor flag. Applying
 * pays the order items with the card's discount value. Removing prepares the order for payment and
 * wraps the returned order as a success.
 */
package com.sankuai.ng.business.mobile.member.pay.command;

import com.sankuai.ng.business.mobile.member.pay.operation.OperationProvider;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.member.Result2;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * 应用（移除）会员折（旧）
 */
public class RemoveMemberDiscountCommand extends MemberPayCommand<Result2<Order>> {

    private boolean apply;

    private Order order;

    private CompleteCardInfoDTO cardInfo;

    public RemoveMemberDiscountCommand(@NonNull CompleteCardInfoDTO cardInfo, @NonNull Order order, boolean apply) {
        this.cardInfo = cardInfo;
        this.order = order;
        this.apply = apply;
    }

    @Override
    protected Observable<Result2<Order>> createObservable() {
        return apply ? applyMemberDiscount() : removeMemberDiscount();
    }

    private Observable<Result2<Order>> applyMemberDiscount() {
        // The third argument is false here, and the operation's own Result2 is returned unchanged.
        return OperationProvider.getOrderPayOperation().payOrderItems(order, getDiscountValue2(), false);
    }

    private Observable<Result2<Order>> removeMemberDiscount() {
        return OperationProvider.getOrderPayOperation()
            .prepareOrderPay(order)
            .map(new Function<Order, Result2<Order>>() {
                @Override
                public Result2<Order> apply(Order order) throws Exception {
                    Result2<Order> result = new Result2<>();
                    result.setData(order);
                    result.setSuccess();
                    return result;
                }
            });
    }

    /**
     * 获取会员卡的折扣值
     *
     * @return 无折扣信息时为 100
     */
    private int getDiscountValue2() {
        // A null card, right or discount info falls back to 100. For example, a card whose
        // discount info holds 85 passes 85 to payOrderItems, while a card with no right object
        // passes 100.
        return cardInfo != null
            && cardInfo.getRight() != null
            && cardInfo.getRight().getDiscountInfo() != null
            ? cardInfo.getRight().getDiscountInfo().getDiscountValue() : 100;
    }

    @Override
    public String getDescription() {
        return "应用（移除）会员折（旧）";
    }
}
