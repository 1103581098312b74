package com.sankuai.ng.business.common.mrnbridge.api.base

/**
 * Api 方法异步处理器
 *
 * @param <P> 入参类型
 * @param <R> 返回值类型
 */
fun interface BaseApiMethodAsyncHandler<P, R> {

    /**
     * The result or error goes through callback instead of a return value.
     */
    fun handle(params: P, callback: BaseApiMethodAsync.Callback<R>)
}
