/*
 * Carries the arguments for PoiInfoService.queryPoiInfoById: the list of poi ids and an optional
 * list of field names.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

import java.util.List;

public class PoiInfoByIdRequest extends StructBase {
    public static final Parcelable.Creator CREATOR = new StructBase.a(PoiInfoByIdRequest.class);
    @Field(
            id = 1,
            name = "fields",
            required = false
    )
    public List<String> fields;
    /**
     * This is the only field marked required, yet it has no initializer, so a new request holds
     * null here until a list is assigned.
     */
    @Field(
            id = 2,
            name = "poiIds",
            required = true
    )
    public List<Integer> poiIds;

}
