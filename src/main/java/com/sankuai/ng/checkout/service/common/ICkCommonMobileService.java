package com.sankuai.ng.checkout.service.common;

import com.sankuai.checkout.common.interfaces.OrderCheckService;
import com.sankuai.ng.checkout.service.common.interfaces.ResultProvider;
import com.sankuai.ng.config.sdk.pay.PayConfig;

import io.reactivex.Observable;

import java.util.List;

/**
 * Checkout calls shared by mobile entry points. MODE_DEFAULT and MODE_ALTERNATE are plain ints, so
 * callers compare them by value.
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
}
