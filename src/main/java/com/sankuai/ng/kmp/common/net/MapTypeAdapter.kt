package com.sankuai.ng.kmp.common.net

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads Map<String, Any> values keeping whole numbers as Int or Long instead of Double; nested
 * objects and arrays get the same number handling. Values are written as plain JSON.
 */
class MapTypeAdapter : TypeAdapter<Map<String, Any>>() {

    private val plain = Gson()

    override fun write(out: JsonWriter, value: Map<String, Any>?) {
        if (value == null) {
            out.nullValue()
            return
        }
        plain.toJson(value, Map::class.java, out)
    }

    @Suppress("UNCHECKED_CAST")
    override fun read(reader: JsonReader): Map<String, Any>? {
        return readValue(reader) as Map<String, Any>?
    }

    private fun readValue(reader: JsonReader): Any? {
        return when (reader.peek()) {
            JsonToken.BEGIN_ARRAY -> {
                val list = ArrayList<Any?>()
                reader.beginArray()
                while (reader.hasNext()) {
                    list.add(readValue(reader))
                }
                reader.endArray()
                list
            }
            JsonToken.BEGIN_OBJECT -> {
                val map = LinkedTreeMap<String, Any?>()
                reader.beginObject()
                while (reader.hasNext()) {
                    map[reader.nextName()] = readValue(reader)
                }
                reader.endObject()
                map
            }
            JsonToken.STRING -> reader.nextString()
            JsonToken.NUMBER -> {
                val num = reader.nextString().toDouble()
                when {
                    Math.ceil(num) == num.toInt().toDouble() -> num.toInt()
                    Math.ceil(num) == num.toLong().toDouble() -> num.toLong()
                    else -> num
                }
            }
            JsonToken.BOOLEAN -> reader.nextBoolean()
            else -> {
                reader.nextNull()
                null
            }
        }
    }
}
