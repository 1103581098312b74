/*
 * Posts a JSON body listing dids to the user's collections endpoint, with token and cityId added
 * as query parameters through Uri.Builder. createRequest assembles the JSON text by hand and
 * escapes each did. A JSON object whose status is "ok" gives true and any other status gives
 * false. A reply without status passes any error element to handleResponse and then raises an
 * IOException.
 */
package com.sankuai.android.favorite.rx.request;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sankuai.android.favorite.rx.util.ApiUrls;
import com.sankuai.model.PostRequest;

import java.io.IOException;

import org.apache.http.client.methods.HttpUriRequest;

public class FetchFavoritesRequest extends PostRequest {

    private static final String COLLECTIONS_PATH = "/v1/user/%1$d/collections";

    private String[] dids;
    private long cityId;

    public FetchFavoritesRequest(long cityId, String... dids) {
        this.dids = dids;
        this.cityId = cityId;
    }

    @Override
    protected String getUri() {
        Uri.Builder builder =
                Uri.parse(
                        String.format(ApiUrls.baseUrl + COLLECTIONS_PATH, accountProvider.getUserId()))
                        .buildUpon();
        builder.appendQueryParameter("token", accountProvider.getToken());
        builder.appendQueryParameter("cityId", String.valueOf(cityId));
        return builder.toString();
    }

    @Override
    public HttpUriRequest createRequest() {
        StringBuilder inner = new StringBuilder();
        inner.append("{\"collections\":[");
        for (String attr : dids) {
            // 转义后再写入 JSON 字符串
            inner.append("{\"did\":\"")
                    .append(attr == null ? null : attr.replace("\\", "\\\\").replace("\"", "\\\""))
                    .append("\"},");
        }
        // Removes the comma after the last entry. With no dids the last character is '[', so
        // nothing is cut and the body is {"collections":[]}.
        if (inner.charAt(inner.length() - 1) == ',') {
            inner.setLength(inner.length() - 1);
        }
        inner.append("]}");
        return buildStringPost(getUri(), inner.toString());
    }

    @Override
    public Object parseResponse(JsonElement jsonElement) throws IOException {
        return parseResult(jsonElement);
    }

    public Boolean parseResult(JsonElement jsonElement) throws IOException {
        if (!jsonElement.isJsonObject()) {
            throw new JsonParseException("Root is not JsonObject");
        }
        JsonObject rootObj = jsonElement.getAsJsonObject();
        if (rootObj.has("status")) {
            JsonElement status = rootObj.get("status");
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
