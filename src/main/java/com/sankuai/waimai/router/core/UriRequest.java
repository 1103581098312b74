package com.sankuai.waimai.router.core;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

/**
 * A route request: the starting context, the uri and a map of fields that interceptors and
 * handlers read and write (intent extras, request code, flags ... under their keys).
 */
public class UriRequest implements RouteRequest {

    private final Context context;
    private Uri uri;
    private final HashMap<String, Object> fields;
    private CompletionListener onCompleteListener;

    public UriRequest(Context context, Uri uri, HashMap<String, Object> fields) {
        this.context = context;
        this.uri = uri == null ? Uri.EMPTY : uri;
        this.fields = fields == null ? new HashMap<String, Object>() : fields;
    }

    public UriRequest(Context context, String uri, HashMap<String, Object> fields) {
        this(context, uri == null ? null : Uri.parse(uri), fields);
    }

    public UriRequest(Context context, String uri) {
        this(context, uri, null);
    }

    public Context getContext() {
        return context;
    }

    public Uri getUri() {
        return uri;
    }

    public <T> T getField(Class<T> type, String key, T defaultValue) {
        Object value = fields.get(key);
        if (value != null && type.isInstance(value)) {
            return type.cast(value);
        }
        return defaultValue;
    }

    public UriRequest putField(String key, Object value) {
        if (key != null) {
            fields.put(key, value);
        }
        return this;
    }

    public CompletionListener getOnCompleteListener() {
        return onCompleteListener;
    }

    public UriRequest onComplete(OnCompleteListener listener) {
        this.onCompleteListener = listener;
        return this;
    }

    public UriRequest setOnCompleteListener(CompletionListener listener) {
        this.onCompleteListener = listener;
        return this;
    }

    @Override
    public <T> T readField(Class<T> type, String key, T defaultValue) {
        return getField(type, key, defaultValue);
    }

    @Override
    public RouteRequest writeField(String key, Object value) {
        return putField(key, value);
    }

    @Override
    public RouteRequest replaceField(String key, Object value) {
        return putField(key, value);
    }

    @Override
    public Context context() {
        return context;
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
