package com.sankuai.ng.kmp.member.consume.third.biz.pay.params

import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BaseApplyParam

/*
* @Description 调用算价SDK或者线上算价的参数地方
* */
class BaseApplyCalcParams(
    val calculateReq: MemberCalculateParam,
    val baseApplyParam: BaseApplyParam
)
