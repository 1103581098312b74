/*
 * An ObservableTransformer that flatMaps every upstream ConfigHolder through
 * CallSettingsResponseMapper. Each holder becomes one ApiResponse<CallSettings> or an error on the
 * stream.
 */
package com.sankuai.ng.kmp.business.callnumber.data.api

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
import com.sankuai.ng.kmp.business.callnumber.data.to.CallSettings

import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

internal object CallSettingsResponseTransformer : ObservableTransformer<ConfigHolder, ApiResponse<CallSettings>> {
    override fun apply(upstream: io.reactivex.Observable<ConfigHolder>): ObservableSource<ApiResponse<CallSettings>> {
        return upstream.flatMap(CallSettingsResponseMapper)
    }
}
