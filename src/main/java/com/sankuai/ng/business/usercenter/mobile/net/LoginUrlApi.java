/*
 * Declares two GET requests on the service keyed lsApi. One returns the waiter QR-code login URL
 * and the other returns the app recommendation URL, each wrapped in a RestThriftResponse inside an
 * Observable.
 */
package com.sankuai.ng.business.usercenter.mobile.net;

import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;
import com.sankuai.sjst.rms.ls.login.to.AppRecommendUrl;
import com.sankuai.sjst.rms.ls.login.to.WaiterQRCodeUrl;

import io.reactivex.Observable;

/**
 *	获取扫码登录地址
 */
@UniqueKey("lsApi")
public interface LoginUrlApi {
    @GET("/api/v1/pos/waiter/qr-code-url")
    Observable<RestThriftResponse<WaiterQRCodeUrl>> getWaiterQrCodeUrl();

    @GET("/api/v1/pos/app-recommand-url")
    Observable<RestThriftResponse<AppRecommendUrl>> getAppRecommendUrl();

}
