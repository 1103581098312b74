package com.sankuai.ng.kmp.business.callnumber.bridge

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Each upstream item is mapped through PostResponseParser; as with any flatMap, inner emissions
 * may interleave.
 */
object FlatMapTransformer : ObservableTransformer<Any, Any> {
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> =
        upstream.flatMap(PostResponseParser)
}
