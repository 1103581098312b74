/*
 * Groups four sub-records (entrance, image, more-info and settle-now) under ids 1 to 4 in field
 * order. None of them has a default, so any may be null when absent.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

public class MerchantSettleInfo extends StructBase {
    public static final Parcelable.Creator CREATOR = new a(MerchantSettleInfo.class);
    @Field(id = 1, name = "entranceJO", required = false)
    public EntranceJO entranceJO;
    @Field(id = 2, name = "imageInfoJO", required = false)
    public ImageInfoJO imageInfoJO;
    @Field(id = 3, name = "moreInfoJO", required = false)
    public MoreInfoJO moreInfoJO;
    @Field(id = 4, name = "settleNowJO", required = false)
    public SettleNowJO settleNowJO;
}
