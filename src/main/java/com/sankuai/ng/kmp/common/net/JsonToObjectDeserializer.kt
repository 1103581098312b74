/*
 * Converts a Gson element tree into plain Kotlin values: objects become ordered maps, arrays
 * become lists, primitives become Boolean, String, Int, Long or Double, and JSON null becomes
 * null. deserialize hands off to parseToMap, which runs the recursive toJavaValue and casts the
 * result to a map, so a root that is not a JSON object fails that cast.
 */
package com.sankuai.ng.kmp.common.net

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.internal.LinkedTreeMap
import java.lang.reflect.Type

class JsonToObjectDeserializer : JsonDeserializer<Any?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): Any? {
        return parseToMap(json, typeOfT, context)
    }

    @Throws(JsonParseException::class)
    fun parseToMap(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): Map<String?, Any?> {
        return toJavaValue(json) as Map<String?, Any?>
    }

    /**
     * Recurses depth-first, so nested objects and arrays are converted at every level. Anything
     * that is not an array, an object, or a boolean, string or number primitive (that is, JSON
     * null) falls through to null.
     */
    fun toJavaValue(input: JsonElement): Any? {
        if (input.isJsonArray) {
            val array = input.asJsonArray
            val list = mutableListOf<Any?>()
            for (item in array) {
                list.add(toJavaValue(item))
            }
            return list
        }

        if (input.isJsonObject) {
            // LinkedTreeMap keeps the keys in the order the JSON object lists them.
            val map = LinkedTreeMap<String, Any?>()
            val jsonObject = input.asJsonObject
            val entrySet = jsonObject.entrySet()

            for (item in entrySet) {
                val key = item.key
                val value = item.value
                map[key] = toJavaValue(value)
            }

            return map
        }

        if (input.isJsonPrimitive) {
            val primitive: JsonPrimitive = input.asJsonPrimitive

            if (primitive.isBoolean) {
                return primitive.asBoolean
            }

            if (primitive.isString) {
                return primitive.asString
            }

            if (primitive.isNumber) {
                // For example, 7 passes the first check and stays Int 7, while 2.5 fails both
                // checks and comes back as Double 2.5.
                val number = primitive.asNumber

                // Narrowest type that holds the value exactly: Int, then Long, else Double.
                return if (number.toDouble() == number.toInt().toDouble()) {
                    number.toInt()
                } else if (number.toDouble() == number.toLong().toDouble()) {
                    number.toLong()
                } else {
                    number.toDouble()
                }
            }
        }

        return null
    }
}
