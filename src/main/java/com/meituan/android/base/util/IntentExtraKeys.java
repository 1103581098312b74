/*
 * Holds the string names of Intent extras and URI query parameters, custom action strings, route
 * path fragments and small int and long codes that screens share. They are grouped into nested
 * holder classes by feature, with a loose set at top level. Every member is a static final
 * compile-time constant, so Java copies its value into each caller at compile time, and a changed
 * value takes effect only in code recompiled against it. IntentFactory reads its action, path and
 * key names from here, and a receiver must look up exactly the same string, because extra and
 * query parameter names are case-sensitive.
 */
package com.meituan.android.base.util;

/**
 * Holds no state and is never instantiated by the shown code; it only serves as a namespace, and
 * each nested class is a further namespace reached as IntentExtraKeys.Group.member.
 */
public class IntentExtraKeys {
    /**
     * These search extra names differ from the ones in SearchKeys: "search_key" here against "q"
     * there, and "search_from" against "from". A sender and its receiver must therefore take their
     * names from the same group.
     */
    public static final String searchKey = "search_key";
    public static final String searchFromKey = "search_from";
    public static final String searchCateKey = "search_cate";
    public static final String searchSourceKey = "search_source";
    public static final String searchCityIdKey = "search_cityid";
    public static final String searchPageKey = "search_page";
    /**
     * Numeric codes named only after their value. searchValueSix and searchValueSixB both hold 6,
     * so a comparison against either one matches the same input.
     */
    public static final int searchValueMinusOne = -1;
    public static final int searchValueTwo = 2;
    public static final int searchValueOne = 1;
    public static final int searchValueZero = 0;
    public static final int searchValueFive = 5;
    public static final int searchValueSix = 6;
    public static final int searchValueSixB = 6;
    /**
     * categoryTypeKey, hasGroupKey and categoryIdKey hold the same strings as mapCategoryTypeKey,
     * mapHasGroupKey and mapCategoryIdKey further down, so both names read and write one and the
     * same extra.
     */
    public static final String categoryTypeKey = "category_type";
    public static final String hasGroupKey = "has_group";
    public static final int categoryTypeOne = 1;
    public static final int categoryTypeTwo = 2;
    public static final String categoryIdKey = "category_id";
    /**
     * "deal" is also the value of voucherDealKey and of several nested dealKey fields, and one
     * Intent holds at most one value per name. Putting a second "deal" extra replaces the first.
     */
    public static final String dealKey = "deal";
    public static final String hasBuyKey = "hasBuy";
    public static final String poiKey = "poi";
    public static final String poiInfoKey = "poiInfo";
    /**
     * poiIdKey is "poiId". BookHotelKeys uses "poi_id" and "poiID", and LotteryKeys uses "poiid".
     * All four are distinct extras, because Bundle names are case- and underscore-sensitive.
     */
    public static final String poiIdKey = "poiId";
    public static final String dealIdKey = "dealId";
    /**
     * Camel-case spelling; the same two strings recur in BookHotelKeys, BuyKeys, DealBookingKeys
     * and DealFilterKeys, so any of those constants reaches the same extra.
     */
    public static final String checkInDateKey = "checkInDate";
    public static final String checkOutDateKey = "checkOutDate";
    public static final String refreshKey = "refresh";
    public static final String fontSizeKey = "font_size";
    public static final int fontSizeValueTwo = 2;
    /**
     * Custom action string. Intent resolution compares the action exactly, so it must equal the
     * action declared by the receiving component's intent filter, character for character.
     */
    public static final String oldDealListAction = "com.meituan.android.intent.action.old_deal_list";
    public static final String commonExtraCategoryTypeKey = "common_extra_category_type";
    public static final String commonExtraCategoryTypeFoodValue = "common_extra_category_type_value_food";
    public static final String commonExtraIdKey = "common_extra_id";
    public static final String isPrePayOrderKey = "isPrePayOrder";
    public static final String isSeatOrderKey = "isSeatOrder";
    public static final String poiMapAction = "com.meituan.android.intent.action.poi_map";
    /**
     * mapPoiKey holds the same "poi" string as poiKey above; either name addresses the same extra.
     */
    public static final String mapPoiKey = "poi";
    public static final String nearPoiMapAction = "com.meituan.android.intent.action.near_poi_map";
    public static final String nearDealListMapAction = "com.meituan.android.intent.action.near_deal_list_map";
    public static final String selectPointAction = "com.meituan.android.intent.action.select_point";
    public static final int mapValueZero = 0;
    public static final String hasBookOrderKey = "hasBookOrder";
    public static final String mapAction = "com.meituan.android.intent.action.map";
    public static final String mapCategoryTypeKey = "category_type";
    public static final String mapHasGroupKey = "has_group";
    public static final String mapCategoryIdKey = "category_id";
    public static final int mapCategoryTypeOne = 1;
    public static final int mapCategoryTypeTwo = 2;
    public static final String merchantLocationErrorMapAction = "com.meituan.android.intent.action.merchant_location_error_map";
    /**
     * lat and lng are two separate extras, so a reader needs both before it has a complete point.
     */
    public static final String latKey = "lat";
    public static final String lngKey = "lng";
    /**
     * "oid" is a different name from "orderId" and "order_id" used elsewhere here; a value written
     * under one cannot be read under another.
     */
    public static final String oidKey = "oid";
    public static final String voucherKey = "voucher";
    public static final String maxAmountKey = "maxAmount";
    public static final String maxCountKey = "maxCount";
    public static final String isPrepayKey = "is_prepay";
    public static final String voucherDealKey = "deal";
    /**
     * "id" is the same literal IntentFactory appends as the merchant id query parameter, and the
     * same value as PoiListKeys.idKey.
     */
    public static final String idKey = "id";

	/**
	 * The value reads "deep_scan", while DealListKeys.abTestScanDeepArg reads
	 * "arg_abtest_scan_deep". These are two unrelated names, not aliases.
	 */
	public static final class AbTestDeepScanKeys{
		public static final String abTestDeepScanKey = "abtest_deep_scan";
	}
    public static final class AbTestKeys{
        public static final String abTestComprehensiveApi = "ab_a_630comprehensive_api";
        public static final String tabKey = "b";
    }

    /**
     * The same "album_index" string as CommentAlbumKeys.albumIndexKey.
     */
    public static final class AlbumKeys {
        public static final String albumIndexKey = "album_index";
    }

    public static final class BeautyHomepageKeys{
        /**
         * The path contains a slash. On an android.net.Uri.Builder it must go through
         * appendEncodedPath, as IntentFactory does with "poi/review", because appendPath would
         * encode the slash as %2F and produce a single segment.
         */
        public static final String beautyHomepagePath= "beauty/homepage";
    }

    /**
     * The "from" key is shared with BindPhoneWebKeys and CouponWalletKeys; the int codes are only
     * meaningful to whichever receiver the action selects.
     */
    public static final class BindPhoneKeys {
        public static final String bindPhoneAction = "com.meituan.android.intent.action.bind_phone";
        public static final String fromKey = "from";
        public static final int fromValueOne = 1;
        public static final int fromValueTwo = 2;
        public static final String oldPhoneKey = "oldPhone";
    }

    public static final class BindPhoneWebKeys {
        /**
         * This action uses the "com.meituan.android.intent." prefix without the "action." segment,
         * unlike most actions here. Rewriting it to the common prefix would stop it matching its
         * receiver's filter.
         */
        public static final String bindPhoneWebAction = "com.meituan.android.intent.bind_phone_web";
        public static final String fromKey = "from";
        public static final int fromValueOne = 1;
    }

    /**
     * poiIdKey, poiNameKey and poiKey equal the literals "poi_id", "poi_name" and "poi" that
     * IntentFactory.BookHotelIntents puts into its extras. poiIdAltKey ("poiID") is a separate
     * extra.
     */
    public static final class BookHotelKeys {
        public static final String bookHotelDetailAction = "com.meituan.android.intent.action.book_hotel_detail";
        public static final String checkInDateKey = "checkInDate";
        public static final String checkOutDateKey = "checkOutDate";
        public static final String poiIdAltKey = "poiID";
        public static final String poiIdKey = "poi_id";
        public static final String poiKey = "poi";
        public static final String poiNameKey = "poi_name";
    }

    /**
     * bookingKey, branchAction and originKey are independent names; origin is also used by
     * TicketBookDetailKeys and WaimaiKeys with the same string.
     */
    public static final class BranchKeys {
        public static final String bookingKey = "booking";
        public static final String branchAction = "com.meituan.android.intent.action.branch";
        public static final String originKey = "origin";
    }

    /**
     * buyInfoKey and multiBuyInfoKey are distinct extras, so a reader must check both names to
     * find whichever one the sender filled.
     */
    public static final class BuyInfoKeys {
        public static final String bindPhoneKey = "bindPhone";
        public static final String buyInfoKey = "buyInfo";
        public static final String multiBuyInfoKey = "multiBuyInfo";
        public static final String poiIdKey = "poiId";
    }

    /**
     * Extra names for the purchase flow, reached through buyAction. Most are camel case, but
     * fromScanCodeKey, scanCodeUrlKey and submitOrderKey are all lower case, and that exact
     * spelling is what the receiver must use.
     */
    public static final class BuyKeys {
        public static final String buyAction = "com.meituan.android.intent.action.buy";
        public static final String callForBookKey = "callForBook";
        /**
         * cateIdKey and cateKey are two different extras, "cateId" and "cate"; subcateKey further
         * down is a third.
         */
        public static final String cateIdKey = "cateId";
        public static final String cateKey = "cate";
        public static final String checkInDateKey = "checkInDate";
        public static final String checkOutDateKey = "checkOutDate";
        public static final String dealBeanKey = "dealBean";
        public static final String dealIdKey = "dealId";
        public static final String dealImageKey = "dealImage";
        public static final String dealIsThirdKey = "dealIsThird";
        public static final String dealSlugKey = "dealSlug";
        public static final String fromKey = "from";
        public static final String fromScanCodeKey = "fromscancode";
        public static final String hasDepositKey = "hasDeposit";
        public static final String indirectKey = "indirect";
        public static final String isReservationDealKey = "isReservationDeal";
        public static final String needReservationKey = "needReservation";
        public static final String orderIdKey = "orderId";
        public static final String orderKey = "order";
        public static final String poiIdKey = "poiId";
        public static final String poiKey = "poi";
        public static final String priceCalendarKey = "priceCalendar";
        /**
         * An int constant rather than an extra name, kept beside the buy extras.
         */
        public static final int requestCodeBuy = 1001;
        public static final String reservationDealRoomNameKey = "reservationDealRoomName";
        public static final String scanCodeUrlKey = "scancodeurl";
        public static final String submitOrderKey = "submitorder";
        public static final String subcateKey = "subcate";
        public static final String travelTicketBookContinueKey = "travelTicketBookContinue";
        public static final String wholePriceKey = "wholePrice";
    }

    /**
     * Type codes are declared in the order 1, 3, 2; the names, not the declaration order, give the
     * values.
     */
    public static final class CategoryKeys {
        public static final String aliasKey = "alias";
        public static final String descKey = "desc";
        public static final String idKey = "id";
        public static final String infoKey = "info";
        public static final String nameKey = "name";
        public static final int typeOne = 1;
        public static final int typeThree = 3;
        public static final int typeTwo = 2;
    }

    /**
     * "channel" is the same string as PoiDetailKeys.channelKey, which IntentFactory uses both as a
     * query parameter name and as an extra name for a POI's channel.
     */
    public static final class ChannelKeys {
        public static final String channelKey = "channel";
        public static final int typeFive = 5;
        public static final int typeFour = 4;
        public static final int typeOne = 1;
        public static final int typeThree = 3;
        public static final int typeTwo = 2;
    }

    /**
     * albumIndexKey repeats AlbumKeys.albumIndexKey, so either class can be used for that extra.
     */
    public static final class CommentAlbumKeys {
        public static final String albumIndexKey = "album_index";
        public static final String commentAlbumAction = "com.meituan.android.intent.action.comment_album";
        public static final String commentBeanKey = "comment_bean";
        public static final String fromActivityKey = "from_activity";
    }

    public static final class CouponWalletKeys {
        public static final String couponWalletAction = "com.meituan.android.intent.coupon_wallet";
        public static final String fromKey = "from";
        public static final int fromValueOne = 1;
    }

    /**
     * stidKey is "stid", but IntentFactory sends a POI's stid under the name "ct_poi"
     * (PoiListKeys.ctPoiKey). Readers of the two routes look up different names.
     */
    public static final class DealBookingKeys {
        public static final String checkInDateKey = "checkInDate";
        public static final String checkOutDateKey = "checkOutDate";
        public static final String dealIdKey = "dealId";
        public static final String dealKey = "deal";
        public static final String hasBuyKey = "hasBuy";
        public static final String poiIdKey = "poiId";
        public static final String poiKey = "poi";
        public static final String stidKey = "stid";
    }

    public static final class DealDetailKeys {
        public static final String dealAboutPath = "deal/about";
        /**
         * A bare simple class name with no package, so on its own it is not enough to build a
         * ComponentName.
         */
        public static final String dealDetailActivityName = "DealDetailActivity";
        public static final String dealKey = "deal";
        public static final String didKey = "did";
        /**
         * Numbers named after their value: hundred is 100 and one is 1.
         */
        public static final int hundred = 100;
        public static final int one = 1;
    }

    /**
     * Only requestAreaKey carries the "arg_" prefix in this group; the others are plain names.
     */
    public static final class DealFilterKeys {
        public static final String categoryKey = "category";
        public static final String channelKey = "channel";
        public static final String checkInDateKey = "checkInDate";
        public static final String checkOutDateKey = "checkOutDate";
        public static final String dealIdKey = "dealId";
        public static final String dealKey = "deal";
        public static final String districtKey = "district";
        public static final String didKey = "did";
        public static final String hasBuyKey = "hasBuy";
        public static final String optionalAttrsKey = "optional_attrs";
        public static final String poiKey = "poi";
        public static final String requestAreaKey = "arg_request_area";
        public static final String stidKey = "stid";
    }

    public static final class DealKeys {
        public static final String dealKey = "deal";
    }

    /**
     * The two "arg_" names follow an argument-style prefix that the other names in this group
     * lack.
     */
    public static final class DealListKeys {
        public static final String abTestScanDeepArg = "arg_abtest_scan_deep";
        public static final String abTestTabContainerArg = "arg_abtest_tab_container";
        public static final String areaGroupIdKey = "area_group_id";
        public static final String areaIdKey = "area_id";
        public static final String areaKey = "area";
        public static final String areaNameKey = "area_name";
        /**
         * The value contains '&'. If it is passed as a query parameter name through
         * Uri.Builder.appendQueryParameter, it is percent-encoded, so the raw URI must be decoded,
         * not split on '&', to recover it.
         */
        public static final String areaSubwayKey = "area&subway";
        public static final String areaTypeKey = "area_type";
        public static final String buildMainActivityKey = "build_main_activity";
        public static final String categoryIdKey = "category_id";
        public static final String categoryKey = "category";
        public static final String categoryNameKey = "category_name";
        public static final String cityIdKey = "city_id";
        public static final String dataTypeKey = "data_type";
        public static final String dealKey = "deal";
        public static final String dealListPath = "deal/list";
        public static final String dealListSteKey = "deal_list_ste";
        public static final String fixedLocationKey = "fixed_location";
        public static final String filterKey = "filter";
        public static final String groupCategoryIdKey = "group_category_id";
        /**
         * Declared as long. putExtra(String, long) stores a Long, and Bundle.getLong returns the
         * default for a value stored as an Integer, so an int copy of this value would not be read
         * back by getLongExtra.
         */
        public static final long longValue99 = 99L;
        /**
         * Mode codes are declared as 1, 3, 2; only the names give the values.
         */
        public static final int modeOne = 1;
        public static final int modeThree = 3;
        public static final int modeTwo = 2;
        public static final String multiKey = "multi";
        public static final String poiKey = "poi";
        public static final String rangeKey = "range";
        public static final String showFilterKey = "show_filter";
        public static final String skipInitKey = "skip_init";
        /**
         * sortAltKey and sortKey both hold "sort", so they address one extra.
         */
        public static final String sortAltKey = "sort";
        public static final String sortKey = "sort";
        public static final String subwayKey = "subway";
        public static final String subwayLineKey = "subway_line";
        public static final String subwayStationKey = "subway_station";
        public static final int zeroValue = 0;
    }

    /**
     * Extra names for a deal-to-POI query; curCityRdCountKey and poiCountKey are separate counts
     * under separate names.
     */
    public static final class DealPoiQueryKeys {
        public static final String curCityRdCountKey = "curcityrd_count";
        public static final String dealIdKey = "dealId";
        public static final String fromErrorReportKey = "from_error_report";
        public static final String isTravelCateKey = "is_travel_cate";
        public static final String isTravelSupplierKey = "is_travel_supplier";
        public static final String onlyCurCityPoisKey = "only_curcity_pois";
        public static final String paramsKey = "params";
        public static final String poiCountKey = "poi_count";
    }

    public static final class FavoriteKeys {
        /**
         * A java.util.Formatter pattern with one positional argument. For example,
         * String.format(favoriteLoadedKeyFormat, "42") gives "key_favorite_loaded_42", so each
         * argument yields its own key.
         */
        public static final String favoriteLoadedKeyFormat = "key_favorite_loaded_%1$s";
    }

    /**
     * feedbackImgKey holds "feedbackImgIntent", not "feedbackImg"; the full string is what sender
     * and receiver must agree on.
     */
    public static final class FeedbackAlbumKeys {
        public static final String currentPositionKey = "currentPosition";
        public static final String feedbackAlbumAction = "com.meituan.android.intent.action.feedback_album";
        public static final String feedbackImgKey = "feedbackImgIntent";
        public static final String imageUrlsKey = "imageUrls";
    }

    /**
     * Four separate extras for one food feature item: detail, id, name and position.
     */
    public static final class FoodFeatureKeys {
        public static final String foodFeatureDetailKey = "foodFeatureDetail";
        public static final String foodFeatureItemIdKey = "foodFeatureItemId";
        public static final String foodFeatureItemNameKey = "foodFeatureItemName";
        public static final String foodFeatureItemPositionKey = "foodFeatureItemPosition";
    }

    /**
     * State codes are declared as 4, 1, 3, 2, and type codes as 1 and 2; each value is read from
     * its name.
     */
    public static final class HomeInnsKeys {
        public static final String homeInnsBookAction = "com.meituan.android.intent.action.homeinns_book";
        public static final int stateFour = 4;
        public static final int stateOne = 1;
        public static final int stateThree = 3;
        public static final int stateTwo = 2;
        public static final int typeOne = 1;
        public static final int typeTwo = 2;
    }

    public static final class HotelBookingKeys {
        public static final String dealIdKey = "dealId";
        public static final String dealKey = "deal";
        public static final String hotelIdKey = "hotelId";
        /**
         * Upper-case "SKU" is part of the name; "hotelSku" would be a different extra.
         */
        public static final String hotelSkuKey = "hotelSKU";
        public static final String orderIdKey = "orderId";
        public static final String refreshKey = "refresh";
    }

    public static final class IndexCodes {
        /**
         * Eight consecutive codes from 0 to 7, each equal to the number spelled in its name.
         */
        public static final int indexZero = 0;
        public static final int indexOne = 1;
        public static final int indexTwo = 2;
        public static final int indexThree = 3;
        public static final int indexFour = 4;
        public static final int indexFive = 5;
        public static final int indexSix = 6;
        public static final int indexSeven = 7;
    }

    public static final class ItemParamKeys {
        public static final String itemParamsKey = "item_params";
    }

    public static final class LoginKeys {
        /**
         * The group holds only an action, so any data for that screen travels under names from
         * other groups.
         */
        public static final String loginAction = "com.meituan.android.intent.action.login";
    }

    /**
     * All three names are lower case ("dealid", "lotteryid", "poiid"), which makes them distinct
     * from "dealId" and "poiId" in other groups.
     */
    public static final class LotteryKeys {
        public static final String dealIdKey = "dealid";
        public static final String lotteryIdKey = "lotteryid";
        public static final String poiIdKey = "poiid";
    }

    public static final class MovieCinemaKeys {
        /**
         * Another action without the "action." segment; it has to stay exactly as written to keep
         * matching.
         */
        public static final String movieCinemaListAction = "com.meituan.android.intent.movie_cinema_list";
        public static final String movieKey = "movie";
    }

    public static final class MovieDateKeys {
        public static final String dateKey = "date";
        /**
         * IntentFactory.movieCinemaPoiIntent uses movieIdKey ("movie_id") as the query parameter
         * that carries its showTypeId argument.
         */
        public static final String movieIdKey = "movie_id";
    }

    public static final class MoviePickKeys {
        public static final String moviePickAction = "com.meituan.android.intent.action.movie_pick";
    }

    /**
     * movieIdKey and orderIdKey use underscores, unlike the camel-case "orderId" of BuyKeys and
     * HotelBookingKeys.
     */
    public static final class MovieReviewKeys {
        public static final String commentKey = "comment";
        public static final String movieIdKey = "movie_id";
        public static final String movieReviewAction = "com.meituan.android.intent.action.movie_review";
        public static final String orderIdKey = "order_id";
        public static final String scoreKey = "score";
    }

    public static final class MultiBranchKeys {
        public static final String multiBranchReservationAction = "com.meituan.android.intent.action.multi_branch_reservation";
    }

    public static final class OrderAnalyzerKeys {
        /**
         * analyzerKey and orderIdKey travel together under this group; "orderId" here is camel
         * case.
         */
        public static final String analyzerKey = "analyzer";
        public static final String orderIdKey = "orderId";
    }

    public static final class OrderGoodsKeys {
        /**
         * typeIdKey ("type_id") and typeKey ("type") are separate extras; TravelOrderReviewKeys
         * uses "typeid" for its own type id.
         */
        public static final String goodsIdKey = "goods_id";
        public static final String orderIdKey = "order_id";
        public static final String typeIdKey = "type_id";
        public static final String typeKey = "type";
    }

    public static final class OrderIdKeys {
        public static final String orderIdKey = "order_id";
    }

    public static final class OrderPathKeys {
        /**
         * A single segment with no slash, so Uri.Builder.appendPath accepts it as it is.
         */
        public static final String orderPath = "order";
    }

    public static final class OrderPriceKeys {
        public static final String oidKey = "oid";
        public static final String orderIdKey = "order_id";
        /**
         * priceAltKey and priceKey both hold "price".
         */
        public static final String priceAltKey = "price";
        public static final String priceKey = "price";
    }

    public static final class OrderReviewKeys {
        /**
         * oidKey ("oid") and orderIdKey ("order_id") are two distinct names, so a receiver that
         * reads one does not see a value sent under the other.
         */
        public static final String oidKey = "oid";
        public static final String orderIdKey = "order_id";
        public static final String orderReviewAction = "com.meituan.android.intent.action.order_review";
    }

    public static final class PaginationCodes {
        /**
         * Five codes from 10 to 50 in steps of 10, each equal to the number in its name.
         */
        public static final int level10 = 10;
        public static final int level20 = 20;
        public static final int level30 = 30;
        public static final int level40 = 40;
        public static final int level50 = 50;
    }

    public static final class PoiAlbumKeys {
        /**
         * poiIdKey and poiNameKey hold the same "poi_id" and "poi_name" strings as BookHotelKeys.
         */
        public static final String isTravelAlbumKey = "is_travel_album";
        public static final String poiAlbumGridAction = "com.meituan.android.intent.action.poi_album_grid";
        public static final String poiAlbumKey = "poi_album";
        public static final String poiAlbumPositionKey = "poi_album_position";
        public static final String poiIdKey = "poi_id";
        public static final String poiNameKey = "poi_name";
    }

    public static final class PoiDetailKeys {
        /**
         * IntentFactory compares a POI's show type against cinemaKey, hotelKey, travelKey and
         * mallKey. In that role these "Key" constants are show-type values, so changing one
         * changes which show types add the matching flag. showTypeKey ("showtype") names the
         * parameter that carries the show type itself.
         */
        public static final String bookOnlineKey = "book_online";
        public static final String categoryKey = "category";
        public static final String channelKey = "channel";
        public static final String cinemaKey = "cinema";
        /**
         * cinemaValue, hotelValue and travelValue equal cinemaKey, hotelKey and travelKey, so
         * either name of a pair compares the same.
         */
        public static final String cinemaValue = "cinema";
        public static final String dealListJsonKey = "deallistjson";
        public static final String flagshipValue = "flagship";
        public static final String foodValue = "food";
        public static final String fromBottomTopicKey = "from_bottom_topic";
        public static final String groupValue = "group";
        public static final String hotelExtKey = "hotel_ext";
        public static final String hotelKey = "hotel";
        public static final String hotelValue = "hotel";
        public static final String innValue = "inn";
        public static final String isHourRoomKey = "isHourRoom";
        public static final String mallKey = "mall";
        /**
         * A bare simple class name without a package, like DealDetailKeys.dealDetailActivityName.
         */
        public static final String poiDetailActivityName = "PoiDetailActivity";
        public static final String showTypeKey = "showtype";
        public static final String travelKey = "travel";
        public static final String travelValue = "travel";

    }

    public static final class PoiFilterKeys {
        /**
         * fixedLocationKey and groupCategoryIdKey hold the same strings as their namesakes in
         * DealListKeys, and fixedLocationKey also matches TravelCityKeys, so all of them address
         * one extra.
         */
        public static final String extraSelectSubwayKey = "extra_select_subway";
        public static final String fixedLocationKey = "fixed_location";
        public static final String groupCategoryIdKey = "group_category_id";
        public static final String groupSubcategoryIdKey = "group_subcategory_id";
        public static final String queryKey = "query";
    }

    public static final class PoiInfoErrorKeys {
        /**
         * Field names for one POI info error report; the report's action is poiInfoErrorAction
         * below.
         */
        public static final String addressKey = "address";
        public static final String menuInfoKey = "menuInfo";
        public static final String openInfoKey = "openInfo";
        public static final String parkingInfoKey = "parkingInfo";
        public static final String phoneKey = "phone";
        public static final String pointNameKey = "pointName";
        public static final String poiInfoErrorAction = "com.meituan.android.intent.action.poi_info_error";
        public static final String withIntegrityConstraintKey = "withIntegrityConstraint";
        public static final String wifiKey = "wifi";
    }

    public static final class PoiListKeys {
        /**
         * IntentFactory uses merchantKey ("merchant") both as the route path segment and as the
         * extra that holds the POI as JSON. It uses cinemaKey, hotelKey and travelKey as query
         * parameter names set to "true", ctPoiKey for the POI's stid, cinemaDetailKey for the
         * cinema detail extra, and idKey and poiTitleKey for the POI review route.
         */
        public static final String cinemaDetailJumpKey = "cinema_detail_jump_to_feature";
        public static final String cinemaDetailKey = "cinema_detail";
        public static final String cinemaKey = "cinema";
        public static final String ctPoiKey = "ct_poi";
        public static final String dealListKey = "deallist";
        public static final String dealPoiQueryKey = "deal_poi_query";
        public static final String dealPoiStrategyKey = "deal_poi_strategy";
        public static final String foodKey = "food";
        public static final String hotelKey = "hotel";
        public static final String idKey = "id";
        public static final String merchantKey = "merchant";
        public static final String normalKey = "normal";
        public static final String poiNameKey = "poi_name";
        public static final String poiTitleKey = "poi_title";
        public static final String popQueueKey = "pop_queue";
        public static final String travelKey = "travel";
    }

    public static final class RestCountKeys {
        /**
         * addressKey and poiNameKey repeat names used by PoiInfoErrorKeys and BookHotelKeys.
         */
        public static final String addressKey = "address";
        public static final String poiNameKey = "poi_name";
        public static final String restCountKey = "rest_count";
    }

    public static final class SearchKeys {
        /**
         * Short parameter names such as "q" and "from"; they do not match the top-level search
         * extras.
         */
        public static final String cateIdKey = "cateId";
        public static final String cityIdKey = "cityId";
        public static final String fromKey = "from";
        public static final String qKey = "q";
        public static final String sourceKey = "source";
    }

    public static final class SeatVoucherKeys {
        public static final String canUseCodeNumKey = "canUseCodeNum";
        public static final String orderIdKey = "orderId";
        /**
         * A third action that drops the "action." segment; its text must stay exactly as written.
         */
        public static final String seatVoucherSelectAction = "com.meituan.android.intent.seat_voucher_select";
        public static final String vouchersKey = "vouchers";
    }

    public static final class ShoppingMallKeys {
        /**
         * IntentFactory appends shoppingCenterIdKey, shoppingCenterNameKey,
         * shoppingCenterCateIdKey and, in poiIntentWithFrom, shoppingCenterFromKey as query
         * parameters for mall pages. smidKey and defaultCategoryKey are separate names.
         */
        public static final String defaultCategoryKey = "defaultcategory";
        public static final String shoppingCenterCateIdKey = "shopping_center_cate_id";
        public static final String shoppingCenterFromKey = "shopping_center_from";
        public static final String shoppingCenterIdKey = "shopping_center_id";
        public static final String shoppingCenterNameKey = "shopping_center_name";
        public static final String shoppingMallDetailPath = "shoppingmall/detail";
        public static final String smidKey = "smid";
        public static final int typeOne = 1;
    }

    public static final class ReviewEditKeys {
        /**
         * contentAltKey and contentKey both hold "content".
         */
        public static final String contentAltKey = "content";
        public static final String contentKey = "content";
        public static final String editReviewAction = "com.meituan.android.intent.action.edit_review_comment";
        public static final String foodTypeKey = "food_type";
        public static final String imageKey = "image";
        public static final String inputTypeKey = "input_type";
        public static final String qualifiedLimitKey = "qualified_limit";
        public static final String referenceKey = "reference";
        public static final String rewardParamsKey = "reward_params";
        public static final String rewardPointKey = "reward_point";
        public static final String rewardPushKey = "reward_push";
    }

    /**
     * typeOne, typeOneB and typeOneC all hold 1, and typeZero, typeZeroB and typeZeroC all hold 0,
     * so a check against any name of a trio matches the same value.
     */
    public static final class ShareTypeCodes {
        public static final int typeOne = 1;
        public static final int typeOneB = 1;
        public static final int typeOneC = 1;
        public static final int typeThree = 3;
        public static final int typeTwo = 2;
        public static final int typeZero = 0;
        public static final int typeZeroB = 0;
        public static final int typeZeroC = 0;
    }

    public static final class SuccessKeys {
        /**
         * These five "suc_" strings match the suc keys in TravelOrderReviewKeys, so both groups
         * read and write the same extras.
         */
        public static final String sucIsReportKey = "suc_isreport";
        public static final String sucOrderKey = "suc_order";
        public static final String sucResultKey = "suc_result";
        public static final String sucReviewKey = "suc_review";
        public static final String sucShareKey = "suc_share";
    }

    public static final class TargetCityKeys {
        public static final String detailTypeKey = "detailType";
        /**
         * hotelValue and travelValue match PoiDetailKeys.hotelValue and travelValue; shareKey and
         * titleKey match WebKeys.
         */
        public static final String hotelValue = "hotel";
        public static final String shareKey = "share";
        public static final String targetCityIdKey = "target_city_id";
        public static final String tidKey = "tid";
        public static final String titleKey = "title";
        public static final String topicListKey = "topicList";
        public static final String travelValue = "travel";
        public static final String typeKey = "type";
    }

    public static final class TicketBookDetailKeys {
        /**
         * orderKey and originKey share their strings with BuyKeys.orderKey and
         * BranchKeys.originKey.
         */
        public static final String bookKey = "book";
        public static final String bookingIdKey = "booking_id";
        public static final String bookingInfoKey = "booking_info";
        public static final String couponKey = "coupon";
        public static final String dealNameKey = "deal_name";
        public static final String orderKey = "order";
        public static final String originKey = "origin";
        public static final String ticketBookDetailAction = "com.meituan.android.intent.action.ticket_book_detail";
    }

    public static final class TicketBookKeys {
        public static final String ticketBookAction = "com.meituan.android.intent.action.ticket_book";
    }

    public static final class TopicKeys {
        public static final String topicFromOriginKey = "topic_from_origin";
    }

    public static final class TravelCityKeys {
        /**
         * Names mix camel case ("toCityId") with underscores ("to_place", "fixed_location"), and
         * each must be used exactly as written.
         */
        public static final String cityIdKey = "cityId";
        public static final String cityNameKey = "cityName";
        public static final String toPlaceKey = "to_place";
        public static final String toCityIdKey = "toCityId";
        public static final String toCityNameKey = "toCityName";
        public static final String travelCityIdKey = "travelCityId";
        public static final String gcateIdKey = "gcateId";
        public static final String cateIdKey = "cateId";
        public static final String cateNameKey = "cateName";
        public static final String areaIdKey = "areaId";
        public static final String landMarkIdKey = "landMarkId";
        public static final String areaNameKey = "areaName";
        public static final String sortKey = "sort";
        public static final String fixedLocationKey = "fixed_location";
        /**
         * A long, so when written with putExtra it is stored as a Long and can be read back with
         * getLongExtra.
         */
        public static final long longValue78 = 78L;
    }

    public static final class TravelKeys {
        public static final String extraIsTravel = "extra_is_travel";
    }

    public static final class TravelOrderReviewKeys {
        /**
         * typeIdKey is "typeid", with no underscore, unlike OrderGoodsKeys.typeIdKey ("type_id").
         */
        public static final String oidKey = "oid";
        public static final String orderCommentPresKey = "order_comment_pres";
        public static final String orderDealIdKey = "order_deal_id";
        public static final String orderIdKey = "order_id";
        public static final String orderTypeKey = "order_type";
        public static final String sucOrderKey = "suc_order";
        public static final String sucResultKey = "suc_result";
        public static final String sucReviewKey = "suc_review";
        public static final String sucShareKey = "suc_share";
        public static final String travelOrderReviewAction = "com.meituan.android.intent.action.travel_order_review";
        public static final String typeIdKey = "typeid";
    }

    public static final class WaimaiKeys {
        /**
         * A bare simple class name; originKey and waimaiValue form a name/value pair for the
         * "origin" extra.
         */
        public static final String cashierActivityName = "WaimaiCashierActivity";
        public static final String originKey = "origin";
        public static final String waimaiValue = "waimai";
    }

    public static final class WebKeys {
        public static final String shareKey = "share";
        public static final String titleKey = "title";
        public static final String urlKey = "url";
        public static final String webKey = "web";
        /**
         * A complete URI with its own scheme, host and path, not a key. Uri.parse on it gives
         * scheme, authority and path that a caller can extend with buildUpon.
         */
        public static final String webScheme = "shopapp://www.shop.example/web";
    }

}
