package com.sankuai.ng.kmp.member.consume.third.biz.pay.params

import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import com.sankuai.sjst.rms.ls.order.bo.Order

/**
 * @Des 会员下单平台请求的参数
 */
class OrderCalculateParams(
    val order: Order,
    val calculateReq: MemberCalculateParam
) {
}
