/*
 * Decodes the params JSON into paramsType with Gson. It requires args and its params to be
 * non-null.
 */
package com.sankuai.ng.business.common.mrnbridge.api.base.adapter

import com.google.gson.reflect.TypeToken
import com.sankuai.ng.business.common.mrnbridge.api.Args
import com.sankuai.ng.business.common.mrnbridge.api.base.ParamsAdapter
import com.sankuai.ng.commonutils.GsonUtils
import java.lang.reflect.Type
import kotlin.reflect.typeOf

/**
 * @description 基于Gson实现参数解析
 */
@Suppress("UNCHECKED_CAST")
class GsonParamsAdapter<P>(private val paramsType: Type) : ParamsAdapter<P> {

    override fun parseParams(args: Args?): P {
        // Null args or null params throws IllegalArgumentException with "args is null".
        val paramsJson = requireNotNull(args?.params) { "args is null" }
        return GsonUtils.fromJson(paramsJson, paramsType) as P
    }

    companion object {

        inline operator fun <reified T : Any> invoke(): GsonParamsAdapter<T> {
            // Types with arguments, such as List<Foo>, need a TypeToken so Gson sees Foo; plain
            // classes use T::class.java.
            val paramsType = if (typeOf<T>().arguments.isNotEmpty()) {
                object : TypeToken<T>() {}.type
            } else {
                T::class.java
            }
            return GsonParamsAdapter(paramsType)
        }
    }
}
