package com.sankuai.ng.kmp.member.consume.third.biz.query

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberException

/**
 * 查询第三方@会员价格异常
 */
class QueryThirdMemberPriceException : ThirdMemberException() {

}
