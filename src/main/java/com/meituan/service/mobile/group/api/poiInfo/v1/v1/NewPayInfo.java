/*
 * Bundles pay, coupon and group styles with an order list of strings, and all four fields start
 * null. The strings in order are stored as given, and nothing here checks them against the other
 * fields.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

import java.util.List;

public class NewPayInfo extends StructBase {
    public static final Parcelable.Creator CREATOR = new a(NewPayInfo.class);
    @Field(id = 2, name = "couponStyle", required = false)
    public CouponStyle couponStyle;
    @Field(id = 3, name = "groupStyle", required = false)
    public GroupStyle groupStyle;
    @Field(id = 4, name = "order", required = false)
    public List<String> order;
    @Field(id = 1, name = "payStyle", required = false)
    public PayStyle payStyle;
}
