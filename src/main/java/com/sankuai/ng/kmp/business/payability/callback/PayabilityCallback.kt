/*
 * Merges request/response results, a bare value or error, and start/finish hooks, with V serving
 * as both the response type and the value type.
 */
package com.sankuai.ng.kmp.business.payability.callback

interface PayabilityCallback<T, V> : ResultCallback<T, V>, ValueCallback<V>, LifecycleCallback {

}
