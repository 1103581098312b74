/*
 * Holds one payment-info record, reached through PoiInfo.payInfo, as a Firefly struct with a
 * Parcelable creator: a list of PayData entries, an optional RedPaper, and text, URL and integer
 * fields. Every field is optional and is identified by its @Field id and wire name.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

import java.util.List;

public class PayInfo extends StructBase {
    /**
     * Parcelable.Creator that Android uses to rebuild a PayInfo from a Parcel, built from this
     * class's literal.
     */
    public static final Parcelable.Creator CREATOR = new StructBase.a(PayInfo.class);
    /**
     * data and redPaper have no initializer, so they are null on a new instance while the other
     * fields start at "" or 0. Ids, not declaration order, identify the fields, which is why id 8
     * can come first.
     */
    @Field(
            id = 8,
            name = "data",
            required = false
    )
    public List<PayData> data;
    @Field(
            id = 9,
            name = "redPaper",
            required = false
    )
    public RedPaper redPaper;
    @Field(
            id = 1,
            name = "iUrl",
            required = false
    )
    public String iUrl = "";
    @Field(
            id = 2,
            name = "validity",
            required = false
    )
    public Integer validity = 0;
    @Field(
            id = 3,
            name = "title",
            required = false
    )
    public String title = "";
    @Field(
            id = 4,
            name = "buttontext",
            required = false
    )
    public String buttontext = "";
    @Field(
            id = 5,
            name = "subtitle",
            required = false
    )
    public String subtitle = "";
    @Field(
            id = 6,
            name = "imaitonUrl",
            required = false
    )
    public String imaitonUrl = "";
    @Field(
            id = 7,
            name = "iconUrl",
            required = false
    )
    public String iconUrl = "";
    @Field(
            id = 10,
            name = "showLength",
            required = false
    )
    public Integer showLength = 0;

}
