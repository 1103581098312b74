package com.sankuai.ng.kmp.member.consume.third.biz.pay.params

import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam

/**
 * 支付上下文
 */
class PayContext (

    /**
     * 前台的tradeId
     */
    val tradeId:String?,

    /**
     * 前台的tradeNo
     */
    val tradeNo:String?,

    /**
     * 算价请求参数
     */
    val calcReq: MemberCalculateParam,
)
