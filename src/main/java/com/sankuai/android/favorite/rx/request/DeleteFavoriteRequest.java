/*
 * Deletes one or more favorites by posting an empty form to a collections URL that carries the
 * user id, the comma-joined ids, method=delete and the token. The ids are joined once in the
 * constructor and reused by every getUri call. A JSON object whose status is "ok" gives true and
 * any other status gives false. Otherwise any error element goes to handleResponse and an
 * IOException follows.
 */
package com.sankuai.android.favorite.rx.request;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sankuai.android.favorite.rx.util.ApiUrls;
import com.sankuai.model.userlocked.UserLockedResponse;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.client.methods.HttpUriRequest;

public class DeleteFavoriteRequest extends UserLockedResponse {

    private static final String DEL_PATH =
            "/v1/user/%d/collections/%s?method=delete&token=%s";

    private long[] ids;
    private Context context;
    private String idsParam;

    @Override
    public Object parseResponse(JsonElement jsonElement) throws IOException {
        return parseResult(jsonElement);
    }

    public DeleteFavoriteRequest(Context context, long... ids) {
        // Rejects null or empty ids up front, so joinIds always receives at least one element.
        if (ids == null || ids.length <= 0) {
            throw new IllegalStateException("DelFavorite ids size can not be zero");
        }
        this.ids = ids;
        this.context = context;
        idsParam = joinIds(ids);
    }

    private String joinIds(long... ids) {
        StringBuilder builder = new StringBuilder();
        // Adds a comma only between elements, so {12, 34} gives "12,34" and a single id gets no
        // trailing comma.
        for (int i = 0; i < ids.length; i++) {
            builder.append(ids[i]);
            if (i != ids.length - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    @Override
    protected String getUri() {
        return String.format(ApiUrls.baseUrl + DEL_PATH, accountProvider.getUserId(), idsParam, accountProvider
                .getToken());
    }

    @Override
    public HttpUriRequest createRequest() {
        return buildFormPost(getUri(), new ArrayList<>());
    }

    public Boolean parseResult(JsonElement jsonElement) throws IOException {
        if (!jsonElement.isJsonObject()) {
            throw new JsonParseException("Root is not JsonObject");
        }
        JsonObject rootObj = jsonElement.getAsJsonObject();
        if (rootObj.has("status")) {
            JsonElement status = rootObj.get("status");
            // status must be a JSON primitive for getAsString. The comparison is case-sensitive,
            // so "OK" returns false.
            if ("ok".equals(status.getAsString())) {
                return true;
            } else {
                return false;
            }
        }
        if (rootObj.has("error")) {
            handleResponse(rootObj.get("error"));
        }
        throw new IOException("Fail to get data");
    }
}
