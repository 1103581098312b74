/*
 * Callback-based client contract where results arrive through ResultCallback instead of an
 * Observable. Each call passes the Class of T so the result type is known at run time.
 */
package com.sankuai.ng.kmp.common.net.proxy

import com.sankuai.ng.kmp.common.net.ResultCallback

interface RequestClient {
    fun <T> get(url: String, params: Map<String, Any?>?, callback: ResultCallback<T>, clazz: Class<T>)

    fun <T> post(url: String, params: Map<String, Any?>?, callback: ResultCallback<T>, clazz: Class<T>)

    fun <T> put(url: String, params: Map<String, Any?>?, callback: ResultCallback<T>, clazz: Class<T>)

    fun <T> delete(url: String, params: Map<String, Any?>?, callback: ResultCallback<T>, clazz: Class<T>)

    /**
     * Here the payload is sent as a body of type R, not as a parameter map.
     */
    fun <R, T> postBody(url: String, body: R, callback: ResultCallback<T>, clazz: Class<T>)

    fun <R, T> putBody(url: String, body: R, callback: ResultCallback<T>, clazz: Class<T>)

    fun cancelAll()
}
