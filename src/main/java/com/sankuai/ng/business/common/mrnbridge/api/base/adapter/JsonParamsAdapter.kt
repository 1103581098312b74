/*
 * Decodes the params JSON string with msiJson and the given deserializer. Absent args or params
 * yields null.
 */
package com.sankuai.ng.business.common.mrnbridge.api.base.adapter

import com.sankuai.ng.business.common.mrnbridge.api.Args
import com.sankuai.ng.business.common.mrnbridge.api.base.ParamsAdapter
import com.sankuai.ng.business.common.mrnbridge.api.utils.msiJson
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.serializer

/**
 * @description 基于Kotlinx Serialization实现参数解析
 */
@Suppress("UNCHECKED_CAST")
class JsonParamsAdapter<P>(private val paramsDeserializer: DeserializationStrategy<P>) : ParamsAdapter<P> {

    override fun parseParams(args: Args?): P {
        val params = args?.params
        // No decoding is attempted for missing params; null is cast to P as is.
        return if (params != null) msiJson.decodeFromString(paramsDeserializer, params) else null as P
    }

    companion object {
        /**
         * The serializer is resolved from msiJson's module for the reified P.
         */
        inline operator fun <reified P> invoke(): JsonParamsAdapter<P> =
            JsonParamsAdapter(msiJson.serializersModule.serializer<P>())
    }
}
