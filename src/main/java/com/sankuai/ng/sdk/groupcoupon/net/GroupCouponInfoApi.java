/*
 * Declares one GET endpoint, keyed rmsAPI, that looks up a group coupon's info by coupon code and
 * platform, both sent as query parameters.
 */
package com.sankuai.ng.sdk.groupcoupon.net;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.ng.sdk.groupcoupon.bean.GroupCouponInfo;

import io.reactivex.Observable;

@UniqueKey("rmsAPI")
public interface GroupCouponInfoApi {
    @NonNull
    @GET("/api/v1/groupon/deal/coupon/info/v2")
    Observable<ApiResponse<GroupCouponInfo>> queryCouponInfo(@Query("couponCode") String couponCode, @Query("couponPlatform") String couponPlatform);
}
