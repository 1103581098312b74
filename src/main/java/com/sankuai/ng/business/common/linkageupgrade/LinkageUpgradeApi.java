/*
 * Declares two GET endpoints that LinkageUpgradeManager turns into services through
 * NetworkManager.getService. Each response wraps its payload in ApiResponse.
 */
package com.sankuai.ng.business.common.linkageupgrade;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.sjst.rms.ls.login.to.AppQRCodeUrl;
import com.sankuai.sjst.rms.ls.login.to.AppRecommendUrl;

import io.reactivex.Observable;

@UniqueKey("lsApi")
public interface LinkageUpgradeApi {

    @GET("/api/v1/pos/app/qr-code-url")
    Observable<ApiResponse<AppQRCodeUrl>> getQrCodeUrl();

    @GET("/api/v1/pos/app-recommand-url")
    Observable<ApiResponse<AppRecommendUrl>> getRecommendUrl();
}
