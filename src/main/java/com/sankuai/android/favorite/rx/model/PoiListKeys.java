/*
 * String constants used as keys for POI list entries. Each value is exactly its constant's name in
 * lowercase, for example CATE_NAME is "cate_name" and JUMP2POI is "jump2poi". Changing a value
 * changes the key seen by every user of that constant, while renaming a constant leaves the key
 * unchanged.
 */
package com.sankuai.android.favorite.rx.model;

public class PoiListKeys {

    public final static String ICON = "icon";

    public final static String TITLE = "title";

    public final static String SCORE_MARKNUM = "score_marknum";

    public final static String PRICE = "price";

    public final static String CATE_NAME = "cate_name";

    public final static String ADDR_DIST = "addr_dist";

    public final static String HAS_GROUP = "has_group";

    public final static String CAMPAIGN_TAG = "campaign_tag";

    public final static String LAT_LNG = "lat_lng";

    public final static String STID = "stid";

    public final static String AREA_NAME = "area_name";

    public final static String DEAL = "deal";

    public final static String JUMP2POI = "jump2poi";
}
