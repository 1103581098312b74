/*
 * Is returned by queryPoiInfoById and carries an optional list of PoiInfo records plus a count,
 * with a Parcelable creator.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

import java.util.List;

public class PoiInfoResponse extends StructBase {
    public static final Parcelable.Creator CREATOR = new StructBase.a(PoiInfoResponse.class);
    @Field(
            id = 1,
            name = "data",
            required = false
    )
    public List<PoiInfo> data;
    /**
     * count defaults to 0 while data starts null, and nothing here ties count to the size of data.
     */
    @Field(
            id = 2,
            name = "count",
            required = false
    )
    public Integer count = 0;

}
