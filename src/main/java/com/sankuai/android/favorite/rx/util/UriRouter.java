/*
 * Builds and reads app URIs made of a fixed custom scheme and host, a relative path and query
 * parameters, and wraps them in VIEW intents. UriIntentBuilder collects the URI parts and the
 * extras separately and joins them only when toIntent is called. UriParser takes the data URI back
 * out of an Intent and reads trimmed query parameters, a numeric id and a route code. The route
 * code comes from one shared UriMatcher, filled once when the class loads with a single
 * host-and-path pair.
 */
package com.sankuai.android.favorite.rx.util;

import android.content.Intent;
import android.content.UriMatcher;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

public class UriRouter {
    /**
     * Relative paths with no leading slash. They fit UriIntentBuilder(String), which appends them
     * unencoded after the host, keeping each '/' as a segment separator.
     */
    public static final String tripListPath = "trip/list";
    public static final String travelListPath = "travel/list";
    public static final String travelHotsaleListPath = "travel/hotsale/list";
    public static final String travelSearchResultPath = "travel/search/result";
    public static final String hotTopicPath = "hottopic";
    public static final String takeoutHomepagePath = "takeout/homepage";
    public static final String hotelHomepagePath = "hotel/homepage";
    public static final String beautyHomepagePath = "beauty/homepage";
    public static final String shoppingHomepagePath = "shopping/homepage";
    public static final String movieListPath = "movielist";
    public static final String onsiteOrderListPath = "onsite/orderlist";
    public static final String voucherListPath = "voucher/list";
    public static final String couponListPath = "coupon/list";
    public static final String lotteryListPath = "lottery/list";
    public static final String refundPath = "refund";
    public static final String homeinnReserveInfoPath = "homeinn/reserveinfo";

    /**
     * matchRoute returns this when the host and path match homeinnReserveInfoPath. It must differ
     * from -1, the matcher's no-match code.
     */
    public static final int routeCodeHomeinn = 1;
    public static final String httpScheme = "http";
    public static final String appScheme = "imeituan";
    /**
     * The query parameter that appendId writes and getIdParam reads.
     */
    public static final String idKey = "id";

    public static final String appHost = "www.app-host.example";
    public static final String webPath = "web";
    public static final String mapPath = "map";
    public static final String mapPoiPath = "map/poi";
    public static final String mapSelectPointPath = "map/selectpoint";
    public static final String travelSearchPath = "travel/search";
    public static final String searchPath = "search";
    public static final String searchResultPath = "search/result";
    public static final String dealPath = "deal";
    public static final String groupDealListPath = "group/deal/list";
    public static final String cityListPath = "city/list";
    public static final String submitOrderPath = "submitorder";
    public static final String dealBranchesPath = "deal/branches";
    public static final String orderPath = "order";
    public static final String bookingHotelPath = "booking/hotel";
    public static final String bookingOrderCreatePath = "booking/order/create";
    public static final String bookingOrderPayPath = "booking/order/pay";
    public static final String bookingOrderPayResultPath = "booking/order/pay/result";
    public static final String ticketBookPath = "tour/ticket/book";
    public static final String surveyPath = "survey";
    public static final String tripHomepagePath = "trip/homepage";
    public static final String travelHomepagePath = "travel/homepage";
    
    /**
     * Scheme and host only, built once at class load. A Uri is immutable, so newBaseUriBuilder can
     * give each caller a fresh builder without affecting the others.
     */
    public static final Uri baseUri = new Uri.Builder()
            .scheme(appScheme)
            .authority(appHost)
            .build();

    public static Uri.Builder newBaseUriBuilder() {
        return baseUri.buildUpon();
    }

    /**
     * The -1 root code equals UriMatcher.NO_MATCH. UriMatcher compares host and path segments but
     * not the scheme, so an http URI with this host and path also matches.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(-1);
    static {
        uriMatcher.addURI(appHost, homeinnReserveInfoPath, routeCodeHomeinn);
    }

    public static class UriParser {
        /**
         * Null when built from a null Intent, an Intent without data, or a null Uri. Each method
         * checks hasUri first.
         */
        private Uri uri;

        public UriParser(Intent intent) {
            uri = intent == null ? null : intent.getData();
        }

        public UriParser(Uri uri) {
            this.uri = uri;
        }

        /**
         * Returns true only for a non-empty value, so a missing key and "?id=" both give false,
         * while "?id=%20" gives true because a space is not empty.
         */
        public boolean hasParam(final String key) {
            return hasUri() && !TextUtils.isEmpty(uri.getQueryParameter(key));
        }

        /**
         * Trims the value and returns "" when hasParam is false. For example, "?id=%2042%20"
         * yields "42", and a value of only spaces yields "".
         */
        public String getParam(final String key) {
            return hasParam(key) ? uri.getQueryParameter(key).trim() : "";
        }

        /**
         * Returns 0 for a missing or empty id. A non-numeric or overflowing value, such as "abc"
         * or twenty nines, throws inside the try, so the stack trace is printed and 0 is returned.
         * A caller therefore cannot tell 0 from absent or invalid, while "-5" parses to -5.
         */
        public long getIdParam() {
            long itemId = 0;
            try {
                itemId = TextUtils.isEmpty(getParam(idKey)) ? 0 : Long.parseLong(getParam(idKey));
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
            return itemId;
        }

        private boolean hasUri() {
            return uri != null;
        }

        /**
         * Returns UriMatcher.NO_MATCH (-1) with no URI, otherwise routeCodeHomeinn or -1 from the
         * shared matcher.
         */
        public int matchRoute() {
            return hasUri() ? uriMatcher.match(uri) : UriMatcher.NO_MATCH;
        }

        public Uri getUri() {
            return uri;
        }
    }

    public static class UriIntentBuilder {

        /**
         * One Gson instance shared by every builder, taken from GsonProvider when this class is
         * initialized.
         */
        private static final Gson gson = GsonProvider.getInstance().getGson();

        private Intent intent;

        private Uri.Builder uriBuilder;

        /**
         * The path is appended with appendEncodedPath, so it must already be percent-encoded.
         * Query parameters added later follow it.
         */
        public UriIntentBuilder(String uriPath) {
            uriBuilder = new Uri.Builder();
            uriBuilder.scheme(appScheme);
            uriBuilder.authority(appHost);
            uriBuilder.appendEncodedPath(uriPath);
            intent = new Intent();
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setAction(Intent.ACTION_VIEW);
        }

        /**
         * Copies the given URI, with its path and existing query, into a new builder. A null uri
         * throws NullPointerException.
         */
        public UriIntentBuilder(Uri uri) {
            intent = new Intent();
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setAction(Intent.ACTION_VIEW);
            uriBuilder = uri.buildUpon();
        }

        /**
         * String.valueOf turns null into "null". Repeating a key appends a second parameter rather
         * than replacing the first, and getQueryParameter returns only the first.
         */
        public UriIntentBuilder appendParam(String key, Object value) {
            uriBuilder.appendQueryParameter(key, String.valueOf(value));
            return this;
        }

        /**
         * Writes the id under the same key getIdParam reads, so UriParser round-trips it.
         */
        public UriIntentBuilder appendId(long id) {
            uriBuilder.appendQueryParameter(idKey, String.valueOf(id));
            return this;
        }

        public UriIntentBuilder putStringExtra(String key, String value) {
            intent.putExtra(key, value);
            return this;
        }

        public UriIntentBuilder putCharSequenceArrayExtra(String key, CharSequence[] value) {
            intent.putExtra(key, value);
            return this;
        }

        public UriIntentBuilder putIntExtra(String key, int value) {
            intent.putExtra(key, value);
            return this;
        }

        public UriIntentBuilder putIntArrayExtra(String key, int[] value) {
            intent.putExtra(key, value);
            return this;
        }

        public UriIntentBuilder putBooleanArrayExtra(String key, boolean[] value) {
            intent.putExtra(key, value);
            return this;
        }

        public UriIntentBuilder putSerializableExtra(String key, Serializable value) {
            intent.putExtra(key, value);
            return this;
        }

        /**
         * Serializes the object to a JSON string extra, so the receiver must read it with
         * getStringExtra and parse it back.
         */
        public UriIntentBuilder putJsonExtra(String key, Object object) {
            return putStringExtra(key, gson.toJson(object));
        }

        /**
         * Builds the URI at call time and sets it as the data, so parameters appended before this
         * call are included. Repeated calls return the same Intent instance with its data
         * replaced.
         */
        public Intent toIntent() {
            return intent.setData(uriBuilder.build());
        }

        public Uri toUri() {
            return uriBuilder.build();
        }

        /**
         * The built URI's string form, unencoded path included, without the extras.
         */
        @Override
        public String toString() {
            return uriBuilder.toString();
        }
    }
}
