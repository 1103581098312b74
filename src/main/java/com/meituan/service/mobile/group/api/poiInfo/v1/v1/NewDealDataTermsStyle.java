/*
 * A titled term with a list of content lines. Neither field has a default, so title and content
 * may both be null when absent.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

import java.util.List;

public class NewDealDataTermsStyle extends StructBase {
    public static final Parcelable.Creator CREATOR = new a(NewDealDataTermsStyle.class);
    @Field(id = 2, name = "content", required = false)
    public List<String> content;
    @Field(id = 1, name = "title", required = false)
    public String title;
}
