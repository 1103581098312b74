/*
 * Describes tour details for PoiInfo.tour: place name, info, opening time, market price, star
 * rating and a detailed description, all with non-null defaults.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

public class Tour extends StructBase {
    public static final Parcelable.Creator CREATOR = new StructBase.a(Tour.class);
    /**
     * This tourPlaceName is stored apart from PoiInfo.tourPlaceName (id 66), and nothing here
     * copies one into the other.
     */
    @Field(
            id = 1,
            name = "tourPlaceName",
            required = false
    )
    public String tourPlaceName = "";
    @Field(
            id = 2,
            name = "tourInfo",
            required = false
    )
    public String tourInfo = "";
    @Field(
            id = 3,
            name = "tourOpenTime",
            required = false
    )
    public String tourOpenTime = "";
    /**
     * tourMarketPrice is a Double defaulting to 0.0, so a zero price and an unset price read the
     * same. tourPlaceStar below is a String, so the rating is held as text rather than as a
     * number.
     */
    @Field(
            id = 4,
            name = "tourMarketPrice",
            required = false
    )
    public Double tourMarketPrice = 0.0D;
    @Field(
            id = 5,
            name = "tourPlaceStar",
            required = false
    )
    public String tourPlaceStar = "";
    @Field(
            id = 6,
            name = "tourDetailDesc",
            required = false
    )
    public String tourDetailDesc = "";

}
