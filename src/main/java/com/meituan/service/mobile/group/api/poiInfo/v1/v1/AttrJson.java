/*
 * A data holder for three optional annotated fields, all starting null, plus a CREATOR built with
 * this class for Android parceling. The annotation ids differ from declaration order.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

public class AttrJson extends StructBase {
    public static final Parcelable.Creator CREATOR = new a(AttrJson.class);
    @Field(id = 1, name = "iconname", required = false)
    public String iconname;
    @Field(id = 3, name = "key", required = false)
    public Integer key;
    @Field(id = 2, name = "status", required = false)
    public Integer status;
}
