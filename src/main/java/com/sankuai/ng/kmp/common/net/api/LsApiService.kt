/*
 * Describes the endpoints keyed "lsApi": GET, POST, DELETE and PUT on a caller-supplied relative
 * path with optional query and header maps. Each one emits an ApiResponse<Any> through an RxJava
 * Observable. Only POST and PUT carry a body.
 */
package com.sankuai.ng.kmp.common.net.api

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.UniqueKey
import com.sankuai.ng.retrofit2.http.Body
import com.sankuai.ng.retrofit2.http.DELETE
import com.sankuai.ng.retrofit2.http.GET
import com.sankuai.ng.retrofit2.http.HeaderMap
import com.sankuai.ng.retrofit2.http.POST
import com.sankuai.ng.retrofit2.http.PUT
import com.sankuai.ng.retrofit2.http.Path
import com.sankuai.ng.retrofit2.http.QueryMap

import io.reactivex.Observable

/**
 * The key string sets this service apart from the one keyed "rmsAPI", whose payload type is
 * ApiResponse<Any?> rather than ApiResponse<Any>.
 */
@UniqueKey(value = "lsApi")
@JvmSuppressWildcards
interface LsApiService {

    @GET("{path}")
    fun get(
            @Path(value = "path", encoded = true) path: String,
            @QueryMap query: Map<String, Any?>?,
            @HeaderMap header: Map<String, String>?
    ): Observable<ApiResponse<Any>>

    @POST("{path}")
    fun post(
            @Path(value = "path", encoded = true) path: String,
            @QueryMap query: Map<String, Any?>?,
            @HeaderMap header: Map<String, String>?, @Body body: Any?
    ): Observable<ApiResponse<Any>>

    /**
     * DELETE sends no body, so any data has to go in the query map.
     */
    @DELETE("{path}")
    fun delete(
            @Path(value = "path", encoded = true) path: String,
            @QueryMap query: Map<String, Any?>?,
            @HeaderMap header: Map<String, String>?,
    ): Observable<ApiResponse<Any>>

    @PUT("{path}")
    fun put(
            @Path(value = "path", encoded = true) path: String,
            @QueryMap query: Map<String, Any?>?,
            @HeaderMap header: Map<String, String>?, @Body body: Any?
    ): Observable<ApiResponse<Any>>
}
