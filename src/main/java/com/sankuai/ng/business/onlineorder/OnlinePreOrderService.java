/*
 * Declares one query that emits an OrderCountTO holding the pre-order count and the order pool
 * total.
 */
package com.sankuai.ng.business.onlineorder;

import com.sankuai.ng.business.onlineorder.bean.OrderCountTO;
import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.Observable;

/**
 * 预点餐
 */
@Keep
public interface OnlinePreOrderService {
    Observable<OrderCountTO> getUnCompleteCount();
}
