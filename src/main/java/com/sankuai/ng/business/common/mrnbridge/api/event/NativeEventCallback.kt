/*
 * Native-side listener base. Its second constructor takes only a name and a source and passes
 * empty strings for the other three positional fields.
 */
package com.sankuai.ng.business.common.mrnbridge.api.event

import com.sankuai.ng.business.common.mrnbridge.api.RxEventParams

/**
 * Native 监听MRN事件后回调
 */
abstract class NativeEventCallback(eventParams: RxEventParams) : EventCallback(eventParams) {

    constructor(name: String, from: String) : this(RxEventParams(name, from, "", "", ""))
}
