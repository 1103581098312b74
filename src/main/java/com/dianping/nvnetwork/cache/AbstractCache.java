/*
 * Base cache that maps requests to stored entries. It implements CacheStore by forwarding to a
 * wrapped store, and CacheService by keying each request on its cache key, or on its URL when that
 * key is empty. Subclasses turn a stored entry, possibly null, into a Response2 in buildResponse.
 * exec reads and converts entries and evicts those that do not yield a successful response, while
 * saveResponse writes the body, the current time and JSON-encoded headers.
 */
package com.dianping.nvnetwork.cache;

import android.text.TextUtils;

import com.dianping.nvnetwork.Request;
import com.dianping.nvnetwork.Response2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public abstract class AbstractCache implements CacheStore, CacheService {
    private CacheStore store;

    public AbstractCache(CacheStore store) {
        this.store = store;
    }

    @Override
    public Observable<Response2> exec(Request request) {
        return Observable.create(new Observable.OnSubscribe<Entry>() {
            @Override
            public void call(Subscriber<? super Entry> subscriber) {
                // Emits the store's result once, possibly null, then completes; this key rule must
                // match saveResponse and remove so all three use the same entry.
                String key = TextUtils.isEmpty(request.cacheKey()) ? request.url() : request.cacheKey();
                subscriber.onNext(store.get(key));
                subscriber.onCompleted();
            }
        }).map(new Func1<Entry, Response2>() {
            @Override
            public Response2 call(Entry cacheEntity) {
                Response2 response = buildResponse(request, cacheEntity);
                // An entry that buildResponse does not mark successful, such as an expired one, is
                // deleted so later reads miss; a missing entry has nothing to delete.
                if (cacheEntity != null && !response.isSuccess()) {
                    remove(request);
                }
                return response;
            }
        });
    }

    protected abstract Response2 buildResponse(Request request, Entry entry);

    @Override
    public Entry get(String key) {
        return store.get(key);
    }

    @Override
    public int insert(Entry cache) {
        return store.insert(cache);
    }

    @Override
    public void remove(String key) {
        store.remove(key);
    }

    @Override
    public boolean saveResponse(Request request, Response2 response) {
        // A null request, response or body saves nothing and returns false; the result is true
        // only when the store's insert reports a positive count.
        if (request != null && response != null && response.getBody() != null) {
            boolean bRet = false;
            String key = TextUtils.isEmpty(request.cacheKey()) ? request.url() : request.cacheKey();
            if (insert(new Entry(key, response.getBody(),
                    System.currentTimeMillis(), serializeHeaders(response.getHeaders()))) > 0) {
                bRet = true;
            }
            return bRet;
        }
        return false;
    }

    @Override
    public void remove(Request request) {
        remove(TextUtils.isEmpty(request.cacheKey()) ? request.url() : request.cacheKey());
    }

    @Override
    public void clear() {
        store.clear();
    }

    protected HashMap<String, String> deserializeHeaders(String headers) {
        if (headers == null) {
            return null;
        }
        HashMap<String, String> headerMap = new HashMap<String, String>();
        try {
            JSONObject obj = new JSONObject(headers);
            for (Iterator iter = obj.keys(); iter.hasNext(); ) {
                String key = (String) iter.next();
                headerMap.put(key, obj.getString(key));
            }
        } catch (JSONException e) {
            // Malformed stored header JSON surfaces as an unchecked exception on the reading path.
            throw new RuntimeException(e);
        }
        return headerMap;
    }

    protected String serializeHeaders(HashMap<String, String> headers) {
        if (headers == null) {
            return null;
        }
        JSONObject obj = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // Keys are lowercased, so a header saved as Content-Type is read back as
                // content-type.
                obj.put(entry.getKey().toLowerCase(), entry.getValue());
            }
        } catch (JSONException e) {

        }
        return obj.toString();
    }
}
