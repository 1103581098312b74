/*
 * An optional campaign record of four strings and one integer, all null until set. Deal uses it as
 * the element type of its campaigns list. Annotation ids 1 to 5 are each used once but are not in
 * field order.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

public class Campaigns extends StructBase {
    public static final Parcelable.Creator CREATOR = new a(Campaigns.class);
    @Field(id = 5, name = "infourl", required = false)
    public String infourl;
    @Field(id = 4, name = "logo", required = false)
    public String logo;
    @Field(id = 1, name = "longtitle", required = false)
    public String longtitle;
    @Field(id = 2, name = "tag", required = false)
    public String tag;
    @Field(id = 3, name = "type", required = false)
    public Integer type;
}
