/*
 * Declares order operations for the mobile shopping cart: validating an order for a shop, table
 * and user, running an OperationTypeEnum on an Order, submitting and cancelling, and a set of
 * per-order queries that each emit ItemFlags through an Observable. isSubmitting and isEditable
 * are the only synchronous state checks; every other member except submitOrder and cancelOrder
 * returns an RxJava stream for the caller to subscribe to.
 */
package com.sankuai.ng.business.shoppingcart.mobile.common.interfaces;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemFlags;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.OperationTypeEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.Single;
import io.reactivex.Observable;

public interface IOrderCommonService {
    /**
     * orderId is marked Nullable while the shop, table and user ids are marked NonNull; the Single
     * emits one Boolean.
     */
    Single<Boolean> validateOrder(@NonNull long shopId, @Nullable String orderId, @NonNull String tableId, @NonNull String userId);


	/**
	 * Runs the given operation type against the order and reports the outcome as Boolean
	 * emissions.
	 */
	Observable<Boolean> executeOperation(Order order, OperationTypeEnum operationType);

    /**
     * Takes a table id together with the order id, unlike the later queries, which take only an
     * order id or an order number.
     */
    Observable<ItemFlags> queryOrderDetail(final String tableId,final String orderId);

	/**
	 * 提交订单
	 */
	void submitOrder(Order order);

	/**
	 * 取消订单
	 */
	void cancelOrder(String algorithm);

    /**
     * 是否正在提交
     */
    boolean isSubmitting();

	/**
	 * 获取营销活动数据
	 */
	Observable<ItemFlags> queryPromotion(String orderId);

    /**
     * 请求是否可以编辑
     */
    boolean isEditable();

	/**
	 * 获取卡券满减数据
	 */
	Observable<ItemFlags> queryCoupon(String orderId);

    /**
     * 查询会员信息
     */
    Observable<ItemFlags> queryMemberInfo(String orderId);

    /**
     * 查询座位信息
     */
    Observable<ItemFlags> queryTableInfo(String orderId);

	/**
	 * 获取改价后的改价数据
	 */
	Observable<ItemFlags> queryDiscount(String orderId);

	/**
	 * 查询支付信息
	 */
	Observable<ItemFlags> queryPayment(String orderId);

	/**
	 * 查询退款信息
	 */
	Observable<ItemFlags> queryRefund(String orderNo);

	/**
	 * 订单发票查询
	 */
	Observable<ItemFlags> queryInvoice(@NonNull String orderNo);

}
