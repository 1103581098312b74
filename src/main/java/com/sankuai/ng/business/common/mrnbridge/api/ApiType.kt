/*
 * Names the four kinds of bridge message, each tied to a lowercase wire string that getApiType
 * parses back.
 */
package com.sankuai.ng.business.common.mrnbridge.api

enum class ApiType(val value: String) {
    RETURN("return"),
    CALLBACK("callback"),
    EVENT("event"),
    CANCEL("cancel");

    /**
     * Returns the constant name, such as "RETURN", not the wire value "return".
     */
    override fun toString(): String {
        return name
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "callback" gives CALLBACK, but "Callback" or
         * any unknown string throws IllegalArgumentException with the input as its message.
         */
        fun getApiType(value: String): ApiType {
            return when (value) {
                RETURN.value -> {
                    RETURN
                }
                CALLBACK.value -> {
                    CALLBACK
                }
                EVENT.value -> {
                    EVENT
                }
                CANCEL.value -> {
                    CANCEL
                }
                else -> {
                    throw IllegalArgumentException(value)
                }
            }
        }
    }
}
