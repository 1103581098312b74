package com.sankuai.ng.kmp.common.net

import com.google.gson.reflect.TypeToken
import com.sankuai.ng.common.network.ApiResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Subclassing keeps the result type readable by Gson despite generic erasure: type is the
 * ApiResponse envelope of the subclass's T, the shape jsonResponseTransformerFor parses.
 */
open class KmpResponseTypeToken<T> {
    val type: Type = TypeToken.getParameterized(ApiResponse::class.java,
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]).type
}
