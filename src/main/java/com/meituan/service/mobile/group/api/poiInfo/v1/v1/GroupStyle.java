/*
 * The same shape as CouponStyle, but its NewDealInfoStyle sits in groupInfo. NewPayInfo holds one
 * of each. businessName and showLength default to empty and zero.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

public class GroupStyle extends StructBase {
    public static final Parcelable.Creator CREATOR = new a(GroupStyle.class);
    @Field(id = 2, name = "groupInfo", required = false)
    public NewDealInfoStyle groupInfo;
    @Field(id = 3, name = "businessName", required = false)
    public String businessName = "";
    @Field(id = 1, name = "showLength", required = false)
    public Integer showLength = 0;
}
