/*
 * Turns a favorite record into an Intent by choosing one of four builders from the string in
 * favoriteData.b and passing the matching field to it. Deal and merchant builders start from a
 * stored URI string when present, else build one from the router base with query parameters, then
 * add tracking parameters; article and album builders only parse a stored URI. Each path ends in
 * UriIntents.toIntent, and null is returned when the record, the matching field or the needed URI
 * is absent.
 */
package com.sankuai.android.favorite.rx.util;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.sankuai.android.favorite.rx.model.DealInfo;
import com.sankuai.android.favorite.rx.model.Deal2;
import com.sankuai.android.favorite.rx.model.FavoriteData;
import com.sankuai.android.favorite.rx.model.PoiDetail;
import com.sankuai.android.favorite.rx.model.TagInfo2;

public class FavoriteIntentHelper {

    public static Intent buildIntent(FavoriteData favoriteData) {
        if (favoriteData == null) {
            return null;
        }

        // Each type string pairs with one field (deal with c, poi with d, article with e, album
        // with f); a known type whose field is null, or any other type, falls through to null.
        if (TextUtils.equals("deal", favoriteData.b) && favoriteData.c != null) {
            return buildDealIntent(favoriteData.c);

        } else {

            if (TextUtils.equals("poi", favoriteData.b) && favoriteData.d != null) {
                return buildMerchantIntent(favoriteData.d);
            } else {

                if (TextUtils.equals("article", favoriteData.b) && favoriteData.e != null) {
                    return buildArticleIntent(favoriteData.e);
                } else {
                    if (TextUtils.equals("album", favoriteData.b) && favoriteData.f != null) {
                        return buildAlbumIntent(favoriteData.f);
                    }
                }
            }
        }
        return null;
    }

    private static Intent buildDealIntent(Deal2 deal) {
        Uri.Builder builder;
        // A non-empty h replaces did, channel, category and optional_attrs entirely; with empty h,
        // a=42, j=3 and no channel or attrs, the path is deal with did=42&category=3.
        if (!TextUtils.isEmpty(deal.h)) {
            builder = Uri.parse(deal.h).buildUpon();
        } else {
            builder = UriRouter.newBaseUriBuilder().appendPath("deal").appendQueryParameter("did", String.valueOf(deal.a));
            if (!TextUtils.isEmpty(deal.i)) {
                builder.appendQueryParameter("channel", deal.i);
            }
            builder.appendQueryParameter("category", String.valueOf(deal.j));
            if (!TextUtils.isEmpty(deal.k)) {
                builder.appendQueryParameter("optional_attrs", deal.k);
            }
        }
        // stid is added on both branches, including onto a parsed h URI.
        if (!TextUtils.isEmpty(deal.r)) {
            builder.appendQueryParameter("stid", deal.r);
        }
        return UriIntents.toIntent(builder.build());
    }


    private static Intent buildMerchantIntent(PoiDetail poiDetail) {
        Uri.Builder builder;
        if (!TextUtils.isEmpty(poiDetail.k)) {
            builder = Uri.parse(poiDetail.k).buildUpon();
        } else {
            builder = UriRouter.newBaseUriBuilder().appendPath("merchant").appendQueryParameter("id", String.valueOf(poiDetail.a));
        }
        if (!TextUtils.isEmpty(poiDetail.u)) {
            builder.appendQueryParameter("stid", poiDetail.u);
        }
        // ct_poi and showtype are appended even when empty, unlike stid and category.
        builder.appendQueryParameter("ct_poi", poiDetail.u);
        if (!TextUtils.isEmpty(poiDetail.m)) {
            builder.appendQueryParameter("category", poiDetail.m);
        }
        builder.appendQueryParameter("showtype", poiDetail.l);
        // At most one extra group is added: cinema, hotel or travel set that name to "true", mall
        // adds shopping center id, name and a fixed cate_id of -1, and any other showtype adds
        // nothing.
        if (TextUtils.equals("cinema", poiDetail.l)) {
            builder.appendQueryParameter("cinema", String.valueOf(true));
        } else {
            if (TextUtils.equals("hotel", poiDetail.l)) {
                builder.appendQueryParameter("hotel", String.valueOf(true));
            } else {
                if (TextUtils.equals("travel", poiDetail.l)) {
                    builder.appendQueryParameter("travel", String.valueOf(true));
                } else {
                    if (TextUtils.equals("mall", poiDetail.l)) {
                        builder.appendQueryParameter("shopping_center_id", String.valueOf(poiDetail.a));
                        builder.appendQueryParameter("shopping_center_name", poiDetail.b);
                        builder.appendQueryParameter("shopping_center_cate_id", String.valueOf(-1));
                    }
                }
            }
        }
        return UriIntents.toIntent(builder.build());
    }

    /**
     * An empty e gives null, so buildIntent can return null for an article record.
     */
    private static Intent buildArticleIntent(TagInfo2 tagInfo) {
        if (!TextUtils.isEmpty(tagInfo.e)) {
            return UriIntents.toIntent(Uri.parse(tagInfo.e));
        }
        return null;
    }

    private static Intent buildAlbumIntent(DealInfo dealInfo) {
        if (!TextUtils.isEmpty(dealInfo.f)) {
            return UriIntents.toIntent(Uri.parse(dealInfo.f));
        }
        return null;
    }
}
