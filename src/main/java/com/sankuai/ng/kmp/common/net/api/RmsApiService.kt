/*
 * Describes the endpoints keyed "rmsAPI" in two groups over the same caller-supplied path, query
 * and header maps. The get and post methods wrap the payload in ApiResponse<Any?>, so the data may
 * be null. The Entity methods return ConfigHolder and add DELETE and PUT. Each call is an RxJava
 * Observable.
 */
package com.sankuai.ng.kmp.common.net.api

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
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

@UniqueKey(value = "rmsAPI")
@JvmSuppressWildcards
interface RmsApiService {
    /**
     * The path is inserted unescaped, so it may hold slashes and several segments.
     */
    @GET("{path}")
    fun get(
            @Path(value = "path", encoded = true) path: String,
            @QueryMap query: Map<String, Any?>?,
            @HeaderMap header: Map<String, String>?
    ): Observable<ApiResponse<Any?>>

    @POST("{path}")
    fun post(
            @Path(value = "path", encoded = true) path: String,
            @QueryMap query: Map<String, Any?>?,
            @HeaderMap header: Map<String, String>?, @Body body: Any?
    ): Observable<ApiResponse<Any?>>

    /**
     * 获取实体
     */
    @GET("{path}")
    fun getEntity(
            @Path(value = "path", encoded = true) path: String,
            @QueryMap query: Map<String, Any?>?,
            @HeaderMap header: Map<String, String>?
    ): Observable<ConfigHolder>

    /**
     * 获取实体
     */
    @POST("{path}")
    fun postEntity(
            @Path(value = "path", encoded = true) path: String,
            @QueryMap query: Map<String, Any?>?,
            @HeaderMap header: Map<String, String>?,
            @Body body: Any?
    ): Observable<ConfigHolder>

    /**
     * Unlike the other methods here, deleteEntity and putEntity declare MutableMap for query and
     * header. Kotlin callers must therefore pass mutable maps; a read-only result of mapOf will
     * not compile.
     */
    @DELETE("{path}")
    fun deleteEntity(
            @Path(value = "path", encoded = true) path: String,
            @QueryMap query: MutableMap<String, Any?>?,
            @HeaderMap header: MutableMap<String, String>?,
    ): Observable<ConfigHolder>

    @PUT("{path}")
    fun putEntity(
            @Path(value = "path", encoded = true) path: String,
            @QueryMap query: MutableMap<String, Any?>?,
            @HeaderMap header: MutableMap<String, String>?, @Body body: Any?
    ): Observable<ConfigHolder>
}
