/*
 * One business entry inside Extra.newbusiness: type, title, long and short text, tips, link and
 * icon. All of these default to zero or empty except icon, which stays null. icon is a String, not
 * the Icon type defined alongside, and ids 1 to 7 are declared out of order.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

public class Newbusiness extends StructBase {
    public static final Parcelable.Creator CREATOR = new a(Newbusiness.class);
    @Field(id = 7, name = "icon", required = false)
    public String icon;
    @Field(id = 1, name = "businessType", required = false)
    public Integer businessType = 0;
    @Field(id = 3, name = "longtext", required = false)
    public String longtext = "";
    @Field(id = 2, name = "title", required = false)
    public String title = "";
    @Field(id = 4, name = "shorttext", required = false)
    public String shorttext = "";
    @Field(id = 6, name = "iUrl", required = false)
    public String iUrl = "";
    @Field(id = 5, name = "tips", required = false)
    public String tips = "";
}
