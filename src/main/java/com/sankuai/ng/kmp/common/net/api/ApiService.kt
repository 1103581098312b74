/*
 * Declares endpoint methods where the caller passes the whole relative path plus optional query
 * and header maps, and each call returns an RxJava Observable. The get and post pair decode into
 * ConfigHolder. The three methods annotated with RequestFormat and ResponseFormat set both formats
 * to thrift and decode into KmpThriftResponseBodyWrapper instead.
 */
package com.sankuai.ng.kmp.common.net.api

import com.sankuai.ng.common.network.ConfigHolder
import com.sankuai.ng.common.network.KmpThriftResponseBodyWrapper
import com.sankuai.ng.retrofit2.http.Body
import com.sankuai.ng.retrofit2.http.GET
import com.sankuai.ng.retrofit2.http.HeaderMap
import com.sankuai.ng.retrofit2.http.POST
import com.sankuai.ng.retrofit2.http.Path
import com.sankuai.ng.retrofit2.http.QueryMap
import com.sankuai.ng.retrofit2.http.RNParams
import com.sankuai.ng.retrofit2.http.RequestFormat
import com.sankuai.ng.retrofit2.http.ResponseFormat

import io.reactivex.Observable

/**
 * Without this, Kotlin writes Map<String, Any?> in the Java signature as Map<String, ? extends
 * Object>. The annotation keeps a plain Map<String, Object> for code that reads parameter types by
 * reflection.
 */
@JvmSuppressWildcards
interface ApiService {

    /**
     * With encoded = true the path is inserted unescaped, so a value like "a/b/c" keeps its
     * slashes and spans several segments.
     */
    @GET("{path}")
    fun get(
            @Path(value = "path", encoded = true) path: String,
            @QueryMap query: Map<String, Any?>?,
            @HeaderMap header: Map<String, String>?
    ): Observable<ConfigHolder>

    @POST("{path}")
    fun post(
            @Path(value = "path", encoded = true) path: String,
            @QueryMap query: Map<String, Any?>?,
            @HeaderMap header: Map<String, String>?,
            @Body body: Any?
    ): Observable<ConfigHolder>

    /**
     * Kotlin callers may leave out rnPartams, which is then null.
     */
    @POST("{path}")
    @RequestFormat(value = "thrift")
    @ResponseFormat("thrift")
    fun postThriftParam(
            @Path(value = "path", encoded = true) path: String,
            @QueryMap query: Map<String, Any?>?,
            @HeaderMap header: Map<String, String>?,
            @Body body: Any?, @RNParams rnPartams: String? = null
    ): Observable<KmpThriftResponseBodyWrapper>

    @GET("{path}")
    @RequestFormat(value = "thrift")
    @ResponseFormat("thrift")
    fun getThrift(
            @Path(value = "path", encoded = true) path: String,
            @QueryMap query: Map<String, Any?>?,
            @HeaderMap header: Map<String, String>?
    ): Observable<KmpThriftResponseBodyWrapper>

    /**
     * Thrift 模式POST 请求
     */
    @POST("{path}")
    @RequestFormat(value = "thrift")
    @ResponseFormat("thrift")
    fun postThrift(
            @Path(value = "path", encoded = true) path: String,
            @QueryMap query: Map<String, Any?>?,
            @HeaderMap header: Map<String, String>?,
            @Body body: Any?
    ): Observable<KmpThriftResponseBodyWrapper>
}
