/*
 * Adapts a native event callback to typed parameters: the raw data of each event is wrapped in
 * Args, parsed by the stored adapter into P and passed with the event's source to handle. The
 * companion builds one from a lambda.
 */
package com.sankuai.ng.business.common.mrnbridge.api.base

import com.sankuai.ng.business.common.mrnbridge.api.Args
import com.sankuai.ng.business.common.mrnbridge.api.RxEventParams
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultParamsAdapter
import com.sankuai.ng.business.common.mrnbridge.api.event.NativeEventCallback
import kotlinx.serialization.Serializable

public abstract class BaseNativeEventCallback<P: Any>(
    name: String,
    from: String,
    paramsAdapter: ParamsAdapter<P>
): NativeEventCallback(name, from) {
    private val paramsAdapter : ParamsAdapter<P> = paramsAdapter

    override fun execEvent(event: RxEventParams) {
        // Nothing catches here, so a parse failure propagates out of execEvent and handle is not
        // called.
        handle(paramsAdapter.parseParams(Args(event.data)), event.from)
    }

    abstract fun handle(params: P, from: String)

    @Serializable
    companion object {
        inline operator fun <reified P : Any> invoke(
            name: String,
            from: String,
            paramsAdapter: ParamsAdapter<P> = defaultParamsAdapter(),
            crossinline handle: (params: P, from: String) -> Unit
        ) = object : BaseNativeEventCallback<P>(name, from, paramsAdapter) {
            override fun handle(params: P, from: String) {
                handle(params, from)
            }
        }
    }
}
