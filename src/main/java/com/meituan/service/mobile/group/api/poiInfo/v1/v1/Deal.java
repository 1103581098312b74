/*
 * A deal summary of fifteen optional annotated fields. It nests AttrJson, Campaigns and SalesTag
 * values alongside id lists and an integer-keyed map. Most scalars start at zero or empty, so an
 * unset value reads as 0 or "". The exceptions are id, salestag and all four collections, which
 * start null.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

import java.util.List;
import java.util.Map;

public class Deal extends StructBase {
    public static final Parcelable.Creator CREATOR = new a(Deal.class);
    @Field(id = 15, name = "attrJson", required = false)
    public List<AttrJson> attrJson;
    @Field(id = 7, name = "campaigns", required = false)
    public List<Campaigns> campaigns;
    @Field(id = 12, name = "salestag", required = false)
    public SalesTag salestag;
    @Field(id = 1, name = "dt", required = false)
    public Integer dt = 0;
    /**
     * Keys are Integer. The map starts null, not empty, so iterate only after a null check.
     */
    @Field(id = 2, name = "optionalattrs", required = false)
    public Map<Integer, String> optionalattrs;
    /**
     * price is a Double here, whereas NewDealDataStyle holds its price as an Integer.
     */
    @Field(id = 9, name = "price", required = false)
    public Double price = 0.0d;
    /**
     * Unlike the other scalars, id has no default and can be null, so unboxing it unchecked
     * throws.
     */
    @Field(id = 14, name = "id", required = false)
    public Integer id;
    @Field(id = 3, name = "cate", required = false)
    public String cate = "";
    @Field(id = 4, name = "ctype", required = false)
    public Integer ctype = 0;
    @Field(id = 5, name = "mealcount", required = false)
    public String mealcount = "";
    @Field(id = 6, name = "subcate", required = false)
    public String subcate = "";
    @Field(id = 11, name = "poiids", required = false)
    public List<Integer> poiids;
    @Field(id = 10, name = "nobooking", required = false)
    public Integer nobooking = 0;
    @Field(id = 13, name = "festcanuse", required = false)
    public Integer festcanuse = 0;
    @Field(id = 8, name = "title", required = false)
    public String title = "";
}
