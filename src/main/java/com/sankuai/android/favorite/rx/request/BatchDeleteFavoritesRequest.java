/*
 * Deletes several favorites in one POST. The user id and token are formatted into the URL, and the
 * comma-joined ids travel as a UTF-8 form field named deleteIds. The response root must be a JSON
 * object: a numeric code of 1 means success and any other code means failure. A body without code
 * passes any error element to handleResponse and then ends in an IOException.
 */
package com.sankuai.android.favorite.rx.request;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sankuai.android.favorite.rx.util.ApiUrls;
import com.sankuai.model.userlocked.UserLockedResponse;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class BatchDeleteFavoritesRequest extends UserLockedResponse {

    private static final String DELETE_PATH = "/v1/user/%1$d/delCollections?token=%2$s";
    private String[] ids;

    @Override
    public Object parseResponse(JsonElement jsonElement) throws IOException {
        return parseResult(jsonElement);
    }

    public BatchDeleteFavoritesRequest(String[] ids) {
        this.ids = ids;
    }

    /**
     * Yields "4,9" for {"4", "9"}; createRequest calls this only when ids is non-empty, so an
     * empty builder never reaches substring.
     */
    private String joinIds() {
        StringBuilder builder = new StringBuilder();
        for (String id : ids) {
            builder.append(id).append(",");
        }
        return builder.substring(0, builder.length() - 1);
    }

    public Boolean parseResult(JsonElement jsonElement) throws IOException {
        if (!jsonElement.isJsonObject()) {
            throw new JsonParseException("Root is not JsonObject");
        }
        JsonObject rootObj = jsonElement.getAsJsonObject();
        if (rootObj.has("code")) {
            JsonElement status = rootObj.get("code");
            // getAsInt expects a numeric code; {"code":1} gives true and {"code":0} gives false.
            return 1 == status.getAsInt();
        }

        if (rootObj.has("error")) {
            // If handleResponse returns normally, control still falls through to the IOException
            // below.
            handleResponse(rootObj.get("error"));
        }

        throw new IOException("Fail to get data");
    }

    @Override
    protected String getUri() {
        return String.format(ApiUrls.baseUrl + DELETE_PATH, accountProvider.getUserId(), accountProvider.getToken());
    }

    @Override
    public HttpUriRequest createRequest() {
        HttpPost httpPost = new HttpPost(getUri());
        List<NameValuePair> params = new ArrayList<>();
        // A null or empty ids array still sends the POST, only with an empty form body.
        if (ids != null && ids.length > 0) {
            params.add(new BasicNameValuePair("deleteIds", joinIds()));
        }
        try {
            httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return httpPost;
    }
}
