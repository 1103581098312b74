package com.meituan.android.base.util;

import android.content.Intent;
import android.content.UriMatcher;
import android.net.Uri;
import android.text.TextUtils;

import java.io.Serializable;

public class MeituanRoutes {

    public static final String PATH_TRIP_LIST = "trip/list";
    public static final String PATH_TRAVEL_LIST = "travel/list";
    public static final String PATH_TRAVEL_HOTSALE_LIST = "travel/hotsale/list";
    public static final String PATH_TRAVEL_SEARCH_RESULT = "travel/search/result";
    public static final String PATH_HOT_TOPIC = "hottopic";
    public static final String PATH_TAKEOUT_HOMEPAGE = "takeout/homepage";
    // 酒店首页路由
    public static final String PATH_HOTEL_HOMEPAGE = "hotel/homepage";
    // 美业首页路由
    public static final String PATH_BEAUTY_HOMEPAGE = "beauty/homepage";
    public static final String PATH_SHOPPING_HOMEPAGE = "shopping/homepage";

    public static final String PATH_MOVIE_LIST = "movielist";
    public static final String PATH_ONSITE_ORDER_LIST = "onsite/orderlist";

    public static final String PATH_VOUCHER_LIST = "voucher/list";
    public static final String PATH_COUPON_LIST = "coupon/list";

    public static final String PATH_LOTTERY_LIST = "lottery/list";

    public static final String PATH_REFUND = "refund";

    /**
     * Maps the host/path pairs registered in the static block to integer route codes; unmatched
     * URIs give NO_MATCH.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    public static final int URI_CODE_RESERVE_INFO = 1;

    static {
        // The host and path are compile-time constants, so their values are inlined here even
        // though they are declared further down.
        uriMatcher.addURI(MeituanRoutes.HOST_MEITUAN, MeituanRoutes.PATH_HOMEINN_RESERVE_INFO, URI_CODE_RESERVE_INFO);
    }
    public static final String PATH_HOMEINN_RESERVE_INFO = "homeinn/reserveinfo";

    public static final String SCHEME_HTTP = "http";

    public static final String SCHEME_IMEITUAN = "imeituan";

    public static final String HOST_MEITUAN = "www.app.example";

    public static final String PATH_WEB = "web";

    public static final String PATH_MAP = "map";

    public static final String PATH_MAP_POI = "map/poi";
    public static final String PATH_MAP_SELECT_POINT = "map/selectpoint";

    public static final String PATH_TRAVEL_SEARCH = "travel/search";

    public static final String PATH_SEARCH = "search";
    public static final String PATH_SEARCH_RESULT = PATH_SEARCH + "/result";

    public static final String PATH_DEAL = "deal";

    public static final String PATH_GROUP_DEAL_LIST = "group/deal/list";
    public static final String PARAM_ID = "id";

    public static final String PATH_CITY_LIST = "city/list";

    public static final String PATH_SUBMIT_ORDER = "submitorder";

    public static final String PATH_DEAL_BRANCHES = PATH_DEAL + "/branches";
    // ORDER订单相关
    public static final String PATH_ORDER = "order";

    //Booking相关
    public static final String PATH_BOOKING_HOTEL = "booking/hotel";
    public static final String PATH_BOOKING_ORDER_CREATE = "booking/order/create";
    public static final String PATH_BOOKING_ORDER_PAY = "booking/order/pay";
    public static final String PATH_BOOKING_ORDER_PAY_RESULT = "booking/order/pay/result";

    //Tour相关
    public static final String PATH_TOUR_TICKET_BOOK = "tour/ticket/book";

    public static final String PATH_SURVEY = "survey";

    public static final String PATH_TRIP_HOMEPAGE = "trip/homepage";
    public static final String PATH_TRAVEL_HOMEPAGE = "travel/homepage";

    /**
     * Shared root URI with no path; the builder from newBuilder must have paths and parameters
     * appended before it is used.
     */
    public static final Uri BASE_URI = new Uri.Builder().scheme(SCHEME_IMEITUAN).authority(
            HOST_MEITUAN).build();

    public static Uri.Builder newBuilder() {
        return BASE_URI.buildUpon();
    }

    /**
     * Read-only view of one URI; every accessor tolerates a null URI and then returns NO_MATCH,
     * false, "" or 0.
     */
    public static class UriReader {

        private Uri uri;

        public UriReader(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }

        public UriReader(Intent intent) {
            // A null intent, or one without data, leaves uri null rather than failing.
            uri = intent == null ? null : intent.getData();
        }

        /**
         * 返回路由path所对应的code
         *
         * @return UriMatcher.NO_MATCH if not routed
         */
        public int getRouteCode() {
            return isUriPresent() ? uriMatcher.match(uri) : UriMatcher.NO_MATCH;
        }

        public boolean hasQueryParam(String key) {
            // An empty value counts as absent, so "?id=" gives false just like a missing key.
            return isUriPresent() && !TextUtils.isEmpty(uri.getQueryParameter(key));
        }

        public String getQueryParam(String key) {
            // Values are trimmed, so "?id=%2042%20" gives "42"; absent or empty keys give "" and
            // never null.
            return hasQueryParam(key) ? uri.getQueryParameter(key).trim() : "";
        }

        public long getIdAsLong() {
            try {
                // Returns 0 both when id is missing and when it does not parse: "?id=42" gives 42,
                // while "?id=abc" throws NumberFormatException, is caught and gives 0.
                return TextUtils.isEmpty(getQueryParam(PARAM_ID)) ? 0 : Long
                        .parseLong(getQueryParam(PARAM_ID));
            } catch (Exception ex) {
                ex.printStackTrace();
                return 0;
            }
        }

        private boolean isUriPresent() {
            return uri != null;
        }

    }

    /**
     * Accumulates a URI and a VIEW/DEFAULT intent side by side; toIntent combines them by setting
     * the built URI as the intent's data.
     */
    public static class RouteBuilder {

        private Intent intent;

        private Uri.Builder uriBuilder;

        public RouteBuilder(String path) {
            // The path is appended already encoded, so "booking/order/pay" keeps its slashes as
            // separate segments instead of being escaped.
            uriBuilder = new Uri.Builder().scheme(SCHEME_IMEITUAN).authority(HOST_MEITUAN)
                    .appendEncodedPath(path);
            intent = new Intent();
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setAction(Intent.ACTION_VIEW);
        }

        public RouteBuilder(Uri uri) {
            intent = new Intent();
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setAction(Intent.ACTION_VIEW);
            // Keeps the given URI's scheme, host, path and query, so parameters appended
            // afterwards are added to the existing ones.
            uriBuilder = uri.buildUpon();
        }

        public RouteBuilder appendParam(String key, Object value) {
            // The value goes through String.valueOf, so null becomes "null"; appending the same
            // key twice adds two entries, and getQueryParameter then returns the first.
            uriBuilder.appendQueryParameter(key, String.valueOf(value));
            return this;
        }

        public RouteBuilder appendIdParam(long id) {
            uriBuilder.appendQueryParameter("id", String.valueOf(id));
            return this;
        }

        public RouteBuilder putExtra(String key, String value) {
            intent.putExtra(key, value);
            return this;
        }

        public RouteBuilder putExtra(String key, CharSequence[] value) {
            intent.putExtra(key, value);
            return this;
        }

        public RouteBuilder putExtra(String key, int value) {
            intent.putExtra(key, value);
            return this;
        }

        public RouteBuilder putExtra(String key, int[] value) {
            intent.putExtra(key, value);
            return this;
        }

        public RouteBuilder putExtra(String key, boolean[] value) {
            intent.putExtra(key, value);
            return this;
        }

        public RouteBuilder putExtra(String key, Serializable value) {
            intent.putExtra(key, value);
            return this;
        }

        public Intent toIntent() {
            // Returns the same intent instance each time, with the data replaced by the URI as it
            // stands at the moment of the call.
            return intent.setData(uriBuilder.build());
        }

        public Uri toUri() {
            return uriBuilder.build();
        }

        @Override
        public String toString() {
            return uriBuilder.toString();
        }
    }

}
