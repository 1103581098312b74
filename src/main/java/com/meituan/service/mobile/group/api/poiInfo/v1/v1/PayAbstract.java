/*
 * A short pay summary of three strings (abstracts, icon_url and type), each defaulting to empty.
 * The field name icon_url keeps the underscore used in its annotation name.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

public class PayAbstract extends StructBase {
    public static final Parcelable.Creator CREATOR = new a(PayAbstract.class);
    @Field(id = 2, name = "icon_url", required = false)
    public String icon_url = "";
    @Field(id = 1, name = "abstracts", required = false)
    public String abstracts = "";
    @Field(id = 3, name = "type", required = false)
    public String type = "";
}
