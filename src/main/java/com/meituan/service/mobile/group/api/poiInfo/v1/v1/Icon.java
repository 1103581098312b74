/*
 * Holds two per-platform strings, one named android and one named iphone. Each defaults to empty
 * rather than null.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

public class Icon extends StructBase {
    public static final Parcelable.Creator CREATOR = new a(Icon.class);
    @Field(id = 2, name = "android", required = false)
    public String android = "";
    @Field(id = 1, name = "iphone", required = false)
    public String iphone = "";
}
