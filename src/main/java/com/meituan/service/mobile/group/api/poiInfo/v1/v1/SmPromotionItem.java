/*
 * Describes one entry of PoiInfo.smPromotion: detail text, display text, and a start time and end
 * time held as Longs.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

public class SmPromotionItem extends StructBase {
    public static final Parcelable.Creator CREATOR = new StructBase.a(SmPromotionItem.class);
    @Field(
            id = 1,
            name = "pdetail",
            required = false
    )
    public String pdetail = "";
    /**
     * starttime and endtime both default to 0L, so an unset window reads as 0 to 0.
     */
    @Field(
            id = 2,
            name = "starttime",
            required = false
    )
    public Long starttime = 0L;
    @Field(
            id = 3,
            name = "endtime",
            required = false
    )
    public Long endtime = 0L;
    @Field(
            id = 4,
            name = "promotionShow",
            required = false
    )
    public String promotionShow = "";

}
