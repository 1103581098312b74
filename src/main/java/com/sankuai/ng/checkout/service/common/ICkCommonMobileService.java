/*
 * Declares the shared mobile checkout service. It runs a ResultProvider as an Observable, reports
 * which pay and refund types are supported, and lists the available PayConfigs. It also answers
 * member questions about an Order: its member discounts, whether it used member benefits, and
 * whether it has member asset payments. getAssetDiscountType returns the rule code that ties asset
 * use to benefits.
 */
package com.sankuai.ng.checkout.service.common;

import com.sankuai.checkout.common.interfaces.OrderCheckService;
import com.sankuai.ng.checkout.service.common.interfaces.ResultProvider;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

import io.reactivex.Observable;

import java.util.List;

/**
 * MODE_DEFAULT is 1 and MODE_ALTERNATE is 2. They are plain int codes that no method of this
 * interface takes, so their meaning lies with callers.
 */
public interface ICkCommonMobileService extends OrderCheckService {
	
	/**
	 * 默认模式
	 */
	int MODE_DEFAULT = 1;

	/**
	 * 替代模式
	 */
	int MODE_ALTERNATE = 2;

	/**
	 * 执行方法
	 */
	<T> Observable<T> execute(ResultProvider<T> provider);

	/**
	 * 判断是否支持指定支付类型
	 */
	boolean isPaySupported(int payType);

	/**
	 * 判断是否支持指定的退款类型
	 */
	boolean isRefundable(int refundType);

	/**
	 * 获取可用的支付类型
	 */
	List<PayConfig> getPayConfigs();

	/**
	 * 会员资产与会员权益的使用规则: 1 整单使用余额和积分消费时才可使用会员权益,
	 * 2 至少使用一笔会员储值或会员积分时才可使用会员权益, 其他值不限制
	 */
	int getAssetDiscountType();

	/**
	 * 获取订单上的会员优惠
	 */
	List<OrderDiscount> getMemberDiscounts(Order order);

	/**
	 * 订单是否使用了会员权益
	 */
	boolean hasMemberBenefit(Order order);

	/**
	 * 订单是否已有会员资产(储值/积分)支付
	 */
	boolean hasMemberAssetPay(Order order);
}
