/*
 * One menu row of five strings (content, total, price, specification and type), each empty by
 * default. NewDealDataStyle keeps these rows in a list of lists, so they arrive grouped into
 * nested lists.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

public class NewDealDataMenuStyle extends StructBase {
    public static final Parcelable.Creator CREATOR = new a(NewDealDataMenuStyle.class);
    @Field(id = 3, name = "price", required = false)
    public String price = "";
    @Field(id = 5, name = "type", required = false)
    public String type = "";
    @Field(id = 1, name = "content", required = false)
    public String content = "";
    @Field(id = 4, name = "specification", required = false)
    public String specification = "";
    @Field(id = 2, name = "total", required = false)
    public String total = "";
}
