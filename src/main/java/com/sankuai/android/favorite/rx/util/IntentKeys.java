/*
 * Groups string keys and type names, plus a few int codes, into nested constant-only classes for
 * poi, poi list, deal, deal detail and mall use; no code runs here. Every field is a compile-time
 * constant, so Java copies its value into each class that reads it. A changed value only reaches
 * those classes once they are recompiled.
 */
package com.sankuai.android.favorite.rx.util;

public class IntentKeys {

    /**
     * Several values here repeat: HOTEL_TYPE and HOTEL_CATEGORY are both "hotel", and the same
     * holds for travel and cinema. CHANNEL_KEY and CATEGORY_KEY also equal their DealKeys
     * namesakes, so a string comparison cannot tell these constants apart.
     */
    public static final class PoiKeys {
        public static final String POI_DETAIL_ACTIVITY = "PoiDetailActivity";
        public static final String CINEMA_TYPE = "cinema";
        public static final String HOTEL_TYPE = "hotel";
        public static final String TRAVEL_TYPE = "travel";
        public static final String CHANNEL_KEY = "channel";
        public static final String HOTEL_EXT_KEY = "hotel_ext";
        public static final String IS_HOUR_ROOM_KEY = "isHourRoom";
        public static final String FROM_BOTTOM_TOPIC_KEY = "from_bottom_topic";
        public static final String SHOW_TYPE_KEY = "showtype";
        public static final String MALL_TYPE = "mall";
        public static final String BOOK_ONLINE_KEY = "book_online";
        public static final String DEAL_LIST_JSON_KEY = "deallistjson";
        public static final String CATEGORY_KEY = "category";
        public static final String HOTEL_CATEGORY = "hotel";
        public static final String TRAVEL_CATEGORY = "travel";
        public static final String CINEMA_CATEGORY = "cinema";
        public static final String INN_CATEGORY = "inn";
        public static final String GROUP_CATEGORY = "group";
        public static final String FOOD_CATEGORY = "food";
    }

    /**
     * The *_SOURCE values reuse the "cinema", "hotel", "food" and "travel" strings found in
     * PoiKeys, so they compare equal to the matching PoiKeys constants.
     */
    public static final class PoiListKeys {
        public static final String ID_KEY = "id";
        public static final String MERCHANT_KEY = "merchant";
        public static final String POI_TITLE_KEY = "poi_title";
        public static final String POI_NAME_KEY = "poi_name";
        public static final String DEAL_LIST_KEY = "deallist";
        public static final String NORMAL_TYPE = "normal";
        public static final String CT_POI_TYPE = "ct_poi";
        public static final String CINEMA_SOURCE = "cinema";
        public static final String HOTEL_SOURCE = "hotel";
        public static final String FOOD_SOURCE = "food";
        public static final String TRAVEL_SOURCE = "travel";
        public static final String DEAL_POI_STRATEGY_KEY = "deal_poi_strategy";
        public static final String DEAL_POI_QUERY_KEY = "deal_poi_query";
        public static final String POP_QUEUE_KEY = "pop_queue";
        public static final String CINEMA_DETAIL_KEY = "cinema_detail";
        public static final String CINEMA_DETAIL_FEATURE_KEY = "cinema_detail_jump_to_feature";
    }

    /**
     * DEAL_TYPE and POI_TYPE hold the same "deal" and "poi" text that FavoriteJsonParser writes as
     * titles. DEAL_TYPE and DID_KEY also equal their DealDetailKeys namesakes.
     */
    public static final class DealKeys {
        public static final String ARG_REQUEST_AREA = "arg_request_area";
        public static final String DEAL_TYPE = "deal";
        public static final String DEAL_ID_KEY = "dealId";
        public static final String DID_KEY = "did";
        public static final String HAS_BUY_KEY = "hasBuy";
        public static final String STID_KEY = "stid";
        public static final String POI_TYPE = "poi";
        public static final String CHECK_IN_DATE_KEY = "checkInDate";
        public static final String CHECK_OUT_DATE_KEY = "checkOutDate";
        public static final String DISTRICT_KEY = "district";
        public static final String CHANNEL_KEY = "channel";
        public static final String CATEGORY_KEY = "category";
        public static final String OPTIONAL_ATTRS_KEY = "optional_attrs";
    }

    public static final class DealDetailKeys {
        public static final String DEAL_DETAIL_ACTIVITY = "DealDetailActivity";
        public static final String DEAL_TYPE = "deal";
        /**
         * Like MallKeys.MALL_DETAIL_PATH, this is a slash-separated path with no leading slash.
         */
        public static final String DEAL_ABOUT_PATH = "deal/about";
        public static final String DID_KEY = "did";
        /**
         * The two int codes, 100 and 1, differ, so both can be separate case labels in one switch.
         */
        public static final int DEAL_REQUEST_CODE = 100;
        public static final int DEAL_DEFAULT_CODE = 1;
    }

    public static final class MallKeys {
        public static final String MALL_DETAIL_PATH = "shoppingmall/detail";
        public static final String MALL_ID_KEY = "shopping_center_id";
        public static final String MALL_SMID_KEY = "smid";
        public static final String MALL_CATE_ID_KEY = "shopping_center_cate_id";
        public static final String MALL_DEFAULT_CATEGORY_KEY = "defaultcategory";
        public static final String MALL_NAME_KEY = "shopping_center_name";
        public static final String MALL_FROM_KEY = "shopping_center_from";
        /**
         * This is the only int in MallKeys; the other fields are string keys.
         */
        public static final int MALL_FROM_DEFAULT = 1;
    }
}
