/*
 * Declares the GET call that returns the upload token information, wrapped in an ApiResponse; the
 * caller passes the full request path, and the service is resolved under the "rmsAPI" key.
 */
package com.sankuai.ng.business.setting.upload;

import com.sankuai.ng.business.setting.upload.bean.VenusInfo;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Url;

import io.reactivex.Observable;

@Keep
@UniqueKey("rmsAPI")
public interface VenusInfoApi {

    @GET
    Observable<ApiResponse<VenusInfo>> getVenusInfo(@Url String url);
}
