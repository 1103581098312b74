package com.sankuai.ng.kmp.member.consume.third.biz

/**
 * 三方会员回调接口
 *
 * 通用的请求结果回调，支持成功与错误分支
 */
interface ThirdMemberCallback<T> {
    /** 请求成功回调 */
    fun onSuccess(result: T)

    /** 请求错误回调 */
    fun onError(exception: ThirdMemberException)
}
