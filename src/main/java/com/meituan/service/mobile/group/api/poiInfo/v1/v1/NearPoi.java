/*
 * A nearby-place summary: a count, a distance and a list of NearPoiData entries. count and
 * distance default to zero, while data starts null.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

import java.util.List;

public class NearPoi extends StructBase {
    public static final Parcelable.Creator CREATOR = new a(NearPoi.class);
    @Field(id = 2, name = "data", required = false)
    public List<NearPoiData> data;
    @Field(id = 3, name = "distance", required = false)
    public Integer distance = 0;
    @Field(id = 1, name = "count", required = false)
    public Integer count = 0;
}
