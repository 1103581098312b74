/*
 * Holds one relative request path, for member aggregation payment, as a compile-time constant.
 */
package com.sankuai.ng.kmp.business.payability.api

object VipAggregationPayApi {
    //会员聚合进行支付
    const val vipAggregationPayPath = "/api/v1/orders/vip/aggregation/pay"
}
