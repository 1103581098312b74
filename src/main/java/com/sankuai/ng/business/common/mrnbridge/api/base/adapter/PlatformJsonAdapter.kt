/*
 * Builds a JVM Type for a reified T: generic types go through a Gson TypeToken, keeping their
 * arguments; other types use the plain class.
 */
package com.sankuai.ng.business.common.mrnbridge.api.base.adapter

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.reflect.typeOf

inline fun <reified T> getTypeJvm(): Type {
    val isTypeParamKnown = typeOf<T>().arguments.isNotEmpty()
    return if (isTypeParamKnown) {
        object : TypeToken<T>() {}.type
    } else {
        T::class.java as Type // 兜底
    }
}
