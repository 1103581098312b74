/*
 * Picks a params or result adapter from a Kotlin type. Unit and String get fixed adapters, with a
 * nullable String variant; other types use a kotlinx serializer from msiJson's module when one
 * exists. Without a serializer, params fall back to a JVM-only platform adapter and fail
 * elsewhere, while results always fall back to PlatformJsonResultAdapter.
 */
package com.sankuai.ng.business.common.mrnbridge.api.base.adapter

import com.sankuai.ng.business.common.mrnbridge.api.base.ParamsAdapter
import com.sankuai.ng.business.common.mrnbridge.api.base.ResultAdapter
import com.sankuai.ng.business.common.mrnbridge.api.utils.msiJson
import com.sankuai.ng.kmp.common.utils.PlatformUtils
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KType
import kotlin.reflect.typeOf

inline fun <reified P> defaultParamsAdapter(): ParamsAdapter<P> {
    // Nullability comes from the type: P = String? gives nullable = true and so
    // NullableStringParamsAdapter.
    return defaultParamsAdapter(typeOf<P>(), typeOf<P>().isMarkedNullable)
}

/**
 * 默认的方法入参列化适配，支持 Unit | String| kotlinx Serializable
 */
@Suppress("UNCHECKED_CAST")
fun <P> defaultParamsAdapter(clazz: KType, nullable: Boolean = true): ParamsAdapter<P> {
    // Only the classifier is compared, so String and String? both match here and only nullable
    // separates them.
    return when {
        clazz.classifier == Unit::class -> UnitParamsAdapter as ParamsAdapter<P>
        clazz.classifier == String::class -> {
            (if (!nullable) StringParamsAdapter else NullableStringParamsAdapter) as ParamsAdapter<P>
        }

        else -> {
            // serializerOrNull returns null instead of throwing for types with no serializer,
            // which lets the fallback below run.
            val serializer = msiJson.serializersModule.serializerOrNull(clazz)
            if (serializer != null) {
                JsonParamsAdapter(serializer as KSerializer<P>)
            } else {
                if (PlatformUtils.isJvm()) {
                    PlatformJsonParamsAdapter(clazz.classifier)
                } else {
                    // On a non-JVM platform a type that is neither Unit, String nor serializable
                    // fails when the adapter is built, not when it is called.
                    throw UnsupportedOperationException("Only support one of Unit|String|@kotlinx.serialization.Serializable")
                }
            }
        }
    }
}

inline fun <reified R> defaultResultAdapter(): ResultAdapter<R> {
    // R = String gives nullable = false and so StringResultAdapter.
    return defaultResultAdapter(typeOf<R>(), typeOf<R>().isMarkedNullable)
}

/**
 * 默认的方法结果序列化适配，支持 Unit | String| kotlinx Serializable
 */
@Suppress("UNCHECKED_CAST")
fun <R> defaultResultAdapter(clazz: KType, nullable: Boolean = true): ResultAdapter<R> {
    return when {
        clazz.classifier == Unit::class -> UnitResultAdapter as ResultAdapter<R>
        clazz.classifier == String::class -> {
            (if (!nullable) StringResultAdapter else NullableStringResultAdapter) as ResultAdapter<R>
        }

        else -> {
            val serializer = msiJson.serializersModule.serializerOrNull(clazz)
            if (serializer != null) {
                JsonResultAdapter(serializer as SerializationStrategy<R>)
            } else {
                // No platform check here, unlike params: unserializable result types get this
                // adapter on every platform.
                PlatformJsonResultAdapter as ResultAdapter<R>
            }
        }
    }
}
