/*
 * Shares one lenient kotlinx Json configuration and wraps encoding and decoding so that any
 * serialization error is logged and returns null instead of throwing.
 */
package com.sankuai.ng.kmp.common.utils

import com.sankuai.ng.kmp.common.logger.Logger
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

public object KtJsonUtil {

    public const val TAG: String = "KtJsonUtil"

    public val json: Json =
        Json {
            // Unknown keys are ignored, and coerceInputValues replaces nulls or unknown enum
            // values with defaults for non-null fields that have them.
            ignoreUnknownKeys = true
            isLenient = true
            prettyPrint = false
            coerceInputValues = true
            // 默认情况下不序列化带有默认值的key
            encodeDefaults = true
            // 默认对null值不处理
            explicitNulls = false
        }


    public inline fun <reified T : Any> toJson(data: T): String? {
        return try {
            json.encodeToString(json.serializersModule.serializer(), data)
        } catch (ex: Exception) {
            Logger.e(TAG, "toJson:${ex.stackTraceToString()}")
            null
        }
    }

    public inline fun <reified T : Any> toObject(data: String): T? {
        return try {
            // Decodes with a serializer for the nullable type, so a JSON null literal yields null
            // as well.
            json.decodeFromString<T?>(json.serializersModule.serializer(), data)
        } catch (ex: Exception) {
            Logger.e(TAG, "toObject:${ex.stackTraceToString()}")
            null
        }
    }


}
