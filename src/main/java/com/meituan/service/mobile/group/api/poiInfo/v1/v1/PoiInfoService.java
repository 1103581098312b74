/*
 * Declares the single remote call queryPoiInfoById, which takes a PoiInfoByIdRequest and emits a
 * PoiInfoResponse through an RxJava Observable. @Func marks the call as not one-way and maps
 * result field id 1, resException, to ResException. TException is Thrift's general failure type.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import org.apache.thrift.TException;

import rx.Observable;

public interface PoiInfoService {

    @Func(
            oneway = false,
            value = {@Field(
                    id = 1,
                    name = "resException",
                    required = false
            )}
    )
    Observable<com.meituan.service.mobile.group.api.poiInfo.v1.v1.PoiInfoResponse> queryPoiInfoById(@Field(
            id = 1,
            name = "poiInfoByIdRequest",
            required = false
    ) PoiInfoByIdRequest request) throws ResException, TException;

}
