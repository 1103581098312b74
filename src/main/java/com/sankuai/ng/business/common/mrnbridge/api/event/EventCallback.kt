/*
 * Base for event listeners. It holds the registration parameters, from which the registry reads
 * the name, the source and the subscription id, and it leaves delivery to execEvent.
 */
package com.sankuai.ng.business.common.mrnbridge.api.event

import com.sankuai.ng.business.common.mrnbridge.api.RxEventParams

/**
 * 事件回调
 */
abstract class EventCallback(internal val registerParams: RxEventParams) {

    /**
     * 事件名
     */
    fun getName(): String {
        return registerParams.name
    }

    /**
     * 回调有可能被通过多个模块注册 这边会来源于哪
     */
    fun getFrom(): String {
        return registerParams.from
    }

    abstract fun execEvent(event: RxEventParams)
}
