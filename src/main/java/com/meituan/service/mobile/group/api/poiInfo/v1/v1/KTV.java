/*
 * A KTV block with appointment status, lowest price, icon and link strings, and tips. Every field
 * has a zero or empty default except ktvBookUrl, which stays null when absent.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

public class KTV extends StructBase {
    public static final Parcelable.Creator CREATOR = new a(KTV.class);
    @Field(id = 5, name = "ktvAppointStatus", required = false)
    public Integer ktvAppointStatus = 0;
    @Field(id = 6, name = "ktvBookUrl", required = false)
    public String ktvBookUrl;
    @Field(id = 3, name = "ktvIconURL", required = false)
    public String ktvIconURL = "";
    @Field(id = 1, name = "ktvIUrl", required = false)
    public String ktvIUrl = "";
    /**
     * Defaults to 0.0, so an unset price cannot be told apart from a price sent as zero.
     */
    @Field(id = 2, name = "ktvLowestPrice", required = false)
    public Double ktvLowestPrice = 0.0d;
    @Field(id = 4, name = "tips", required = false)
    public String tips = "";
}
