/*
 * Holds one entry of Sparkle.data: a main title, a subtitle, a picture URL and a next URL. Each is
 * a String defaulting to "", so none reads null on a new instance, and an unset URL is an empty
 * string rather than null.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

public class SparkleData extends StructBase {
    public static final Parcelable.Creator CREATOR = new StructBase.a(SparkleData.class);
    @Field(
            id = 1,
            name = "primeTitle",
            required = false
    )
    public String primeTitle = "";
    @Field(
            id = 2,
            name = "subTitle",
            required = false
    )
    public String subTitle = "";
    @Field(
            id = 3,
            name = "picUrl",
            required = false
    )
    public String picUrl = "";
    @Field(
            id = 4,
            name = "nextUrl",
            required = false
    )
    public String nextUrl = "";

}
