/*
 * Groups a NewPayInfoStyle with a show length and a business name as an optional-field Firefly
 * struct with a Parcelable creator.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

public class PayStyle extends StructBase {
    public static final Parcelable.Creator CREATOR = new StructBase.a(PayStyle.class);
    /**
     * payInfo starts null, unlike the 0 and "" defaults of the other two fields, so read it behind
     * a null check.
     */
    @Field(
            id = 2,
            name = "payInfo",
            required = false
    )
    public NewPayInfoStyle payInfo;
    @Field(
            id = 1,
            name = "showLength",
            required = false
    )
    public Integer showLength = 0;
    @Field(
            id = 3,
            name = "businessName",
            required = false
    )
    public String businessName = "";

}
