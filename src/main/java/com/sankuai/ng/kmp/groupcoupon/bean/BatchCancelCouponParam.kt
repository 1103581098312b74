package com.sankuai.ng.kmp.groupcoupon.bean

import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp

/**
 * 批量撤销团购券参数：券码、支付单号、订单信息，以及各结果回调。
 * payNos、orderId、orderVersion 任一为空时不发起撤销。
 */
class BatchCancelCouponParam(
    /** 券码列表（抖音/快手为加密券码） */
    var couponCodeList: List<String>? = null,
    /** 支付单号列表 */
    var payNos: List<String>? = null,
    var orderId: String? = null,
    var orderVersion: Int? = null,
    /** 撤销成功 */
    var batchCancelSuccessBlock: ((CouponPayBatchCancelResp) -> Unit)? = null,
    /** 云端返回错误 */
    var cloudNetErrorBlock: ((Int, String) -> Unit)? = null,
    /** 降级错误 */
    var degradeBlock: ((Int, String) -> Unit)? = null,
    /** 网络错误 */
    var netErrorBlock: ((Int, String) -> Unit)? = null
)
