/*
 * Wraps one shared kotlinx.serialization Json instance in encode and decode helpers that log
 * failures and return null instead of throwing.
 */
package com.sankuai.ng.kmp.common.net

import com.sankuai.ng.kmp.common.logger.Logger
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Deprecated(
    "迁移到KMPUtils",
    replaceWith = ReplaceWith("KtJsonUtil", "com.sankuai.ng.kmp.common.utils.KtJsonUtil"),
)
object NetJsonUtil {
    /**
     * Decoding is tolerant: unknown keys are skipped, lenient syntax is accepted, and nulls or
     * unknown enum values for fields that have defaults fall back to those defaults. Encoding
     * always writes default values.
     */
    val json =
        Json {
            ignoreUnknownKeys = true
            isLenient = true
            prettyPrint = false
            coerceInputValues = true
            encodeDefaults = true
        }

    const val TAG = "KMPNet_NetJsonUtil"

    inline fun <reified T : Any> toJson(data: T): String? {
        return try {
            json.encodeToString(data)
        } catch (e: Exception) {
            Logger.e(TAG, "toJson:$e")
            null
        }
    }

    inline fun <reified T> fromJson(data: String): T? {
        return try {
            json.decodeFromString<T?>(data)
        } catch (e: Exception) {
            Logger.e(TAG, "toObject:$e")
            null
        }
    }
}
