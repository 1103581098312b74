/*
 * Encodes results with msiJson and a fixed serializer. The companion resolves that serializer for
 * a reified type.
 */
package com.sankuai.ng.business.common.mrnbridge.api.base.adapter

import com.sankuai.ng.business.common.mrnbridge.api.base.ResultAdapter
import com.sankuai.ng.business.common.mrnbridge.api.utils.msiJson
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.serializer

/**
 * @description 基于Kotlinx Serialization实现结果解析
 */
class JsonResultAdapter<R>(private val resultSerializer: SerializationStrategy<R>) : ResultAdapter<R> {

    override fun convertResult(result: R): String {
        return msiJson.encodeToString(resultSerializer, result)
    }

    companion object {
        inline operator fun <reified P> invoke(): JsonResultAdapter<P> =
            JsonResultAdapter(msiJson.serializersModule.serializer<P>())
    }
}
