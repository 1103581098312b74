package com.sankuai.ng.kmp.groupcoupon.utils

// 团购模块 API 路径常量

/** 团购券信息查询 V3 */
const val COUPON_INFO_V3_PATH = "/api/v1/groupon/deal/coupon/info/v3"

/** 团购券聚合信息查询 */
const val AGGREGATE_COUPON_INFO_PATH = "/api/v1/groupon/deal/aggregate/coupon/info"

/** 优惠券查询 */
const val PROMOTION_COUPON_QUERY_PATH = "/api/v1/promotions/coupon/query"

/** 团购商品及规则查询（pos/ios） */
const val DEAL_WITH_RULE_POS_IOS_PATH = "/api/v1/groupon/deal/deal_with_rule/pos/ios"

/** 商品规则查询 */
const val GOODS_RULE_PATH = "/api/v1/groupon/deal/goods_rule"

/** 收银健康检查 */
const val HEALTH_CHECK_PATH = "/api/v1/cashier/health-check"

/** 单券支付撤销 */
const val COUPON_PAY_CANCEL_PATH = "/api/v3/order/pay/coupon/cancel"

/** 批量券支付撤销 */
const val COUPONS_PAY_CANCEL_PATH = "/api/v2/order/pay/coupons/cancel"

/** 查询退款结果 */
const val REFUND_RESULT_PATH = "/api/v1/order/pay/refund/result"
