/*
 * A section header plus a list of NewDealDataStyle deals, shared by CouponStyle and GroupStyle.
 * count, foldThreshold, stid, mealcount and iconUrl default to zero or empty, and data starts
 * null. count is stored separately and is not derived from the size of data.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

import java.util.List;

public class NewDealInfoStyle extends StructBase {
    public static final Parcelable.Creator CREATOR = new a(NewDealInfoStyle.class);
    @Field(id = 6, name = "data", required = false)
    public List<NewDealDataStyle> data;
    @Field(id = 4, name = "foldThreshold", required = false)
    public Integer foldThreshold = 0;
    @Field(id = 1, name = "stid", required = false)
    public String stid = "";
    @Field(id = 3, name = "mealcount", required = false)
    public String mealcount = "";
    @Field(id = 5, name = "iconUrl", required = false)
    public String iconUrl = "";
    @Field(id = 2, name = "count", required = false)
    public Integer count = 0;
}
