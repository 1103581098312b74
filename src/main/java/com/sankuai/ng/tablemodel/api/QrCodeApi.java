/*
 * Declares one POST endpoint, under the same rmsAPI key as RmsBookingApi, that resolves a QR code
 * into a table lookup result.
 */
package com.sankuai.ng.tablemodel.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.tablemodel.bean.QrCodeQueryTableResp;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 扫码开台相关网络请求接口类
 */
@UniqueKey("rmsAPI")
public interface QrCodeApi {

    /**
     * The body is a plain String-to-String map, so the caller chooses the key names rather than a
     * typed request.
     */
    @POST("/api/v1/diancan/merchant/qrcode/tableId")
    Observable<ApiResponse<QrCodeQueryTableResp>> queryTableIdByQrCode(@Body HashMap<String, String> qrCodeReq);
}
