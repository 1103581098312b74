/*
 * Serializes a method's result into the String returned to the caller.
 */
package com.sankuai.ng.business.common.mrnbridge.api.base

/**
 * @description 返回值转换器接口
 */
interface ResultAdapter<in R> {

    fun convertResult(result: R): String
}
