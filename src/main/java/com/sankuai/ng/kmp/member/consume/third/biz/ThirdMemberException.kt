package com.sankuai.ng.kmp.member.consume.third.biz

/**
 * 三方会员场景组内部使用的异常定义
 */
open class ThirdMemberException : Exception() {
    /** 错误码 */
    var code = -1

    /** 错误信息 */
    var errorMsg = "系统内部异常"
}
