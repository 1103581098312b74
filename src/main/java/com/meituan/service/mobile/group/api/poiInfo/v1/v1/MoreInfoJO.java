/*
 * The title and follow-on URL for a more-info link, both defaulting to empty. MerchantSettleInfo
 * nests it as moreInfoJO.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

public class MoreInfoJO extends StructBase {
    public static final Parcelable.Creator CREATOR = new a(MoreInfoJO.class);
    @Field(id = 2, name = "nextUrl", required = false)
    public String nextUrl = "";
    @Field(id = 1, name = "title", required = false)
    public String title = "";
}
