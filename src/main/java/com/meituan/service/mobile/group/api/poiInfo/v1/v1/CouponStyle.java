/*
 * A coupon section that wraps a NewDealInfoStyle. businessName and showLength default to empty and
 * zero, so they read without null checks, while couponInfo stays null until set. NewPayInfo holds
 * it as couponStyle.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

public class CouponStyle extends StructBase {
    public static final Parcelable.Creator CREATOR = new a(CouponStyle.class);
    @Field(id = 2, name = "couponInfo", required = false)
    public NewDealInfoStyle couponInfo;
    @Field(id = 3, name = "businessName", required = false)
    public String businessName = "";
    @Field(id = 1, name = "showLength", required = false)
    public Integer showLength = 0;
}
