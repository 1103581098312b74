package com.sankuai.model;

import android.content.Context;
import android.net.Uri;

import com.sankuai.model.utils.StringUtils2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

/**
 * {@link HttpGet} request with cache support.
 * 
 * @param <T> target type.
 */
public abstract class CacheableRequest<T> extends BaseRequest2<T> {
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, applied to every new instance.
     */
    protected static final long DEFAULT_CACHE_DURATION = 30 * 60 * 1000; // 30 minutes

    private final DiskCache cache;

    public CacheableRequest(Context context) {
        super();
        this.cache = new DiskCache(context);
        this.setCacheDuration(DEFAULT_CACHE_DURATION);
    }

    /**
     * Set cache duration.
     * 
     * @param maxAge maximun time that a cache value can live, in milliseconds.
     * @return this, for chain property calls.
     */
    public CacheableRequest<T> setCacheDuration(long maxAge) {
        cache.setMaxAge(maxAge);
        return this;
    }

    @Override
    protected T loadFromCache() throws IOException {
        // Each cache call re-sets the key from the current URL, so a changed URL reads a different
        // entry.
        cache.setKey(encodeUrl(getUrl()));
        InputStream in = null;
        try {
            in = cache.getStream();
            // A missing entry or a null stream yields null, not an exception. Expiry is not
            // checked here, and the stream is closed either way.
            if (cache.exists() && in != null) {
                String response = StringUtils2.readStream(in);
                return gson.fromJson(response, getType());
            }
            return null;
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }

    @Override
    protected void saveToCache(T result) {
        if (result != null) {
            cache.setKey(encodeUrl(getUrl()));
            String body = gson.toJson(result);
            // getBytes() encodes with the platform default charset.
            cache.setStream(new ByteArrayInputStream(body.getBytes()));
        }
    }

    @Override
    public HttpUriRequest toHttpRequest() {
        return new HttpGet(getUrl());
    }

    @Override
    public boolean isLocalPreferred() {
        // Local data is preferred only while isExpired reports false for this URL's entry.
        return !cache.setKey(encodeUrl(getUrl())).isExpired();
    }

    /**
     * Keys are the md5 of the URL, so equal URLs share one entry.
     */
    protected String encodeUrl(String url) {
        return StringUtils2.md5(url);
    }

    @Override
    public Uri getUri() {
        return null;
    }

    /**
     * Get the url of this request.
     *
     * @return the url of this request.
     */
    @Override
    protected abstract String getUrl();
}
