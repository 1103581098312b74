package com.sankuai.model;

import android.database.ContentObserver;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sankuai.model.notify.ModelNotifier;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.util.EntityUtils;

/**
 * Base of the model requests: loads T from the network (toHttpRequest, run by the HttpClient of
 * ModelGlobals, the JSON reply parsed with its Gson) or from local storage, by the Origin asked.
 *
 * @param <T> the type of content.
 */
public abstract class BaseRequest2<T> implements Request<T> {

    protected final Gson gson;
    protected final ServiceRegistry serviceRegistry;
    protected final HttpClient httpClient;

    protected BaseRequest2() {
        AppComponents components = ModelGlobals.getInstance();
        GsonProvider provider = components.getGsonProvider();
        this.gson = provider != null && provider.getGson() != null ? provider.getGson() : new Gson();
        this.serviceRegistry = components.getModelBuilder();
        this.httpClient = components.getHttpClient();
    }

    /**
     * LOCAL reads local content only; NET fetches, stores the result when cacheable and hands it to
     * onResult; UNSPECIFIED takes local content first when the request prefers it and some is
     * there; NET_PREFERED falls back to local content when the network fails.
     */
    @Override
    public T load(Request.Origin origin) throws IOException {
        switch (origin) {
            case LOCAL:
                return loadFromLocal();
            case UNSPECIFIED:
                if (isLocalPreferred()) {
                    T local = loadFromLocal();
                    if (local != null) {
                        return local;
                    }
                }
                return loadNetAndStore();
            case NET_PREFERED:
                try {
                    return loadNetAndStore();
                } catch (IOException e) {
                    T local = loadFromLocal();
                    if (local == null) {
                        throw e;
                    }
                    return local;
                }
            case NET:
            default:
                return loadNetAndStore();
        }
    }

    private T loadNetAndStore() throws IOException {
        T result = loadFromNet();
        if (result != null && isCacheable()) {
            saveToCache(result);
        }
        onResult(result);
        return result;
    }

    protected T loadFromNet() throws IOException {
        HttpUriRequest request = toHttpRequest();
        if (request == null) {
            throw new IOException("no HTTP request for " + getClass().getName());
        }
        if (httpClient == null) {
            throw new IOException("no HttpClient set in ModelGlobals");
        }
        return httpClient.execute(request, this);
    }

    protected T loadFromLocal() throws IOException {
        return loadFromCache();
    }

    protected T loadFromCache() throws IOException {
        return null;
    }

    protected void saveToCache(T result) {
    }

    /** Called with every network result. */
    protected void onResult(T result) {
    }

    public boolean isCacheable() {
        return true;
    }

    protected String getCacheKey() {
        return getUrl();
    }

    protected String getUrl() {
        return null;
    }

    @Override
    public boolean isLocalPreferred() {
        return false;
    }

    @Override
    public void applyNetwork(T result) {
        onResult(result);
    }

    @Override
    public void applyCached(T result) {
        onResult(result);
    }

    /**
     * Reads the reply as JSON; a status of 300 or above fails with HttpResponseException.
     */
    @Override
    public T handleResponse(HttpResponse response) throws IOException {
        StatusLine status = response.getStatusLine();
        if (status.getStatusCode() >= 300) {
            throw new HttpResponseException(status.getStatusCode(), status.getReasonPhrase());
        }
        HttpEntity entity = response.getEntity();
        if (entity == null) {
            throw new IOException("empty response");
        }
        JsonElement json;
        try {
            json = new JsonParser().parse(EntityUtils.toString(entity, "UTF-8"));
        } catch (JsonParseException e) {
            throw new IOException(e);
        }
        handleResponse(json);
        return parseJson(json);
    }

    /**
     * Checks a JSON reply before parsing: an "error" member fails the request.
     */
    protected void handleResponse(JsonElement response) throws HttpResponseException {
        if (response != null && response.isJsonObject() && response.getAsJsonObject().has("error")) {
            handleError(response.getAsJsonObject().get("error"));
        }
    }

    /**
     * An error is {"code": ..., "message": ...} or a bare message; it becomes an
     * HttpResponseException with that code.
     */
    protected void handleError(JsonElement error) throws HttpResponseException {
        int code = 0;
        String message = error == null ? null : error.toString();
        if (error != null && error.isJsonObject()) {
            JsonObject obj = error.getAsJsonObject();
            if (obj.has("code") && obj.get("code").isJsonPrimitive()) {
                code = obj.get("code").getAsInt();
            }
            if (obj.has("message") && obj.get("message").isJsonPrimitive()) {
                message = obj.get("message").getAsString();
            }
        } else if (error != null && error.isJsonPrimitive()) {
            message = error.getAsString();
        }
        throw new HttpResponseException(code, message);
    }

    /**
     * Parses the "data" member of a reply object (or the whole reply when it has none).
     */
    @Override
    public T parseJson(JsonElement json) throws IOException {
        if (json != null && json.isJsonObject()) {
            JsonObject obj = json.getAsJsonObject();
            if (obj.has("data")) {
                return parseBatch(obj.get("data"));
            }
            if (obj.has("error")) {
                handleError(obj.get("error"));
            }
        }
        return parseBatch(json);
    }

    protected T parseBatch(JsonElement json) {
        return gson.fromJson(json, getType());
    }

    /**
     * T as given by the subclass's type argument.
     */
    protected Type getType() {
        Class<?> clazz = getClass();
        while (clazz != null && clazz != BaseRequest2.class) {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class || arg instanceof ParameterizedType) {
                    return arg;
                }
            }
            clazz = clazz.getSuperclass();
        }
        return Object.class;
    }

    /**
     * The observer hears of changes to getUri() through the ModelNotifier of ModelGlobals.
     */
    @Override
    public void registerObserver(ContentObserver observer) {
        ModelNotifier notifier = ModelGlobals.getInstance().getNotifier();
        Uri uri = getUri();
        if (notifier != null && uri != null && observer != null) {
            notifier.registerObserver(uri, observer);
        }
    }
}
