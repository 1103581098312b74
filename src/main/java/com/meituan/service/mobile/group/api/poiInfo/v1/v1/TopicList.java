/*
 * Wraps a count and a list of TopicListData entries, and is used as PoiInfo.topicList.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

import java.util.List;

public class TopicList extends StructBase {
    public static final Parcelable.Creator CREATOR = new StructBase.a(TopicList.class);
    @Field(
            id = 2,
            name = "data",
            required = false
    )
    public List<TopicListData> data;
    /**
     * count defaults to 0 while data starts null, and nothing here ties count to the size of data.
     */
    @Field(
            id = 1,
            name = "count",
            required = false
    )
    public Integer count = 0;

}
