package com.sankuai.ng.business.common.mrnbridge.api.base

/**
 * Api 方法同步处理器。
 *
 * @param <P> 入参类型。
 * @param <R> 返回值类型。
 */
fun interface BaseApiMethodSyncHandler<P, R> {

    /**
     * A throw here escapes execSync as is; it is not mapped to a code.
     */
    fun handle(params: P): R
}
