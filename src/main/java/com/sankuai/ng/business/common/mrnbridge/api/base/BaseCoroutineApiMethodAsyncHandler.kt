/*
 * Contract for a suspend handler that turns parsed params into a result.
 */
package com.sankuai.ng.business.common.mrnbridge.api.base

public interface BaseCoroutineApiMethodAsyncHandler<P: Any, R: Any> {
    @Throws
    public suspend fun handle(params: P): R
}
