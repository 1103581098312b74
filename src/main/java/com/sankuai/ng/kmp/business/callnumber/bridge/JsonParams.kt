/*
 * Wraps a JSON object string so bridge methods can read its fields as plain strings. A missing or
 * null field becomes "" or the given default. A string value is returned without quotes, and any
 * other value is returned as its JSON text.
 */
package com.sankuai.ng.kmp.business.callnumber.bridge

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class JsonParams(jsonString: String) {

    private val json: JsonObject

    /**
     * Parsing happens once, here. Input that is malformed or not a JSON object makes the
     * constructor throw.
     */
    init {
        // 将传入的 JSON 字符串解析为 JsonObject
        json = Json.decodeFromString(jsonString)
    }

    /**
     * 将 JSON 对象转换为 Map<String, String>，值通过相应类型转换为字符串。
     */
    fun toMap(): Map<String, String> {
        val map = HashMap<String, String>()
        for (key in json.keys) {
            // Null values become "" through getString, so the map never holds nulls.
            map[key] = getString(key)
        }
        return map
    }

    /**
     * 根据 key 获取一个字符串，若值不存在或为 JSON null，则返回空字符串
     */
    fun getString(key: String): String {
        val value = json[key]
        return when {
            value == null || value is JsonNull -> ""
            // Examples: {"a":"x"} gives x, {"a":5} gives 5, and {"a":[1]} gives [1].
            value is JsonPrimitive && value.isString -> value.content
            else -> value.toString()
        }
    }

    /**
     * 根据 key 获取一个字符串，若值不存在或为 JSON null，则返回默认值
     */
    fun getStringOrDefault(key: String, defaultVal: String): String {
        val value = json[key]
        return when {
            value == null || value is JsonNull -> defaultVal
            value is JsonPrimitive && value.isString -> value.content
            else -> value.toString()
        }
    }
}
