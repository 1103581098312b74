/*
 * Removes POI favorites with an HTTP DELETE. The path holds the user id and the comma-joined ids,
 * and the query carries the token. The response goes to the superclass parser and is cast to a
 * FavoriteState list.
 */
package com.sankuai.android.favorite.rx.request;

import com.google.gson.JsonElement;
import com.sankuai.android.favorite.rx.model.FavoriteState;
import com.sankuai.android.favorite.rx.util.ApiUrls;
import com.sankuai.model.userlocked.UserLockedResponse;

import java.io.IOException;
import java.util.List;

import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpUriRequest;

/**
 * 删除 poi 收藏
 */
public class DeletePoiFavoritesRequest extends UserLockedResponse {
    private static final String DELETE_PATH = "/v1/user/%1$d/poi/collections/delete/%2$s?token=%3$s";

    private long[] ids;

    @Override
    public Object parseResponse(JsonElement jsonElement) throws IOException {
        return parseItems(jsonElement);
    }

    public DeletePoiFavoritesRequest(long... ids) {
        this.ids = ids;
    }

    /**
     * Trims the trailing comma, so {3, 7} becomes "3,7". At least one id is required, because an
     * empty builder makes substring(0, -1) throw.
     */
    private String joinIds() {
        StringBuilder builder = new StringBuilder();
        for (long id : ids) {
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
        return String.format(ApiUrls.baseUrl + DELETE_PATH, accountProvider.getUserId(), joinIds(), accountProvider.getToken());
    }

    @Override
    public HttpUriRequest createRequest() {
        return new HttpDelete(getUri());
    }
}
