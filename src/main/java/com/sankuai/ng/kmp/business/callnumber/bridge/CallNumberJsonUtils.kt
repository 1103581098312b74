/*
 * Small JSON helpers for the call-number bridge: wrapping a request string in JsonParams, encoding
 * an order with kotlinx.serialization, and building an object string by hand from a JsonElement
 * map.
 */
package com.sankuai.ng.kmp.business.callnumber.bridge

import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrder
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

fun parseJsonObject(jsonStr: String): JsonParams {
    return JsonParams(jsonStr)
}

fun encodeOrder(order: KtCfnOrder?): String {
    // A null order encodes as the JSON literal null.
    return Json.encodeToString(order)
}

/**
 * A null map yields {}. Entries keep the map's key order, keys are written unescaped, and a comma
 * follows every entry except the last. Example: a to "x", b to 3 and c to JsonNull give
 * {"a":"x","b":3,"c":null}.
 */
fun mapToJsonString(map: Map<String, JsonElement>?): String {
    val jsonString = StringBuilder()
    jsonString.append("{")
    val size = map?.size
    map?.keys?.forEachIndexed { index, key ->
        jsonString.append("\"$key\":")
        val value = map[key]?.takeIf { it != JsonNull }?.let {
            if (it is JsonPrimitive) {
                // 字符串值加引号并转义其中的双引号
                if (it.isString) "\"${map[key]?.jsonPrimitive?.content.toString().replace("\"", "\\\"")}\"" else map[key]?.jsonPrimitive?.content
            } else {
                if (it is JsonObject) map[key]?.toString() else map[key].toString()
            }
        } ?: "null"
        jsonString.append(value)
        if (size == null || size != index + 1) jsonString.append(",")
    }
    jsonString.append("}")
    return jsonString.toString()
}
