/*
 * Declares a GET endpoint that sends caller-supplied query parameters and emits the parsed Mop
 * response as an RxJava Observable.
 */
package com.meituan.passport.api;

import android.support.annotation.RestrictTo;

import com.meituan.passport.pojo.Mop;
import com.sankuai.meituan.retrofit2.http.GET;
import com.sankuai.meituan.retrofit2.http.QueryMap;

import java.util.Map;

import rx.Observable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface MopApi {

    @GET("mop/entry/logOn")
    Observable<Mop> getMop(@QueryMap Map<String, Object> params);
}
