/*
 * Chooses the adapters that turn bridge call arguments into a typed parameter and a return value
 * into a string, based on the JVM Type. Void, Unit and String get fixed singleton adapters. Any
 * other type uses a kotlinx.serialization serializer from the shared KtJsonUtil module when one
 * exists, and Gson otherwise. Both functions make the same choices, so one Type gets matching
 * parameter and result handling.
 */
package com.sankuai.ng.business.common.mrnbridge.api.base.adapter

import com.sankuai.ng.business.common.mrnbridge.api.base.ParamsAdapter
import com.sankuai.ng.business.common.mrnbridge.api.base.ResultAdapter
import com.sankuai.ng.kmp.common.utils.KtJsonUtil
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializerOrNull
import java.lang.reflect.Type

fun <P> defaultParamsAdapter(clazz: Type, nullable: Boolean = true): ParamsAdapter<P> {
    return when (clazz) {
        Void::class.java -> {
            VoidParamsAdapter as ParamsAdapter<P>
        }

        Unit::class.java -> {
            UnitParamsAdapter as ParamsAdapter<P>
        }

        String::class.java -> {
            // With the default nullable = true, the nullable String adapter is chosen; false
            // selects the non-null one.
            if (!nullable) {
                StringParamsAdapter as ParamsAdapter<P>
            } else {
                NullableStringParamsAdapter as ParamsAdapter<P>
            }

        }

        else -> {
            // serializerOrNull returns null for types without a serializer, which sends them to
            // Gson. When nullable is true, the serializer is wrapped so it also accepts null.
            val d = KtJsonUtil.json.serializersModule.serializerOrNull(clazz)
                ?.let { if (nullable) it.nullable else it }
            if (d != null) {
                JsonParamsAdapter(d) as ParamsAdapter<P>
            } else {
                GsonParamsAdapter<P>(clazz) as ParamsAdapter<P>
            }
        }
    }

}

internal inline fun <R> defaultResultAdapter(clazz: Type, nullable: Boolean = true): ResultAdapter<R> {
    return when (clazz) {
        Void::class.java -> {
            VoidResultAdapter as ResultAdapter<R>
        }

        Unit::class.java -> {
            UnitResultAdapter as ResultAdapter<R>
        }

        String::class.java -> {
            if (!nullable) {
                StringResultAdapter as ResultAdapter<R>
            } else {
                NullableStringResultAdapter as ResultAdapter<R>
            }

        }

        else -> {
            // This is the same lookup as for parameters; without a serializer, the
            // GsonResultAdapter object is used.
            val d = KtJsonUtil.json.serializersModule.serializerOrNull(clazz)
                ?.let { if (nullable) it.nullable else it }
            if (d != null) {
                JsonResultAdapter(d) as ResultAdapter<R>
            } else {
                GsonResultAdapter as ResultAdapter<R>
            }
        }
    }

}
