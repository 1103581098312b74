/*
 * Turns a JSON object string into a FavoriteData that holds a fixed title and the numeric id read
 * from the "id" or "poiid" field. If the text is malformed or the key is absent, null is returned.
 */
package com.sankuai.android.favorite.rx.util;

import com.sankuai.android.favorite.rx.model.FavoriteData;

import org.json.JSONObject;

public class FavoriteJsonParser {
    public static final String DEAL_TYPE_KEY = "deal_type";
    public static final String POI_TYPE_KEY = "poi_type";

    public static FavoriteData parseDealJson(String json) {
        FavoriteData favoriteData = null;
        try {
            JSONObject obj = new JSONObject(json);
            if (obj.has("id")) {
                // org.json's getLong also accepts a numeric string such as "42". A non-numeric
                // value throws, and the empty catch then leaves the result null.
                long dealId = obj.getLong("id");
                // The object is created only after getLong succeeds, so a failure never returns a
                // half-filled FavoriteData.
                favoriteData = new FavoriteData();
                favoriteData.title = "deal";
                favoriteData.id = dealId;
            }
        } catch (Exception e) {
        }
        return favoriteData;
    }

    public static FavoriteData parsePoiJson(String json) {
        FavoriteData favoriteData = null;
        try {
            JSONObject obj = new JSONObject(json);
            if (obj.has("poiid")) {
                long poiId = obj.getLong("poiid");
                favoriteData = new FavoriteData();
                favoriteData.title = "poi";
                favoriteData.id = poiId;
            }
        } catch (Exception e) {
        }
        return favoriteData;
    }
}
