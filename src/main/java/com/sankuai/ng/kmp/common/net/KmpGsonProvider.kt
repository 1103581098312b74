/*
 * Holds one shared Gson that writes nulls, parses leniently and writes complex map keys as
 * key-value arrays. It decodes Map<String, Any> through JsonToObjectDeserializer. fromJson and
 * toJson both delegate to it.
 */
package com.sankuai.ng.kmp.common.net

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class KmpGsonProvider {
    companion object {
        // Map<String, Any> values are handled by a dedicated adapter
        @JvmStatic
        val gson: Gson = GsonBuilder()
            .serializeNulls()
            .setLenient()
            .enableComplexMapKeySerialization()
            .registerTypeAdapter(
                object : TypeToken<Map<String, Any>>() {}.type,
                JsonToObjectDeserializer(),
            )
            .create()

        /**
         * T is inferred at the call site and is not checked against type, so a mismatch fails
         * where the result is used.
         */
        fun <T> fromJson(json: String, type: Type): T {
            return gson.fromJson(json, type)
        }

        fun <T> toJson(o: T): String? {
            return gson.toJson(o)
        }
    }
}
