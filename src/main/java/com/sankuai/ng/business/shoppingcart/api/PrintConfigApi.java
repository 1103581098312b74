/*
 * Declares two retrofit2 GET endpoints on the interface marked with UniqueKey "lsApi", the general
 * and the kitchen print-config list paths; each returns an Observable of an ApiResponse wrapping
 * ConfigQueryListResp.
 */
package com.sankuai.ng.business.shoppingcart.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.sjst.rms.ls.print.api.to.ConfigQueryListResp;

import io.reactivex.Observable;

@UniqueKey("lsApi")
public interface PrintConfigApi {

    @GET("/api/print/config/query/list")
    Observable<ApiResponse<ConfigQueryListResp>> queryConfigList();

    @GET("/api/print/config/query/kitchen/list")
    Observable<ApiResponse<ConfigQueryListResp>> queryKitchenConfigList();
}
