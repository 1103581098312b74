/*
 * Retrofit-style service, resolved by the network layer under the rmsAPI key, that posts a
 * FingerprintParams body and emits the wrapped FingerprintResult as an RxJava Observable.
 */
package com.sankuai.ng.common.finger;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;

import io.reactivex.Observable;

@UniqueKey("rmsAPI")
public interface FingerprintApi {

    /**
     * 设备指纹保存接口
     *
     * @param request 上传参数
     * @return 上报结果
     */
    @POST("/api/v1/devices/fingerprint")
    Observable<ApiResponse<FingerprintResult>> reportFingerprint(@Body FingerprintParams request);
}
