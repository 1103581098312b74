/*
 * Supplies the Single that produces one call's result from its parsed params.
 */
package com.sankuai.ng.business.common.mrnbridge.api.base

import io.reactivex.Single

/**
 * @description 基础API异步RxJava Single接口
 */
fun interface BaseRxApiMethodAsyncHandler<P, R> {

    fun handle(params: P): Single<R>
}
