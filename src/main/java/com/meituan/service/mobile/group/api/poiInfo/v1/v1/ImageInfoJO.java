/*
 * An image link pair nested in MerchantSettleInfo: an image URL and a follow-on URL. Both default
 * to empty, so neither reads as null.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

public class ImageInfoJO extends StructBase {
    public static final Parcelable.Creator CREATOR = new a(ImageInfoJO.class);
    @Field(id = 1, name = "imgUrl", required = false)
    public String imgUrl = "";
    @Field(id = 2, name = "nextUrl", required = false)
    public String nextUrl = "";
}
