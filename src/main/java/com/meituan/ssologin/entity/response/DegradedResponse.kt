/*
 * Holds a response in which an integer code and a msg wrap a DataBean carrying the degraded
 * loginUrl, a secondLoginUrl and an integer switch.
 */
package com.meituan.ssologin.entity.response

data class DegradedResponse(
        val code: Int,
        val data: DataBean,
        val msg: String
) {
    data class DataBean(
            /**
             * 降级地址
             */
            val loginUrl: String,

            val secondLoginUrl: String,
            val switch: Int
    )
}
