/*
 * A single-field holder for a title that defaults to empty. MerchantSettleInfo nests it as its
 * first field.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

public class EntranceJO extends StructBase {
    public static final Parcelable.Creator CREATOR = new a(EntranceJO.class);
    @Field(id = 1, name = "title", required = false)
    public String title = "";
}
