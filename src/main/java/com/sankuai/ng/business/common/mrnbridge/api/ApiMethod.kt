/*
 * Contract for bridge methods: a lookup name for ApiManager, a scope string, and a call type.
 */
package com.sankuai.ng.business.common.mrnbridge.api

interface ApiMethod {

    /**
     * 方法名
     */
    fun getMethodName(): String

    /**
     * 方法作用域
     */
    fun getMethodScope(): String

    /**
     * 返回该类型方法的类型，
     * return（同步类型）、callback（异步类型）、event（观察者类型）、cancel(取消异步类型)
     */
    fun getType(): ApiType
}
