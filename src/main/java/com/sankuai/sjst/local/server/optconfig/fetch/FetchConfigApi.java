/*
 * Declares the one endpoint for querying config values: a POST with the requested config keys as
 * its JSON body, whose parsed response is emitted through an RxJava Observable.
 */
package com.sankuai.sjst.local.server.optconfig.fetch;

import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.sjst.local.server.optconfig.fetch.to.OptConfigsResp;
import com.sankuai.sjst.local.server.optconfig.fetch.to.QueryOptConfigsReq;

import io.reactivex.Observable;

public interface FetchConfigApi {

    @POST("/api/v1/supportoperation-configs/query-pos")
    Observable<OptConfigsResp> queryOptConfigs(@Body QueryOptConfigsReq req);
}
