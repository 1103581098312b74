package com.sankuai.ng.checkout.memberpart;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

import io.reactivex.Observable;

import java.util.List;

/**
 * Member part of an order (member price and member benefits) during checkout: the presenter
 * supplies the order data and cancels the member part, the view asks the user what to do.
 */
public interface MemberPartContracts {

    interface OrderPartDataSource {
        String getOrderId();

        /**
         * 会员价金额（展示用文本）
         */
        String getMemberPrice();

        /**
         * 取消订单上的会员部分，返回取消后的订单
         */
        Observable<Order> cancelMemberPart(String orderId);

        boolean isTrainingMode();

        boolean hasStrikedItems();

        Observable<Order> loadOrder(String orderId);

        List<OrderDiscount> getOrderDiscounts(Order order);

        boolean isPartApplicable(Order order);

        String getPartName();
    }

    interface MemberPartOperation {
        /**
         * @param result   1：使用会员价结账失败；其他：询问是否继续使用会员部分
         * @param listener 用户选择取消会员部分后的结果
         */
        void showMemberPartResult(int result, MemberPartResultListener listener);
    }
}
