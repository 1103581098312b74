/*
 * Pairs a list of icon strings with a list of Newbusiness entries. Both lists start null, so check
 * them before iterating.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

import java.util.List;

public class Extra extends StructBase {
    public static final Parcelable.Creator CREATOR = new a(Extra.class);
    @Field(id = 2, name = "icons", required = false)
    public List<String> icons;
    @Field(id = 1, name = "newbusiness", required = false)
    public List<Newbusiness> newbusiness;
}
