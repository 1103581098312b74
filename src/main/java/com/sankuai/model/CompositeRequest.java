/*
 * Batches several Requests into a single POST to the combo service. resolve sorts the requests
 * into local and network groups and loads the local ones one by one. The network ones are
 * described in one JSON package by toHttpRequest, and parseData splits the reply back per request.
 * Results are a map from each request to either its parsed value or the exception it raised, and
 * the apply methods hand only the non-exception values to their requests. netRequests and
 * localRequests are rebuilt on each resolve, so toHttpRequest, parseData and loadLocal all work on
 * the grouping from the latest resolve.
 */
package com.sankuai.model;

import android.database.ContentObserver;
import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;

/**
 * Composite several {@link Request}s together in order to reduce the HTTP transport packages.
 * Internal use only.
 */
public class CompositeRequest extends BaseRequest2<Map<Request, Object>> {

    /**
     * Shared by every instance; the default returns the URL unchanged. toHttpRequest and parseData
     * apply the same encoder, so the request keys line up with the reply keys.
     */
    private static UrlEncoder urlEncoder = new IdentityUrlEncoder();

    protected final List<Request> requests;
    private final List<Request> netRequests;
    private final List<Request> localRequests;

    /**
     * Collection of multiple resource requests.
     *
     * @param requests list of request.
     */
    public CompositeRequest(List<Request> requests) {
        // A read-only view of the caller's list, so later changes the caller makes to that list
        // still show here.
        this.requests = Collections.unmodifiableList(requests);
        // Filled only by resolve and emptied at the start of each resolve.
        this.netRequests = new ArrayList<Request>();
        this.localRequests = new ArrayList<Request>();
    }

    /**
     * Set the URL encoder.
     *
     * @param urlEncoder the {@link UrlEncoder}.
     */
    public static void setUrlEncoder(UrlEncoder urlEncoder) {
        // Rejecting null guarantees that encode can always be called.
        if (urlEncoder == null) {
            throw new IllegalArgumentException();
        }

        CompositeRequest.urlEncoder = urlEncoder;
    }

    public List<Request> getRequests() {
        return requests;
    }

    /**
     * Load all requests from local(cache).
     *
     * @return map key-value pair of all request and response.
     */
    protected Map<Request, Object> loadLocal() throws IOException {
        // An IOException is kept as that request's value; any other exception propagates and ends
        // the whole local load.
        Map<Request, Object> result = new HashMap<Request, Object>();
        for (Request request : localRequests) {
            try {
                Object response = request.load(Origin.LOCAL);
                result.put(request, response);
            } catch (IOException ex) {
                result.put(request, ex);
            }
        }

        return result;
    }

    @Override
    protected String getUrl() {
        // The combo endpoint address is looked up in the service registry under SERVICE_COMBO.
        return serviceRegistry.resolveUrl(ServiceRegistry.SERVICE_COMBO);
    }

    @Override
    public HttpUriRequest toHttpRequest() {
        // The package has the form
        // {"form":"map","resources":[{"method":...,"url":...,"headers":{...},"body":...}]}, with
        // one entry per network request.
        JsonObject package_ = new JsonObject();
        package_.addProperty("form", "map");
        JsonArray pairList = new JsonArray();
        package_.add("resources", pairList);

        // Build packages
        if (netRequests.isEmpty()) {
            // Returns null when no network requests are grouped, for example before any resolve or
            // when every request prefers local content.
            return null;
        }
        for (Request request : netRequests) {
            // Sub-requests without an HTTP form are left out; parseData skips the same ones.
            HttpUriRequest httpRequest = request.toHttpRequest();
            if (httpRequest == null) {
                continue;
            }

            JsonObject pair = new JsonObject();
            pairList.add(pair);
            pair.addProperty("method", httpRequest.getMethod());
            // The URL sent is the encoder's output; parseData rebuilds the same string to find the
            // reply, so a sub-request must produce the same URI each time it is asked.
            pair.addProperty("url", urlEncoder.encode(httpRequest.getURI().toString()));

            JsonObject headerObj = new JsonObject();
            pair.add("headers", headerObj);

            Header[] headerList = httpRequest.getAllHeaders();
            for (Header header : headerList) {
                // Headers are stored as JSON properties, so a later header with the same name
                // replaces an earlier one.
                headerObj.addProperty(header.getName(), header.getValue());
            }

            // Entity must be written onto an OutputStream
            if (httpRequest instanceof HttpEntityEnclosingRequest) {
                HttpEntity entity = ((HttpEntityEnclosingRequest) httpRequest).getEntity();
                if (entity != null) {
                    try {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        entity.writeTo(stream);
                        // The body is decoded as UTF-8; if writing fails, the error is printed and
                        // the entry goes out without a body.
                        pair.addProperty("body", stream.toString("UTF-8"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Build the combo request itself
        HttpPost httpRequest = new HttpPost(getUrl());
        try {
            httpRequest.setEntity(new StringEntity(package_.toString(), "UTF-8"));
        } catch (java.nio.charset.UnsupportedCharsetException e) {
            e.printStackTrace();
        }

        return httpRequest;
    }

    public void applyCachedResults(Map<Request, Object> result) {
        // A null map is ignored.
        if (result == null) {
            return;
        }

        for (Map.Entry<Request, Object> entry : result.entrySet()) {
            Object response = entry.getValue();
            // Requests that failed get no callback at all.
            if (response instanceof Exception) {
                continue;
            }
            entry.getKey().applyCached(response);
        }

    }

    public void applyNetworkResults(Map<Request, Object> result) {
        if (result == null) {
            return;
        }

        for (Map.Entry<Request, Object> entry : result.entrySet()) {
            Object response = entry.getValue();
            if (response instanceof Exception) {
                continue;
            }
            entry.getKey().applyNetwork(response);
        }
    }

    @Override
    protected void saveToCache(Map<Request, Object> result) {

    }

    @Override
    public void registerObserver(ContentObserver observer) {
        // The observer is registered on every sub-request, not only on those loaded by the last
        // resolve.
        for (Request request : requests) {
            request.registerObserver(observer);
        }
    }

    @Override
    protected Map<Request, Object> loadFromCache() throws IOException {
        // Uses localRequests as grouped by the most recent resolve.
        return loadLocal();
    }

    @Override
    public boolean isLocalPreferred() {
        // The batch as a whole never prefers local content; under UNSPECIFIED, resolve decides for
        // each sub-request instead.
        return false;
    }

    @Override
    public Uri getUri() {
        return null;
    }

    // ---- Static implementation classes ----

    private static class IdentityUrlEncoder implements UrlEncoder {
        @Override
        public String encode(String url) {
            return url;
        }
    }

    public Map<Request, Object> parseResponse(JsonElement json) throws IOException {

        // Root must be a JsonObject
        if (!json.isJsonObject()) {
            throw new JsonParseException("Root is not JsonObject");
        }
        JsonObject respJson = json.getAsJsonObject();
        // "data" is checked first, so when both "data" and "error" are present the error is
        // ignored.
        if (respJson.has("data")) {
            return parseData(respJson.getAsJsonObject("data"));
        } else if (respJson.has("error")) {
            // If handleError returns normally, control falls through to the IOException below.
            handleError(respJson.get("error"));
        }
        throw new IOException("Fail to get data");
    }

    @Override
    protected Map<Request, Object> parseBatch(JsonElement json) {
        // A batch element is treated as the data object itself, without the data/error envelope.
        return parseData(json);
    }

    @Override
    public Map<Request, Object> parseJson(JsonElement json) throws IOException {
        return parseResponse(json);
    }

    @Override
    public Map<Request, Object> load(Request.Origin origin) throws IOException {
        // Loading the batch always goes through resolve, which regroups the requests for the given
        // origin.
        return resolve(origin);
    }

    @Override
    public void applyNetwork(Map<Request, Object> result) {
        applyNetworkResults(result);
    }

    @Override
    public void applyCached(Map<Request, Object> result) {
        applyCachedResults(result);
    }

    protected Map<Request, Object> parseData(JsonElement package_) {
        // getAsJsonObject throws if the element is not a JSON object.
        JsonObject respJson = package_.getAsJsonObject();
        Map<Request, Object> result = new HashMap<Request, Object>();

        for (Request request : netRequests) {
            HttpUriRequest httpRequest = request.toHttpRequest();
            if (httpRequest == null) {
                continue;
            }

            String key = urlEncoder.encode(httpRequest.getURI().toString());
            key = decodeUrl(key);
            // A request with no entry in the reply is left out of the map entirely, not recorded
            // as an exception.
            if (respJson.has(key)) {
                try {
                    JsonObject response = respJson.getAsJsonObject(key);
                    result.put(request, request.parseJson(response));
                } catch (Exception ex) {
                    // Any parsing failure is stored as that request's value, so the other requests
                    // still get their results.
                    result.put(request, ex);
                }
            }
        }

        return result;
    }

    private String decodeUrl(String url) {
        try {
            // UTF-8 is always available in Java, so the catch only satisfies the checked
            // signature; if it did fire, the undecoded URL would be returned.
            url = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
        }
        return url;
    }

    public Map<Request, Object> resolve(Request.Origin type) throws IOException {
        // Reset component requests classification
        netRequests.clear();
        localRequests.clear();

        // NET_PREFERED has no case here, so both groups stay empty and an empty map is returned.
        switch (type) {
        case UNSPECIFIED:
            for (Request request : requests) {
                // Under UNSPECIFIED each sub-request's own preference picks its group.
                if (request.isLocalPreferred()) {
                    localRequests.add(request);
                } else {
                    netRequests.add(request);
                }
            }
            break;
        case LOCAL:
            localRequests.addAll(requests);
            break;
        case NET:
            netRequests.addAll(requests);
            break;
        }

        Map<Request, Object> result = new HashMap<Request, Object>();
        // Local results are gathered before network ones; each request sits in only one group, so
        // the two maps do not share keys.
        if (!localRequests.isEmpty()) {
            result.putAll(loadLocal());
        }
        if (!netRequests.isEmpty()) {
            result.putAll(loadFromNet());
        }

        return result;
    }

    /**
     * URL encoder interface.
     */
    public interface UrlEncoder {
        /**
         * Maps a sub-request URL to the form used both in the package and as the reply key.
         */
        String encode(String url);
    }
}
