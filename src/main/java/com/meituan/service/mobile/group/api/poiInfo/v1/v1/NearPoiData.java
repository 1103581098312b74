/*
 * One entry inside NearPoi.data: a category id, name, parent id and count. All four default to
 * zero or empty, so an absent parent id reads as 0.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

public class NearPoiData extends StructBase {
    public static final Parcelable.Creator CREATOR = new a(NearPoiData.class);
    @Field(id = 2, name = "cateId", required = false)
    public Integer cateId = 0;
    @Field(id = 1, name = "cateName", required = false)
    public String cateName = "";
    @Field(id = 4, name = "count", required = false)
    public Integer count = 0;
    @Field(id = 3, name = "parentID", required = false)
    public Integer parentID = 0;
}
