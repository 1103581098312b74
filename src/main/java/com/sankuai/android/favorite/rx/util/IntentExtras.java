/*
 * Collects the string keys, intent action strings, relative URI paths and small integer codes that
 * screens use to put extras into an Intent, read them back, match actions or build routed URIs.
 * Nothing here runs: every member is a static final String, int or long, grouped into nested
 * classes named after a screen or flow. A sender and a receiver stay in step only by naming the
 * same constant, so the exact spelling and case of each value is the contract. Many values recur
 * under several names with identical content, and such names are interchangeable at runtime.
 */
package com.sankuai.android.favorite.rx.util;

/**
 * Holds only compile-time constants. Java copies each value into every class that reads it, so a
 * changed value reaches only those callers that are recompiled.
 */
public class IntentExtras {
    /**
     * These search keys use snake_case. SearchKeys further down uses different strings such as "q"
     * and "cityId", so an extra written under one set cannot be read with the other.
     */
    public static final String searchKey = "search_key";
    public static final String searchFrom = "search_from";
    public static final String searchCate = "search_cate";
    public static final String searchSource = "search_source";
    public static final String searchCityId = "search_cityid";
    public static final String searchPage = "search_page";

    /**
     * Three distinct consecutive values 0, 1 and 2, so one int field can hold any of them and be
     * tested with ==.
     */
    public static final int statusIdle = 0;
    public static final int statusLoading = 1;
    public static final int statusDone = 2;
    public static final int pageLimit = 6;

    /**
     * The same strings and numbers reappear below as mapCategoryTypeKey, mapHasGroupKey,
     * mapCategoryIdKey, mapModeOne and mapModeTwo, so either set of names addresses the same
     * extras and values.
     */
    public static final String categoryTypeKey = "category_type";
    public static final String hasGroupKey = "has_group";
    public static final int modeOne = 1;
    public static final int modeTwo = 2;
    public static final String categoryIdKey = "category_id";
    /**
     * "deal" here is also the value of dealExtraKey, DealKeys.deal, DealPoiKeys.deal,
     * HotelOrderKeys.deal and DealFilterKeys.deal, so all of them address one extra.
     */
    public static final String dealKey = "deal";
    public static final String hasBuyKey = "hasBuy";

    /**
     * Intent extra lookup is exact and case-sensitive. poiIdKey ("poiId") therefore differs from
     * the "poi_id" in BookHotelDetailKeys and PoiAlbumGridKeys, and a value stored under one is
     * not found under the other.
     */
    public static final String poiKey = "poi";
    public static final String poiInfoKey = "poiInfo";
    public static final String poiIdKey = "poiId";
    public static final String dealIdKey = "dealId";
    /**
     * The same two date strings are repeated in DealPoiKeys, BookingKeys, DealFilterKeys and
     * BookHotelDetailKeys.
     */
    public static final String checkInDateKey = "checkInDate";
    public static final String checkOutDateKey = "checkOutDate";

    public static final String fontSizeKey = "font_size";
    public static final int versionTwo = 2;

    /**
     * These are full action strings. An intent filter matches an action by exact string equality,
     * so each value must equal what the receiving component declares, character for character.
     */
    public static final String oldDealListAction = "com.meituan.android.intent.action.old_deal_list";
    public static final String refreshKey = "refresh";
    public static final String isPrePayOrderKey = "isPrePayOrder";
    public static final String isSeatOrderKey = "isSeatOrder";

    /**
     * poiMapPoiKey holds the same "poi" string as poiKey.
     */
    public static final String poiMapAction = "com.meituan.android.intent.action.poi_map";
    public static final String poiMapPoiKey = "poi";
    public static final String nearPoiMapAction = "com.meituan.android.intent.action.near_poi_map";
    public static final String nearDealListMapAction = "com.meituan.android.intent.action.near_deal_list_map";
    public static final String selectPointAction = "com.meituan.android.intent.action.select_point";
    /**
     * The value 0, identical to DealListPageKeys.noneValue.
     */
    public static final int noneValue = 0;
    public static final String hasBookOrderKey = "hasBookOrder";

    public static final String mapAction = "com.meituan.android.intent.action.map";
    public static final String mapCategoryTypeKey = "category_type";
    public static final String mapHasGroupKey = "has_group";
    public static final String mapCategoryIdKey = "category_id";
    public static final int mapModeOne = 1;
    public static final int mapModeTwo = 2;
    /**
     * The Intent extra type stored under latKey and lngKey is chosen by the writer. A reader using
     * a getter of another type gets that getter's default value, not the stored value.
     */
    public static final String merchantLocationErrorMapAction = "com.meituan.android.intent.action.merchant_location_error_map";
    public static final String latKey = "lat";
    public static final String lngKey = "lng";

    /**
     * "oid" also appears in PriceOrderKeys, OrderReviewKeys and TravelOrderReviewKeys.
     */
    public static final String oidKey = "oid";
    public static final String voucherKey = "voucher";
    public static final String maxAmountKey = "maxAmount";
    public static final String maxCountKey = "maxCount";
    public static final String isPrepayKey = "is_prepay";
    /**
     * Same string as dealKey. Writing under both names sets one extra, and the later put
     * overwrites the earlier.
     */
    public static final String dealExtraKey = "deal";
    /**
     * "id" is also the value of UriRouter.idKey. That constant names a URI query parameter, while
     * this one names an Intent extra, and the two live in separate places even though the strings
     * match.
     */
    public static final String idKey = "id";

    /**
     * "order_id" is shared by PriceOrderKeys, GoodsOrderKeys, OrderReviewKeys,
     * TravelOrderReviewKeys and MovieReviewKeys. The camelCase "orderId" in HotelOrderKeys,
     * BookingKeys, SeatVoucherSelectKeys and AnalyzerKeys is a different key.
     */
    public static final class OrderIdKeys {
        public static final String orderId = "order_id";
    }

    /**
     * Pairs a key name with the single value to compare against. A comparison with a string read
     * at runtime needs equals, because == only compares references.
     */
    public static final class ComprehensiveApiKeys {
        public static final String apiKey = "ab_a_630comprehensive_api";
        public static final String apiValue = "b";
    }

    public static final class DealKeys {
        public static final String deal = "deal";
    }

    /**
     * poiName here is the same string as PoiStrategyKeys.poiName, BookHotelDetailKeys.poiName and
     * PoiAlbumGridKeys.poiName.
     */
    public static final class ShopInfoKeys {
        public static final String address = "address";
        public static final String restCount = "rest_count";
        public static final String poiName = "poi_name";
    }

    /**
     * One key plus five consecutive type values, 1 to 5. None of them is 0, so a reader that
     * passes 0 as the default to getIntExtra can tell a missing extra from every type.
     */
    public static final class ChannelKeys{
        public static final String channel = "channel";
        public static final int typeOne = 1;
        public static final int typeTwo = 2;
        public static final int typeThree = 3;
        public static final int typeFour = 4;
        public static final int typeFive = 5;
    }

    /**
     * Two key and value groups: foodApiKey is compared against "b", and foodChannelKey against "a"
     * or "b".
     */
    public static final class FoodApiKeys {
        public static final String foodApiKey = "ab_a620foodapi";
        public static final String foodApiValue = "b";
        public static final String foodChannelKey = "ab_a_630foodchannel";
        public static final String foodChannelA = "a";
        public static final String foodChannelB = "b";
    }

    /**
     * price and priceAlt are the same string, so they are one extra. orderId and oid are different
     * strings and therefore two separate extras.
     */
    public static final class PriceOrderKeys{
        public static final String orderId = "order_id";
        public static final String price = "price";
        public static final String oid = "oid";
        public static final String priceAlt = "price";
    }

    public static final class GoodsOrderKeys{
        public static final String orderId = "order_id";
        public static final String goodsId = "goods_id";
    }

    /**
     * "order_id" and "oid" are distinct keys, so a receiver reading one does not see a value
     * written under the other.
     */
    public static final class OrderReviewKeys{
        public static final String action = "com.meituan.android.intent.action.order_review";
        public static final String orderId = "order_id";
        public static final String oid = "oid";
    }

    /**
     * The four suc_ keys here equal those in SuccessKeys, which adds suc_isreport. typeId is the
     * all-lowercase "typeid".
     */
    public static final class TravelOrderReviewKeys{
        public static final String action = "com.meituan.android.intent.action.travel_order_review";
        public static final String orderId = "order_id";
        public static final String orderDealId = "order_deal_id";
        public static final String orderType = "order_type";
        public static final String orderCommentPres = "order_comment_pres";
        public static final String sucOrder = "suc_order";
        public static final String sucReview = "suc_review";
        public static final String sucResult = "suc_result";
        public static final String sucShare = "suc_share";
        public static final String oid = "oid";
        public static final String typeId = "typeid";
    }

    public static final class SuccessKeys{
        public static final String sucOrder = "suc_order";
        public static final String sucReview = "suc_review";
        public static final String sucResult = "suc_result";
        public static final String sucShare = "suc_share";
        public static final String sucIsreport = "suc_isreport";
    }

    /**
     * Holds only an action string, as do LoginKeys, MultiBranchKeys and TicketBookKeys below.
     * These classes supply the action and no extra keys.
     */
    public static final class MoviePickKeys{
        public static final String action = "com.meituan.android.intent.action.movie_pick";
    }

    public static final class LoginKeys{
        public static final String action = "com.meituan.android.intent.action.login";
    }

    public static final class MultiBranchKeys{
        public static final String action = "com.meituan.android.intent.action.multi_branch_reservation";
    }

    /**
     * Repeats the top-level deal, poi, dealId, hasBuy and date keys with identical strings and
     * adds stid. DealFilterKeys repeats all eight and adds requestArea, did and district.
     */
    public static final class DealPoiKeys{
        public static final String deal = "deal";
        public static final String dealId = "dealId";
        public static final String hasBuy = "hasBuy";
        public static final String poi = "poi";
        public static final String stid = "stid";
        public static final String poiId = "poiId";
        public static final String checkInDate = "checkInDate";
        public static final String checkOutDate = "checkOutDate";
    }

    /**
     * Same string as CommentListKeys.itemParams.
     */
    public static final class ItemParamsKeys{
        public static final String itemParams = "item_params";
    }

    /**
     * albumIndex equals AlbumKeys.albumIndex.
     */
    public static final class CommentAlbumKeys{
        public static final String action = "com.meituan.android.intent.action.comment_album";
        public static final String commentBean = "comment_bean";
        public static final String fromActivity = "from_activity";
        public static final String albumIndex = "album_index";
    }

    public static final class AlbumKeys{
        public static final String albumIndex = "album_index";
    }

    /**
     * Same string as PoiListKeys.params.
     */
    public static final class ParamsKeys{
        public static final String params = "params";
    }

    /**
     * These keys are camelCase. poiId equals the top-level poiIdKey.
     */
    public static final class BuyInfoKeys{
        public static final String buyInfo = "buyInfo";
        public static final String multiBuyInfo = "multiBuyInfo";
        public static final String poiId = "poiId";
        public static final String bindPhone = "bindPhone";
    }
    
    /**
     * refresh equals the top-level refreshKey and deal equals dealKey. orderId is the camelCase
     * spelling, not "order_id".
     */
    public static final class HotelOrderKeys {
        public static final String orderId = "orderId";
        public static final String hotelId = "hotelId";
        public static final String dealId = "dealId";
        public static final String refresh = "refresh";
        public static final String deal = "deal";
        public static final String hotelSKU = "hotelSKU";
    }

    public static final class CommentListKeys {
        public static final String action = "com.meituan.android.intent.action.comment_list";
        public static final String itemParams = "item_params";
    }

    /**
     * Short keys that differ from the snake_case search keys at the top, so the two sets are not
     * interchangeable.
     */
    public static final class SearchKeys {
        public static final String query = "q";
        public static final String source = "source";
        public static final String from = "from";
        public static final String cityId = "cityId";
        public static final String cateId = "cateId";
    }

    /**
     * address equals ShopInfoKeys.address. withIntegrityConstraint is a plain camelCase key.
     */
    public static final class PoiInfoErrorKeys{
        public static final String action = "com.meituan.android.intent.action.poi_info_error";
        public static final String phone = "phone";
        public static final String address = "address";
        public static final String pointName = "pointName";
        public static final String openInfo = "openInfo";
        public static final String menuInfo = "menuInfo";
        public static final String parkingInfo = "parkingInfo";
        public static final String wifi = "wifi";
        public static final String withIntegrityConstraint = "withIntegrityConstraint";
    }

    /**
     * Eight distinct consecutive values, 0 to 7. If these are passed to setResult, codeA equals
     * Activity.RESULT_CANCELED (0), and none of them equals RESULT_OK (-1).
     */
    public static final class ResultCodeKeys{
        public static final int codeA = 0;
        public static final int codeB = 1;
        public static final int codeC = 2;
        public static final int codeD = 3;
        public static final int codeE = 4;
        public static final int codeF = 5;
        public static final int codeG = 6;
        public static final int codeH = 7;
    }

    /**
     * The values repeat: codeA, codeD and codeG are all 1, and codeB, codeC and codeH are all 0. A
     * switch therefore cannot list two of these equal constants as case labels, and == cannot tell
     * them apart.
     */
    public static final class StatusCodeKeys{
        public static final int codeA = 1;
        public static final int codeB = 0;
        public static final int codeC = 0;
        public static final int codeD = 1;
        public static final int codeE = 2;
        public static final int codeF = 3;
        public static final int codeG = 1;
        public static final int codeH = 0;
    }

    public static final class TicketBookKeys {
        public static final String action = "com.meituan.android.intent.action.ticket_book";
    }

    /**
     * Mixes camelCase dealId with snake_case keys. params equals ParamsKeys.params.
     */
    public static final class PoiListKeys {
        public static final String dealId = "dealId";
        public static final String params = "params";
        public static final String poiCount = "poi_count";
        public static final String curCityRdCount = "curcityrd_count";
        public static final String fromErrorReport = "from_error_report";
        public static final String isTravelSupplier = "is_travel_supplier";
        public static final String isTravelCate = "is_travel_cate";
        public static final String onlyCurCityPois = "only_curcity_pois";
    }

    /**
     * Mixes extra keys, an action (buyAction) and an int (requestCode). Case matters: scanCodeUrl
     * is the all-lowercase "scancodeurl", and callForBook is camelCase.
     */
    public static final class BookingKeys {
        public static final String scanCodeUrl = "scancodeurl";
        public static final String callForBook = "callForBook";
        public static final String poi = "poi";
        public static final String dealId = "dealId";
        public static final String poiId = "poiId";
        public static final String orderId = "orderId";
        public static final String dealSlug = "dealSlug";
        public static final String dealIsThird = "dealIsThird";
        public static final String dealImage = "dealImage";
        public static final String dealBean = "dealBean";
        public static final String indirect = "indirect";
        public static final String hasDeposit = "hasDeposit";
        public static final String wholePrice = "wholePrice";
        public static final String from = "from";
        public static final String priceCalendar = "priceCalendar";
        public static final String needReservation = "needReservation";
        public static final String isReservationDeal = "isReservationDeal";
        public static final String reservationDealRoomName = "reservationDealRoomName";
        public static final String travelTicketBookContinue = "travelTicketBookContinue";
        public static final String checkInDate = "checkInDate";
        public static final String checkOutDate = "checkOutDate";
        public static final String cateId = "cateId";

        public static final String buyAction = "com.meituan.android.intent.action.buy";
        /**
         * 1001 is non-negative and below 65536. If it is used as an activity request code, it
         * passes both Activity's non-negative check and FragmentActivity's 16-bit check.
         */
        public static final int requestCode = 1001;

        /**
         * submitOrder equals UriRouter.submitOrderPath, and order equals UriRouter.orderPath and
         * OrderKeys.order.
         */
        public static final String submitOrder = "submitorder";
        public static final String order = "order";
        public static final String fromScanCode = "fromscancode";
    }

    /**
     * id equals the top-level idKey. cinema, hotel, travel and food are the same strings as those
     * in PoiDetailKeys.
     */
    public static final class PoiStrategyKeys {
        public final static String id = "id";
        public final static String merchant = "merchant";
        public final static String poiTitle = "poi_title";
        public final static String poiName = "poi_name";
        public final static String dealList = "deallist";
        public final static String normal = "normal";
        public final static String ctPoi = "ct_poi";
        public final static String cinema = "cinema";
        public final static String hotel = "hotel";
        public final static String food = "food";
        public final static String travel = "travel";
        public final static String dealPoiStrategy = "deal_poi_strategy";
        public final static String dealPoiQuery = "deal_poi_query";
        public final static String popQueue = "pop_queue";
        public final static String cinemaDetail = "cinema_detail";
        public final static String cinemaDetailJumpToFeature = "cinema_detail_jump_to_feature";
    }

    /**
     * The action string lacks the ".action." segment that most actions here carry. Actions match
     * only by exact equality, so this form must be kept as written.
     */
    public static final class SeatVoucherSelectKeys {
        public static final String action = "com.meituan.android.intent.seat_voucher_select";
        public static final String orderId = "orderId";
        public static final String vouchers = "vouchers";
        public static final String canUseCodeNum = "canUseCodeNum";
    }

    /**
     * movieId equals MovieDateKeys.movieId.
     */
    public static final class MovieReviewKeys {
        public static final String action = "com.meituan.android.intent.action.movie_review";
        public static final String orderId = "order_id";
        public static final String movieId = "movie_id";
        public static final String comment = "comment";
        public static final String score = "score";
    }

    /**
     * order equals OrderKeys.order, and origin equals WaimaiKeys.origin and BranchKeys.origin.
     */
    public static final class TicketBookDetailKeys {
        public static final String action = "com.meituan.android.intent.action.ticket_book_detail";
        public static final String bookingId = "booking_id";
        public static final String bookingInfo = "booking_info";
        public static final String dealName = "deal_name";
        public static final String origin = "origin";
        public static final String coupon = "coupon";
        public static final String order = "order";
        public static final String book = "book";
    }

    /**
     * activityName is a string literal, not a class reference, so renaming a class leaves it
     * unchanged. hotelAlt, travelAlt and cinemaAlt equal hotel, travel and cinema.
     */
    public static final class PoiDetailKeys {
        public static final String activityName = "PoiDetailActivity";
        public static final String cinema = "cinema";
        public static final String hotel = "hotel";
        public static final String travel = "travel";
        public static final String channel = "channel";
        public static final String hotelExt = "hotel_ext";
        public static final String isHourRoom = "isHourRoom";
        public static final String fromBottomTopic = "from_bottom_topic";
        public static final String showType = "showtype";
        public static final String mall = "mall";
        public static final String bookOnline = "book_online";
        public static final String dealListJson = "deallistjson";
        public static final String hotelAlt = "hotel";
        public static final String travelAlt = "travel";
        public static final String cinemaAlt = "cinema";
        public static final String inn = "inn";
        public static final String group = "group";
        public static final String food = "food";
    }

    /**
     * aboutPath is a relative path that UriRouter.UriIntentBuilder(String) can append after the
     * base scheme and host, giving a path of "/deal/about". did duplicates DealFilterKeys.did.
     */
    public static final class DealDetailKeys {
        public static final String activityName = "DealDetailActivity";
        public static final String deal = "deal";
        public static final String aboutPath = "deal/about";
        public static final String did = "did";
        public static final int requestCode = 100;
        public static final int resultCode = 1;
    }

    public static final class DealFilterKeys {
        public static final String requestArea = "arg_request_area";
        public static final String deal = "deal";
        public static final String dealId = "dealId";
        public static final String did = "did";
        public static final String hasBuy = "hasBuy";
        public static final String stid = "stid";
        public static final String poi = "poi";
        public static final String checkInDate = "checkInDate";
        public static final String checkOutDate = "checkOutDate";
        public static final String district = "district";
    }

    /**
     * listPath is another relative path for UriIntentBuilder. sort and sortAlt are the same
     * string.
     */
    public static final class DealListPageKeys {
        public static final String poiType = "poi";
        public static final String dealType = "deal";
        public static final String multiType = "multi";
        public static final String abtestScanDeep = "arg_abtest_scan_deep";
        public static final String abtestTabContainer = "arg_abtest_tab_container";
        public static final String dealListSte = "deal_list_ste";
        public static final String listPath = "deal/list";

        public static final int noneValue = 0;
        public static final String category = "category";
        public static final String area = "area";
        public static final String subway = "subway";
        /**
         * The value contains '&'. Uri.Builder.appendQueryParameter percent-encodes it so it
         * survives as one parameter value, but pasted raw into a query string it would split into
         * two parameters.
         */
        public static final String areaSubway = "area&subway";
        public static final String sort = "sort";
        public static final String filter = "filter";
        public static final String cityId = "city_id";
        public static final String categoryId = "category_id";
        public static final String groupCategoryId = "group_category_id";
        public static final String buildMainActivity = "build_main_activity";
        public static final String categoryName = "category_name";
        public static final String sortAlt = "sort";
        public static final String dataType = "data_type";
        public static final String areaName = "area_name";
        public static final String areaType = "area_type";
        public static final String areaGroupId = "area_group_id";
        public static final String areaId = "area_id";
        public static final String range = "range";
        public static final String skipInit = "skip_init";
        public static final String fixedLocation = "fixed_location";
        public static final String showFilter = "show_filter";
        public static final String subwayLine = "subway_line";
        public static final String subwayStation = "subway_station";

        /**
         * Three consecutive modes, 1 to 3. defaultLong is declared long, so it fits getLongExtra's
         * default parameter without a cast.
         */
        public static final int modeOne = 1;
        public static final int modeTwo = 2;
        public static final int modeThree = 3;
        public static final long defaultLong = 99;
    }

    /**
     * poiId ("poi_id"), poiIdAlt ("poiID") and the top-level "poiId" are three different
     * case-sensitive keys. A value written under one is invisible under the others.
     */
    public static final class BookHotelDetailKeys {
        public static final String action = "com.meituan.android.intent.action.book_hotel_detail";
        public static final String poi = "poi";
        public static final String poiId = "poi_id";
        public static final String poiName = "poi_name";
        public static final String poiIdAlt = "poiID";
        public static final String checkInDate = "checkInDate";
        public static final String checkOutDate = "checkOutDate";
    }

    /**
     * The positional %1$s placeholder takes the first format argument. For example,
     * String.format(keyFormat, 42) yields "key_favorite_loaded_42", while calling it with no
     * argument throws MissingFormatArgumentException.
     */
    public static final class FavoriteLoadedKeys {
        public static final String keyFormat = "key_favorite_loaded_%1$s";
    }

    /**
     * bookOne and bookTwo (1, 2) overlap numerically with stateOne to stateFour (1 to 4), so a
     * value alone does not show which set it came from.
     */
    public static final class HomeInnsBookKeys {
        public static final String action = "com.meituan.android.intent.action.homeinns_book";
        public static final int bookOne = 1;
        public static final int bookTwo = 2;
        public static final int stateOne = 1;
        public static final int stateTwo = 2;
        public static final int stateThree = 3;
        public static final int stateFour = 4;
    }

    /**
     * "from" is also the key in BindPhoneWebKeys, CouponWalletKeys, BookingKeys and SearchKeys.
     */
    public final static class BindPhoneKeys{
        public final static String action = "com.meituan.android.intent.action.bind_phone";
        public final static String from = "from";
        public final static String oldPhone = "oldPhone";
        public final static int requestOne = 1;
        public final static int requestTwo = 2;
    }

    /**
     * This action omits ".action.", unlike the one in BindPhoneKeys. The two are distinct action
     * strings.
     */
    public final static class BindPhoneWebKeys{
        public final static String action = "com.meituan.android.intent.bind_phone_web";
        public final static String from = "from";
        public final static int defaultValue = 1;
    }

    /**
     * poiId is the snake_case "poi_id", not the top-level "poiId".
     */
    public final static class PoiAlbumGridKeys{
        public final static String action = "com.meituan.android.intent.action.poi_album_grid";
        public final static String poiAlbum = "poi_album";
        public final static String poiName = "poi_name";
        public final static String poiAlbumPosition = "poi_album_position";
        public final static String poiId = "poi_id";
        public final static String isTravelAlbum = "is_travel_album";
    }

    public final static class MovieDateKeys{
        public final static String movieId = "movie_id";
        public final static String date = "date";
    }

    /**
     * The levels ascend in steps of 10, from 10 to 50, so ordering by value follows declaration
     * order and leaves integers free between levels.
     */
    public final static class SortLevelKeys{
        public final static int levelA = 10;
        public final static int levelB = 20;
        public final static int levelC = 30;
        public final static int levelD = 40;
        public final static int levelE = 50;
    }

    /**
     * id equals the top-level idKey. typeOne to typeThree are 1 to 3.
     */
    public final static class CategoryKeys {
        public final static String id = "id";
        public final static String name = "name";
        public final static String alias = "alias";
        public final static String desc = "desc";
        public final static int typeOne = 1;
        public final static int typeTwo = 2;
        public final static int typeThree = 3;
        public final static String info = "info";
    }
    
    public final static class AbtestScanKeys {
        public final static String abtestDeepScan = "abtest_deep_scan";
    }

    public final static class TopicOriginKeys {
        public final static String topicFromOrigin = "topic_from_origin";
    }

    /**
     * Mostly camelCase, except to_place and fixed_location. cateId equals SearchKeys.cateId and
     * BookingKeys.cateId, and fixedLocation equals DealListPageKeys.fixedLocation and
     * GroupFilterKeys.fixedLocation.
     */
    public final static class CityKeys {
        public final static String cityId = "cityId";
        public final static String cityName = "cityName";
        public final static String toPlace = "to_place";
        public final static String toCityId = "toCityId";
        public final static String toCityName = "toCityName";
        public final static String travelCityId = "travelCityId";
        public final static String gcateId = "gcateId";
        public final static String cateId = "cateId";
        public final static String cateName = "cateName";
        public final static String areaId = "areaId";
        public final static String landMarkId = "landMarkId";
        public final static String areaName = "areaName";
        public final static String sort = "sort";
        public final static String fixedLocation = "fixed_location";
        /**
         * Declared long, so it matches getLongExtra's default parameter type directly.
         */
        public final static long defaultId = 78;
    }

    public final static class AnalyzerKeys {
        public final static String orderId = "orderId";
        public final static String analyzer = "analyzer";
    }

    public final static class FeedbackAlbumKeys{
        public final static String action = "com.meituan.android.intent.action.feedback_album";
        public final static String feedbackImgIntent = "feedbackImgIntent";
        public final static String imageUrls = "imageUrls";
        public final static String currentPosition = "currentPosition";
    }

    /**
     * share and title equal WebShareKeys.share and WebShareKeys.title.
     */
    public final static class TopicDetailKeys{
        public final static String targetCityId = "target_city_id";
        public final static String type = "type";
        public final static String travel = "travel";
        public final static String hotel = "hotel";
        public final static String tid = "tid";
        public final static String title = "title";
        public final static String topicList = "topicList";
        public final static String detailType = "detailType";
        public final static String share = "share";
    }

    /**
     * Each key carries the same foodFeature prefix, so none collides with a key in another group.
     */
    public final static class FoodFeatureKeys {
        public final static String itemId = "foodFeatureItemId";
        public final static String itemName = "foodFeatureItemName";
        public final static String detail = "foodFeatureDetail";
        public final static String itemPosition = "foodFeatureItemPosition";
    }

    /**
     * The action lacks ".action.". defaultValue 1 is the same as BindPhoneWebKeys.defaultValue and
     * ShoppingCenterKeys.defaultValue.
     */
    public final static class CouponWalletKeys{
        public final static String action = "com.meituan.android.intent.coupon_wallet";
        public final static String from = "from";
        public final static int defaultValue = 1;
    }

    /**
     * This action also lacks ".action.".
     */
    public final static class MovieCinemaListKeys{
        public final static String action = "com.meituan.android.intent.movie_cinema_list";
        public final static String movie = "movie";
    }

    public static final class TravelExtraKeys {
        public final static String extraIsTravel = "extra_is_travel";
    }

    /**
     * These keys are all lowercase, so "dealid" and "poiid" differ from the "dealId" and "poiId"
     * used elsewhere.
     */
    public static final class LotteryKeys {
        public final static String dealId = "dealid";
        public final static String poiId = "poiid";
        public final static String lotteryId = "lotteryid";
    }

    /**
     * cashierActivity is a plain string, unaffected by renaming any class.
     */
    public final static class WaimaiKeys{
        public final static String waimai = "waimai";
        public final static String origin = "origin";
        public final static String cashierActivity = "WaimaiCashierActivity";
    }

    /**
     * groupCategoryId equals DealListPageKeys.groupCategoryId.
     */
    public final static class GroupFilterKeys{
        public final static String query = "query";
        public final static String groupCategoryId = "group_category_id";
        public final static String groupSubcategoryId = "group_subcategory_id";
        public final static String fixedLocation = "fixed_location";
        public final static String extraSelectSubway = "extra_select_subway";
    }

    /**
     * detailPath is a relative path for UriRouter.UriIntentBuilder(String). shoppingCenterId and
     * smid are separate keys.
     */
    public final static class ShoppingCenterKeys{
        public final static String detailPath = "shoppingmall/detail";
        public final static String shoppingCenterId = "shopping_center_id";
        public final static String smid = "smid";
        public final static String shoppingCenterCateId = "shopping_center_cate_id";
        public final static String defaultCategory = "defaultcategory";
        public final static String shoppingCenterName = "shopping_center_name";
        public final static String shoppingCenterFrom = "shopping_center_from";
        public final static int defaultValue = 1;
    }

    public static final class WebShareKeys{
        public static final String title = "title";
        public static final String url = "url";
        public static final String share = "share";
    }

    /**
     * Same string as UriRouter.beautyHomepagePath.
     */
    public final static class BeautyHomepageKeys{
        public static final String path = "beauty/homepage";
    }

    /**
     * content and contentAlt are one key, so writing both leaves only the later value.
     */
    public final static class EditReviewKeys{
        public final static String action = "com.meituan.android.intent.action.edit_review_comment";
        public final static String content = "content";
        public final static String image = "image";
        public final static String inputType = "input_type";
        public final static String foodType = "food_type";
        public final static String contentAlt = "content";
        public final static String reference = "reference";
        public final static String rewardParams = "reward_params";
        public final static String rewardPush = "reward_push";
        public final static String rewardPoint = "reward_point";
        public final static String qualifiedLimit = "qualified_limit";
    }

    public final static class OrderKeys{
        public static final String order = "order";
    }

    /**
     * origin equals WaimaiKeys.origin and TicketBookDetailKeys.origin.
     */
    public final static class BranchKeys{
        public static final String action = "com.meituan.android.intent.action.branch";
        public static final String origin = "origin";
        public static final String booking = "booking";
    }
}
