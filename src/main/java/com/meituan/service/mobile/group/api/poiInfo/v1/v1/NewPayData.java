/*
 * One pay offer: type, discount, a time window, sales and display strings. NewPayInfoStyle holds a
 * list of these. It repeats all fourteen PayData fields under the same ids and types, and adds
 * imaitonUrl at id 15 and subtitle at id 16. Every field defaults to zero or empty except
 * hourrange.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

public class NewPayData extends StructBase {
    public static final Parcelable.Creator CREATOR = new a(NewPayData.class);
    @Field(id = 6, name = "type", required = false)
    public Integer type = 0;
    @Field(id = 8, name = "discount", required = false)
    public String discount = "";
    @Field(id = 5, name = "dayrange", required = false)
    public String dayrange = "";
    /**
     * endtime and begintime both start at 0L, so an unset window reads as 0 to 0.
     */
    @Field(id = 1, name = "endtime", required = false)
    public Long endtime = 0L;
    @Field(id = 2, name = "rangetype", required = false)
    public Integer rangetype = 0;
    @Field(id = 3, name = "begintime", required = false)
    public Long begintime = 0L;
    @Field(id = 4, name = "hasrangenote", required = false)
    public Integer hasrangenote = 0;
    @Field(id = 15, name = "imaitonUrl", required = false)
    public String imaitonUrl = "";
    @Field(id = 9, name = "id", required = false)
    public Long id = 0L;
    @Field(id = 14, name = "sales", required = false)
    public Integer sales = 0;
    @Field(id = 16, name = "subtitle", required = false)
    public String subtitle = "";
    @Field(id = 13, name = "sourcetype", required = false)
    public Integer sourcetype = 0;
    /**
     * hourrange alone has no default, so it is null when absent, while dayrange beside it reads as
     * empty.
     */
    @Field(id = 10, name = "hourrange", required = false)
    public String hourrange;
    @Field(id = 7, name = "specialdate", required = false)
    public String specialdate = "";
    @Field(id = 11, name = "title", required = false)
    public String title = "";
    @Field(id = 12, name = "timetips", required = false)
    public String timetips = "";
}
