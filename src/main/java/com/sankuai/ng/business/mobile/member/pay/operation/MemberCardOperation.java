/*
 * Contract for member-card handling on an order: preparing the order, verifying card details
 * against it, and recording whether card payment succeeded, each returned as an RxJava Observable.
 */
package com.sankuai.ng.business.mobile.member.pay.operation;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.member.Result2;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;

import io.reactivex.Observable;

public interface MemberCardOperation {

    Observable<Order> prepareCardOrder(Order order);

    /**
     * 验证卡信息
     */
    Observable<Result2<Boolean>> verifyCardInfo(Order order, CompleteCardInfoDTO card);

    /**
     * 更新订单卡支付状态
     */
    Observable<Result2<Order>> updateOrderCardState(Order order, boolean success);

}
