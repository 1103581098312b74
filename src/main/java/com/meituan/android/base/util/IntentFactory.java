/*
 * Builds Android Intents for the hotel booking detail, merchant (POI) pages, POI reviews and user
 * reviews, with names and actions taken from IntentExtraKeys. The hotel builders use a custom
 * action with plain extras. The other builders make an ACTION_VIEW intent around a route URI whose
 * query parameters are derived from the POI's id and show type, plus flags such as cinema=true.
 * The merchant builders also serialize the whole Poi to JSON with ModelConfig's shared Gson and
 * attach it as the "merchant" extra. Nothing here keeps state or starts an activity; callers
 * launch the returned intent.
 */
package com.meituan.android.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.sankuai.meituan.model.ModelConfig;
import com.sankuai.meituan.model.dao.Poi;

/**
 * Static builders grouped by destination, with two general ACTION_VIEW helpers at the bottom that
 * most groups call.
 */
public class IntentFactory {

    /**
     * Intents here are selected by action alone, with no data URI and no category added.
     */
    public static final class BookHotelIntents {

        /**
         * The literal names "poi_id", "poi_name" and "poi" equal BookHotelKeys.poiIdKey,
         * poiNameKey and poiKey. The Poi also travels as a Gson JSON string under "poi".
         */
        public static Intent bookHotelDetailIntent(Context context, Poi poi) {
            Intent intent = new Intent(IntentExtraKeys.BookHotelKeys.bookHotelDetailAction);
            intent.putExtra("poi_id",poi.getId());
            intent.putExtra("poi_name",poi.getName());
            intent.putExtra("poi",ModelConfig.getInstance().getGson().toJson(poi));
            return intent;
        }

        /**
         * Unlike the Poi overload, this one adds no "poi" JSON extra, so getStringExtra("poi")
         * returns null for intents built here. poi_id is stored as a long.
         */
        public static Intent bookHotelDetailIntentById(Context context, long poiId, String poiName) {
            Intent intent = new Intent(IntentExtraKeys.BookHotelKeys.bookHotelDetailAction);
            intent.putExtra("poi_id", poiId);
            intent.putExtra("poi_name", poiName);
            return intent;
        }
    }

    public static final class MerchantIntents {

        /**
         * Uses the POI's own show type, so the cinema, hotel, travel or mall branch depends on
         * what the Poi carries.
         */
        public static Intent poiIntent(Poi poi) {
            return merchantPoiIntent(poi, poi.getShowType());
        }

        /**
         * Routes through movieCinemaPoiIntent, which ignores the POI's iUrl and stid and appends
         * movie_id.
         */
        public static Intent poiIntentWithShowTypeId(Poi poi, long showTypeId) {
            return movieCinemaPoiIntent(poi, poi.getShowType(), showTypeId);
        }

        public static Intent cinemaDetailPoiIntent(Poi poi, String showType, String cinemaDetail) {
            // Builds the normal merchant intent first, then adds the cinema detail text as an
            // extra, not as a query parameter.
            Intent intent = merchantPoiIntent(poi, showType);
            intent.putExtra(IntentExtraKeys.PoiListKeys.cinemaDetailKey, cinemaDetail);
            return intent;
        }

        public static Intent merchantPoiIntent(Poi poi, String showType) {
            Uri.Builder builder;
            // A non-empty iUrl becomes the base URI. Its existing query parameters stay, and
            // appendQueryParameter adds to them rather than replacing them, so a name already in
            // iUrl can end up twice.
            if (!TextUtils.isEmpty(poi.getIUrl())) {
                builder = Uri.parse(poi.getIUrl()).buildUpon();
            } else {
                builder = AppRoutes.newBuilder().appendPath(IntentExtraKeys.PoiListKeys.merchantKey)
                        .appendQueryParameter("id", String.valueOf(poi.getId()));
            }
            // 增加ct_poi, channel信息
            builder.appendQueryParameter(IntentExtraKeys.PoiListKeys.ctPoiKey, poi.getStid());
            if (!TextUtils.isEmpty(poi.getChannel())) {
                builder.appendQueryParameter(IntentExtraKeys.PoiDetailKeys.channelKey, poi.getChannel());
            }
            builder.appendQueryParameter(IntentExtraKeys.PoiDetailKeys.showTypeKey, showType);
            // TextUtils.equals accepts null, so a null showType adds no flag. With "hotel", for
            // example, the query gains showtype=hotel&hotel=true.
            if (TextUtils.equals(IntentExtraKeys.PoiDetailKeys.cinemaKey, showType)) {
                builder.appendQueryParameter(IntentExtraKeys.PoiListKeys.cinemaKey, String.valueOf(true));
            }
            if (TextUtils.equals(IntentExtraKeys.PoiDetailKeys.hotelKey, showType)) {
                builder.appendQueryParameter(IntentExtraKeys.PoiListKeys.hotelKey, String.valueOf(true));
            }
            if (TextUtils.equals(IntentExtraKeys.PoiDetailKeys.travelKey, showType)) {
                builder.appendQueryParameter(IntentExtraKeys.PoiListKeys.travelKey, String.valueOf(true));
            }
            // Mall pages get the POI id and name as shopping center id and name, a fixed category
            // id of -1, and ct_poi appended a second time with the same value.
            // Uri.getQueryParameter returns the first occurrence.
            if (TextUtils.equals(IntentExtraKeys.PoiDetailKeys.mallKey, showType)) {
                builder.appendQueryParameter(IntentExtraKeys.ShoppingMallKeys.shoppingCenterIdKey, 
                        String.valueOf(poi.getId()));
                builder.appendQueryParameter(IntentExtraKeys.ShoppingMallKeys.shoppingCenterNameKey, 
                        poi.getName());
                builder.appendQueryParameter(IntentExtraKeys.ShoppingMallKeys.shoppingCenterCateIdKey, 
                        String.valueOf(-1));
                builder.appendQueryParameter(IntentExtraKeys.PoiListKeys.ctPoiKey, poi.getStid());
            }
            // Wraps the URI as ACTION_VIEW with CATEGORY_DEFAULT and no extras; the extras are
            // added to the returned intent.
            Intent intent = newViewIntent(builder.build());
            intent.putExtra(IntentExtraKeys.PoiListKeys.merchantKey, ModelConfig.getInstance().getGson().toJson(poi));
            // The channel is sent twice: once as a query parameter when it is non-empty, and once
            // here as an extra, guarded by the same check.
            if (!TextUtils.isEmpty(poi.getChannel())) {
                intent.putExtra(IntentExtraKeys.PoiDetailKeys.channelKey, poi.getChannel());
            }
            return intent;
        }

        /**
         * Always starts from the route path and never from iUrl. It adds no ct_poi parameter and
         * has no travel or mall branch.
         */
        public static Intent movieCinemaPoiIntent(Poi poi, String showType, long showTypeId) {
            Uri.Builder builder = AppRoutes.newBuilder().appendPath(IntentExtraKeys.PoiListKeys.merchantKey)
                        .appendQueryParameter("id", String.valueOf(poi.getId()));
            builder.appendQueryParameter(IntentExtraKeys.PoiDetailKeys.showTypeKey, showType);
            if (TextUtils.equals(IntentExtraKeys.PoiDetailKeys.cinemaKey, showType)) {
                builder.appendQueryParameter(IntentExtraKeys.PoiListKeys.cinemaKey, String.valueOf(true));
            }
            if (TextUtils.equals(IntentExtraKeys.PoiDetailKeys.hotelKey, showType)) {
                builder.appendQueryParameter(IntentExtraKeys.PoiListKeys.hotelKey, String.valueOf(true));
            }
            // For example, showTypeId 42 appends movie_id=42.
            builder.appendQueryParameter(IntentExtraKeys.MovieDateKeys.movieIdKey, String.valueOf(showTypeId));
            Intent intent = newViewIntent(builder.build());
            intent.putExtra(IntentExtraKeys.PoiListKeys.merchantKey, ModelConfig.getInstance().getGson().toJson(poi));
            if (!TextUtils.isEmpty(poi.getChannel())) {
                intent.putExtra(IntentExtraKeys.PoiDetailKeys.channelKey, poi.getChannel());
            }
            return intent;
        }

        /**
         * Needs only an id, so it carries no Poi JSON extra, no channel and no ct_poi.
         */
        public static Intent merchantIdIntent(long poiId, String showType) {
            Uri.Builder builder = AppRoutes.newBuilder().appendPath(IntentExtraKeys.PoiListKeys.merchantKey)
                    .appendQueryParameter("id", String.valueOf(poiId));
            builder.appendQueryParameter(IntentExtraKeys.PoiDetailKeys.showTypeKey, showType);
            if (TextUtils.equals(IntentExtraKeys.PoiDetailKeys.cinemaKey, showType)) {
                builder.appendQueryParameter(IntentExtraKeys.PoiListKeys.cinemaKey, String.valueOf(true));
            }
            if (TextUtils.equals(IntentExtraKeys.PoiDetailKeys.hotelKey, showType)) {
                builder.appendQueryParameter(IntentExtraKeys.PoiListKeys.hotelKey, String.valueOf(true));
            }
            if (TextUtils.equals(IntentExtraKeys.PoiDetailKeys.travelKey, showType)) {
                builder.appendQueryParameter(IntentExtraKeys.PoiListKeys.travelKey, String.valueOf(true));
            }
            return newViewIntent(builder.build());
        }

        public static Intent shoppingMallIntent(long shoppingCenterId, String shoppingCenterName,
                                                       long shoppingCenterCategoryId,String stid) {
            Uri.Builder builder = AppRoutes.newBuilder().appendPath(IntentExtraKeys.PoiListKeys.merchantKey);
            // A non-positive id is sent as "0" in the id parameter, while shopping_center_id below
            // keeps the raw value. With -5, for example, the URI holds id=0 and
            // shopping_center_id=-5.
            if (shoppingCenterId <= 0) {
                builder.appendQueryParameter("id", "0");
            } else {
                builder.appendQueryParameter("id", String.valueOf(shoppingCenterId));
            }
            // The show type is always "mall" here; the caller supplies the category id and stid
            // directly.
            builder.appendQueryParameter(IntentExtraKeys.PoiDetailKeys.showTypeKey, IntentExtraKeys.PoiDetailKeys.mallKey);
            builder.appendQueryParameter(IntentExtraKeys.ShoppingMallKeys.shoppingCenterIdKey, shoppingCenterId + "");
            builder.appendQueryParameter(IntentExtraKeys.ShoppingMallKeys.shoppingCenterNameKey, shoppingCenterName);
            builder.appendQueryParameter(IntentExtraKeys.ShoppingMallKeys.shoppingCenterCateIdKey, shoppingCenterCategoryId + "");
            builder.appendQueryParameter(IntentExtraKeys.PoiListKeys.ctPoiKey, stid);
            return newViewIntent(builder.build());
        }

        /**
         * Mirrors merchantPoiIntent, except that the channel is not added to the URI and the mall
         * branch uses the POI's own category id plus shopping_center_from.
         */
        public static Intent poiIntentWithFrom(Poi poi, String showType, int shoppingCenterFrom) {
            Uri.Builder builder;
            if (!TextUtils.isEmpty(poi.getIUrl())) {
                builder = Uri.parse(poi.getIUrl()).buildUpon();
            } else {
                builder = AppRoutes.newBuilder().appendPath(IntentExtraKeys.PoiListKeys.merchantKey)
                        .appendQueryParameter("id", String.valueOf(poi.getId()));
            }
            builder.appendQueryParameter(IntentExtraKeys.PoiListKeys.ctPoiKey, poi.getStid());
            builder.appendQueryParameter(IntentExtraKeys.PoiDetailKeys.showTypeKey, showType);
            if (TextUtils.equals(IntentExtraKeys.PoiDetailKeys.cinemaKey, showType)) {
                builder.appendQueryParameter(IntentExtraKeys.PoiListKeys.cinemaKey, String.valueOf(true));
            }
            if (TextUtils.equals(IntentExtraKeys.PoiDetailKeys.hotelKey, showType)) {
                builder.appendQueryParameter(IntentExtraKeys.PoiListKeys.hotelKey, String.valueOf(true));
            }
            if (TextUtils.equals(IntentExtraKeys.PoiDetailKeys.travelKey, showType)) {
                builder.appendQueryParameter(IntentExtraKeys.PoiListKeys.travelKey, String.valueOf(true));
            }
            if (TextUtils.equals(IntentExtraKeys.PoiDetailKeys.mallKey, showType)) {
                builder.appendQueryParameter(IntentExtraKeys.ShoppingMallKeys.shoppingCenterIdKey, String.valueOf(poi.getId()));
                builder.appendQueryParameter(IntentExtraKeys.ShoppingMallKeys.shoppingCenterNameKey, poi.getName());
                builder.appendQueryParameter(IntentExtraKeys.ShoppingMallKeys.shoppingCenterCateIdKey, poi.getCateId() + "");
                builder.appendQueryParameter(IntentExtraKeys.PoiListKeys.ctPoiKey, poi.getStid());
                // The from code is sent only for mall POIs; for any other show type the argument
                // has no effect.
                builder.appendQueryParameter(IntentExtraKeys.ShoppingMallKeys.shoppingCenterFromKey, String.valueOf(shoppingCenterFrom));
            }
            Intent intent = newViewIntent(builder.build());
            intent.putExtra(IntentExtraKeys.PoiListKeys.merchantKey, ModelConfig.getInstance().getGson().toJson(poi));
            if (!TextUtils.isEmpty(poi.getChannel())) {
                intent.putExtra(IntentExtraKeys.PoiDetailKeys.channelKey, poi.getChannel());
            }
            return intent;
        }
    }

    public static final class PoiReviewIntents {
        public static Intent poiReviewIntent(long poiId, String poiTitle) {
            Uri.Builder builder = AppRoutes.newBuilder();
            // appendEncodedPath keeps "poi/review" as two segments, where appendPath would encode
            // the slash.
            builder.appendEncodedPath("poi/review");
            builder.appendQueryParameter(IntentExtraKeys.PoiListKeys.idKey, String.valueOf(poiId));
            builder.appendQueryParameter(IntentExtraKeys.PoiListKeys.poiTitleKey, poiTitle);
            Uri uri = builder.build();
            // Built directly instead of through newViewIntent, so this intent carries no explicit
            // category.
            return new Intent(Intent.ACTION_VIEW, uri);
        }
    }

    public static final class UserReviewIntents {

        public static Intent userReviewIntent(long userId) {
            Uri.Builder builder = AppRoutes.newBuilder().appendEncodedPath("userreview");
            // The uid parameter is added only for a positive id; 0 or a negative id produces the
            // route with no uid.
            if(userId > 0) {
                builder.appendQueryParameter("uid", String.valueOf(userId));
            }
            return newViewIntent(builder.build());
        }
    }

    public static Intent newViewIntent(Uri uri) {
        // Same as the Bundle variant with null, so no extras are copied.
        return newViewIntentWithExtras(uri, null);
    }

    public static Intent newViewIntentWithExtras(Uri uri, Bundle extras) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Every intent from these helpers carries CATEGORY_DEFAULT in addition to ACTION_VIEW.
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // putExtras runs only for a non-null Bundle; its entries are merged into the intent's
        // extras.
        if (null != extras) {
            intent.putExtras(extras);
        }
        return intent;
    }
}
