/*
 * Callback pair receiving either branch of Result2, typed by the success value.
 */
package com.sankuai.ng.kmp.common.base.mvp

/**
 * 接口回调风格的结果处理接口
 */
interface ResultHandler<T> {
    fun onSuccess(result: Result2.Success<T>)
    fun onFailure(result: Result2.Failure)
}
