package com.sankuai.model;

import android.database.ContentObserver;
import android.net.Uri;

import com.google.gson.JsonElement;

import java.io.IOException;

import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;

/**
 * Content requestor. Load content from network(s) or local cache.
 * 
 * @param <T> the type of content.
 */
public interface Request<T> extends ResponseHandler<T> {

    /**
     * Parse the response from JSON to POJO.
     * 
     * @param json the JSON response.
     * @return the POJO.
     * @throws IOException if parsing fails.
     */
    T parseJson(JsonElement json) throws IOException;

    /**
     * Called with a network result. CompositeRequest skips the call when the entry holds an
     * exception.
     */
    void applyNetwork(T result);

    /**
     * Called with a locally loaded result. CompositeRequest also skips this call for exception
     * entries.
     */
    void applyCached(T result);

    /**
     * @return the {@link Uri} related to this request, may be null.
     */
    Uri getUri();

    /**
     * Fetch content from the given origin.
     * 
     * @param origin the target origin.
     * @return the fetched content.
     * @throws IOException if the content cannot be loaded.
     */
    T load(Origin origin) throws IOException;

    /**
     * Register an {@link ContentObserver} to be notified about content change(s) by this request.
     * 
     * @param observer the observer.
     */
    void registerObserver(ContentObserver observer);

    /**
     * Get an HTTP request may possibly being performed.
     * 
     * @return the {@link HttpUriRequest}
     */
    HttpUriRequest toHttpRequest();

    /**
     * Does this request prefer using local content (e.g. cache) when both local and remote content
     * are available?
     * 
     * @return <code>true</code> if locally available content should be used first
     */
    boolean isLocalPreferred();

    /**
     * Indicate where does the content come from.
     */
    enum Origin {
        /** Content from network */
        NET,

        /** Content from local */
        LOCAL,

        /** Content from wherever it prefers */
        UNSPECIFIED,

        /** Content from network, preferred */
        NET_PREFERED
    }
}
