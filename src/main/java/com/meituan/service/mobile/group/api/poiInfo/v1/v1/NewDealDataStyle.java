/*
 * A full deal record of thirty-two optional annotated fields, used as the element type of
 * NewDealInfoStyle.data. It nests AttrJson, terms and menu styles, and carries boolean, numeric
 * and string scalars. Each scalar starts at false, zero or empty. Campaigns and the four lists
 * (menu, terms, attrJson and poiids) start null. Field ids 1 to 32 are each used exactly once,
 * though they are declared out of order.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

import java.util.List;

public class NewDealDataStyle extends StructBase {
    public static final Parcelable.Creator CREATOR = new a(NewDealDataStyle.class);
    /**
     * Boolean.valueOf(false) yields the shared FALSE instance, so the flag starts false rather
     * than null.
     */
    @Field(id = 15, name = "isHourRoom", required = false)
    public Boolean isHourRoom = Boolean.valueOf(false);
    @Field(id = 6, name = "isSupportAppointment", required = false)
    public Boolean isSupportAppointment = Boolean.valueOf(false);
    /**
     * A two-level list where each inner list holds NewDealDataMenuStyle rows. The outer list is
     * null when absent, and inner lists deserve their own null check.
     */
    @Field(id = 13, name = "menu", required = false)
    public List<List<NewDealDataMenuStyle>> menu;
    @Field(id = 4, name = "terms", required = false)
    public List<NewDealDataTermsStyle> terms;
    @Field(id = 27, name = "nobooking", required = false)
    public Integer nobooking = 0;
    @Field(id = 20, name = "attrJson", required = false)
    public List<AttrJson> attrJson;
    @Field(id = 1, name = "dt", required = false)
    public Integer dt = 0;
    @Field(id = 5, name = "id", required = false)
    public Integer id = 0;
    @Field(id = 8, name = "festcanuse", required = false)
    public Integer festcanuse = 0;
    @Field(id = 9, name = "value", required = false)
    public Integer value = 0;
    @Field(id = 10, name = "rateCount", required = false)
    public Integer rateCount = 0;
    @Field(id = 17, name = "ctype", required = false)
    public Integer ctype = 0;
    /**
     * price is an Integer here, unlike the Double price in Deal, so this field cannot carry
     * fractional amounts.
     */
    @Field(id = 21, name = "price", required = false)
    public Integer price = 0;
    @Field(id = 19, name = "poiids", required = false)
    public List<Integer> poiids;
    @Field(id = 25, name = "rating", required = false)
    public Double rating = 0.0d;
    @Field(id = 30, name = "deposit", required = false)
    public Double deposit = Double.valueOf(0.0d);
    /**
     * solds is a Long, wider than the Integer counts beside it, and starts at 0.
     */
    @Field(id = 31, name = "solds", required = false)
    public Long solds = Long.valueOf(0);
    @Field(id = 3, name = "range", required = false)
    public String range = "";
    @Field(id = 7, name = "title", required = false)
    public String title = "";
    @Field(id = 11, name = "imgurl", required = false)
    public String imgurl = "";
    @Field(id = 12, name = "brandname", required = false)
    public String brandname = "";
    @Field(id = 22, name = "digestion", required = false)
    public String digestion = "";
    @Field(id = 23, name = "imaitonUrl", required = false)
    public String imaitonUrl = "";
    @Field(id = 24, name = "slug", required = false)
    public String slug = "";
    @Field(id = 2, name = "cate", required = false)
    public String cate = "";
    @Field(id = 14, name = "smstitle", required = false)
    public String smstitle = "";
    @Field(id = 16, name = "did", required = false)
    public String did = "";
    @Field(id = 28, name = "squareimgurl", required = false)
    public String squareimgurl = "";
    @Field(id = 29, name = "showtype", required = false)
    public String showtype = "";
    @Field(id = 18, name = "subcate", required = false)
    public String subcate = "";
    @Field(id = 26, name = "channel", required = false)
    public String channel = "";
    /**
     * campaigns is a plain String with no default here, whereas Deal types its campaigns as a list
     * of Campaigns records.
     */
    @Field(id = 32, name = "campaigns", required = false)
    public String campaigns;
}
