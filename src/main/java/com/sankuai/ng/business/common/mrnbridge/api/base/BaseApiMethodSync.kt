/*
 * Adapts a typed synchronous handler to the bridge's string-based sync method. execSync parses
 * Args into P with the ParamsAdapter, calls handle, and returns the ResultAdapter's string form of
 * the R result. A parse failure becomes an ApiException with code 400 that keeps the original
 * cause. The companion builds instances from a BaseApiMethodSyncHandler, with default adapters
 * chosen from reified types or with explicit ones.
 */
package com.sankuai.ng.business.common.mrnbridge.api.base

import com.sankuai.ng.business.common.mrnbridge.api.ApiException
import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodSync
import com.sankuai.ng.business.common.mrnbridge.api.Args
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultParamsAdapter
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultResultAdapter
import kotlinx.serialization.Serializable

/**
 * 通用业务 Api 方法
 */
abstract class BaseApiMethodSync<P, R> internal constructor(
    private val name: String,
    private val scope: String,
    paramsAdapter: ParamsAdapter<P>,
    resultAdapter: ResultAdapter<R>,
) : ApiMethodSync(), BaseApiMethodSyncHandler<P, R> {

    private val paramsAdapter: ParamsAdapter<P> = paramsAdapter
    private val resultAdapter: ResultAdapter<R> = resultAdapter

    override fun getMethodName(): String = name

    override fun getMethodScope(): String = scope

    override fun execSync(args: Args?): String {
        val params: P
        try {
            params = paramsAdapter.parseParams(args)
        } catch (ex: Exception) {
            // The original exception is kept as the cause, and a null message falls back to the
            // fixed text.
            throw ApiException(400, ex.message ?: "参数错误", ex)
        }

        // Neither handle nor convertResult is wrapped, so their exceptions reach the caller of
        // execSync unchanged rather than as 400.
        val result = handle(params)

        return resultAdapter.convertResult(result)
    }

    @Serializable
    companion object {

        @JvmStatic
        inline operator fun <reified P, reified R> invoke(
            name: String,
            scope: String,
            handler: BaseApiMethodSyncHandler<P, R>,
        ): BaseApiMethodSync<P, R> {
            // Reified P and R let default adapters be picked for those types, so callers only
            // supply name, scope and handler.
            return newInstance(name, scope, defaultParamsAdapter(), defaultResultAdapter(), handler)
        }

        @JvmStatic
        inline fun <reified P, reified R> newInstance(
            name: String,
            scope: String,
            handler: BaseApiMethodSyncHandler<P, R>,
        ): BaseApiMethodSync<P, R> {
            return newInstance(name, scope, defaultParamsAdapter(), defaultResultAdapter(), handler)
        }

        @JvmStatic
        fun <P, R> newInstance(
            methodName: String,
            moduleName: String,
            paramsAdapter: ParamsAdapter<P>,
            resultAdapter: ResultAdapter<R>,
            handler: BaseApiMethodSyncHandler<P, R>,
        ): BaseApiMethodSync<P, R> {
            // methodName becomes the value of getMethodName and moduleName that of getMethodScope;
            // handle delegates to the supplied handler.
            return object :
                BaseApiMethodSync<P, R>(methodName, moduleName, paramsAdapter, resultAdapter) {
                override fun handle(params: P): R {
                    return handler.handle(params)
                }
            }
        }
    }
}
