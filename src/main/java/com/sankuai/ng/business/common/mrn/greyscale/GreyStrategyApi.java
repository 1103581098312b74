/*
 * Network interface for the strategy-match request, tagged with the rmsAPI key and returning a
 * list of ABStrategyResp.
 */
package com.sankuai.ng.business.common.mrn.greyscale;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;

import io.reactivex.Observable;

import java.util.List;

@UniqueKey("rmsAPI")
public interface GreyStrategyApi {
    /**
     * Posts a GreyStrategyTO body and emits one ApiResponse whose data is the matched strategy
     * list.
     */
    @POST("/api/v1/admin/abtest/match-all-connect-strategy")
    Observable<ApiResponse<List<ABStrategyResp>>> matchAllConnectStrategy(@Body GreyStrategyTO body);
}
