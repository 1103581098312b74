/*
 * Declares one POST endpoint that sends an EmisUpgradeRequest as the JSON body and returns an
 * EmisUpgradeResponseResult inside ApiResponse. It is registered under a different UniqueKey than
 * LinkageUpgradeApi.
 */
package com.sankuai.ng.business.common.linkageupgrade;

import com.sankuai.ng.business.common.linkageupgrade.bean.EmisUpgradeRequest;
import com.sankuai.ng.business.common.linkageupgrade.bean.EmisUpgradeResponseResult;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * @Description RMSADMIN api
 */
@UniqueKey("rmsAPI")
public interface RmsAdminApi {

    @POST("/api/v1/support/apps/gen-rmsadmin-downloadurl")
    Observable<ApiResponse<EmisUpgradeResponseResult>> genRmsAdminDownloadUrl(@Body EmisUpgradeRequest request);

}
