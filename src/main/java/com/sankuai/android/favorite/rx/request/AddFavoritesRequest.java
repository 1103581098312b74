/*
 * Builds and parses the request that adds favorites for the current user. getUri formats the user
 * id into the path, appends the comma-joined ids and adds a token query parameter, and
 * createRequest posts an empty form to that URI. parseResponse hands the JSON to the superclass
 * parser and casts the result to a FavoriteState list. onResult passes that list through
 * onResultList back to the superclass.
 */
package com.sankuai.android.favorite.rx.request;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.sankuai.android.favorite.rx.model.FavoriteState;
import com.sankuai.android.favorite.rx.util.ApiUrls;
import com.sankuai.model.userlocked.UserLockedResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.methods.HttpUriRequest;

/**
 * 添加 poi 收藏
 */
public class AddFavoritesRequest extends UserLockedResponse {
    private static final String ADD_PATH = "/v1/user/%1$d/poi/collections/add/";
    private String[] poiIds;

    @SuppressWarnings("unchecked")
    @Override
    protected void onResult(Object result) {
        onResultList((List<FavoriteState>) result);
    }

    @Override
    public Object parseResponse(JsonElement jsonElement) throws IOException {
        return parseItems(jsonElement);
    }

    public AddFavoritesRequest(String... poiIds) {
        this.poiIds = poiIds;
    }

    /**
     * Appends each id and a comma, then trims the last character, so ("3", "7") gives "3,7". At
     * least one id is required, because an empty builder makes substring(0, -1) throw.
     */
    private String joinIds() {
        StringBuilder builder = new StringBuilder();
        for (String id : poiIds) {
            builder.append(id).append(",");
        }
        return builder.substring(0, builder.length() - 1);
    }

    @SuppressWarnings("unchecked")
    public List<FavoriteState> parseItems(JsonElement jsonElement) throws IOException {
        return (List<FavoriteState>) super.parseResponse(jsonElement);
    }

    @Override
    protected String getUri() {
        // %1$d takes the user id and the joined ids follow the trailing slash, so user 5 with ids
        // 3 and 7 gives .../v1/user/5/poi/collections/add/3,7 plus the token parameter.
        Uri.Builder builder =
                Uri.parse(String.format(ApiUrls.baseUrl + ADD_PATH + joinIds(), accountProvider.getUserId()))
                        .buildUpon();
        builder.appendQueryParameter("token", accountProvider.getToken());
        return builder.toString();
    }

    /**
     * Overridable hook that receives the typed list before the superclass's onResult handles it.
     */
    protected void onResultList(List<FavoriteState> states) {
        super.onResult(states);
    }

    @Override
    public HttpUriRequest createRequest() {
        return buildFormPost(getUri(), new ArrayList<>());
    }
}
