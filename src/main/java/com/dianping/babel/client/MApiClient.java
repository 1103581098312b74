/*
 * Runs MApiRequests through an MApiService and puts a local CacheStore in front of it, using
 * RxJava observables. Both enqueue and executeSync go through loadWithCache. It turns the request
 * into a CacheRequest and picks a path by cache type: cache-first for NORMAL, HOURLY, DAILY and
 * SERVICE, otherwise network-first, with a cache fallback only for CRITICAL requests that fail
 * with a MapiException. Each successful network response from execRequest is posted to
 * mainHandler, which writes it into cacheStore on the LooperThread looper. pendingRequests maps
 * in-flight asynchronous requests to their listeners, so an equal request enqueued again is
 * dropped until the first one finishes.
 */
package com.dianping.babel.client;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.dianping.CacheableRequest;
import com.dianping.apache.http.NameValuePair;
import com.dianping.apache.http.message.BasicNameValuePair;
import com.dianping.babel.CacheEntry;
import com.dianping.babel.CacheRequest;
import com.dianping.babel.cache.CacheStore;
import com.dianping.babel.cache.CacheType;
import com.dianping.dataservice.DataListener;
import com.dianping.dataservice.DataRequest;
import com.dianping.dataservice.DataResponse;
import com.dianping.dataservice.http.HttpRequest;
import com.dianping.dataservice.mapi.MApiRequest;
import com.dianping.dataservice.mapi.MApiResponse;
import com.dianping.dataservice.mapi.MApiService;
import com.dianping.dataservice.mapi.impl.BodyConverter;
import com.dianping.dataservice.mapi.impl.MApiResponseImpl;
import com.dianping.util.LooperThread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * mapi请求实现
 */
public class MApiClient implements RequestExecutor<MApiRequest, MApiResponse> {

    /**
     * Performs the actual network exchange inside execRequest.
     */
    private MApiService mapiService;

    /**
     * Each client builds its own store from the constructor's context. It is read in loadWithCache
     * and written only through mainHandler.
     */
    private CacheStore cacheStore;

    /**
     * Bundles the cache request and the entry to store, so both travel in a single Message.obj.
     */
    private static class HandlerPayload {
        CacheRequest request;
        CacheEntry entry;

        HandlerPayload(CacheRequest request, CacheEntry entry) {
            this.request = request;
            this.entry = entry;
        }
    }

    /**
     * Keyed by request, so HttpRequest equality decides which enqueue calls count as duplicates.
     * Entries are removed in both the success callback and the error callback.
     */
    private ConcurrentHashMap<HttpRequest, com.dianping.dataservice.DataListener> pendingRequests = new ConcurrentHashMap<HttpRequest, DataListener>();

    /**
     * Runs on LooperThread's looper, so cache writes happen one at a time on that thread instead
     * of on the thread that delivered the network response.
     */
    private final Handler mainHandler = new Handler(LooperThread.getLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.getData() != null) {
                // Every message is expected to carry a HandlerPayload in obj; execRequest's
                // success path is the only sender shown.
                HandlerPayload payload = (HandlerPayload) msg.obj;
                cacheStore.store(payload.request, payload.entry);
            }
        }
    };

    public MApiClient(MApiService mapiService, Context context) {
        this.mapiService = mapiService;
        this.cacheStore = new CacheStore(context);
    }

    /**
     * Fixed response with status -1 and the message "error", reused across calls and passed into
     * the last step of executeSync's chain.
     */
    final MApiResponse errorResponse = new MApiResponseImpl(-1, null, null, null, "error");

    @Override
    public MApiResponse execute(MApiRequest request) {
        // Delegates to executeSync, so a failure comes back as a response object rather than as an
        // exception.
        return executeSync(request);
    }

    @Override
    public void enqueue(MApiRequest request, DataListener<MApiRequest, MApiResponse> responseDataListener, boolean mockEnabled) {
    }

    /**
     * Asynchronous path: results reach the listener through the two subscribe callbacks. If an
     * equal request is already pending, this call returns at once and its listener is never
     * called.
     */
    public void enqueue(final MApiRequest request, final DataListener<MApiRequest, MApiResponse> listener) {
        // putIfAbsent returns the existing listener when an equal request is already present,
        // which makes the check and the insert one atomic step.
        if(pendingRequests.putIfAbsent(request, listener) != null) {
            return;
        }

        loadWithCache(request)
                .d(Schedulers.io())
                .a(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MApiResponse>() {
                    @Override
                    public void call(MApiResponse mApiResponse) {
                        notifySuccess(mApiResponse);
                    }
                    void notifySuccess(MApiResponse mApiResponse) {
                        // Removed before the listener runs, so the listener can enqueue the same
                        // request again without it being treated as a duplicate.
                        pendingRequests.remove(request);
                        listener.onSuccess(request, mApiResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        notifyError(throwable);
                    }

                    void notifyError(Throwable throwable) {
                        MApiResponse resp;
                        // A MapiException carries the service's own failure response, which is
                        // passed on unchanged. Any other throwable is wrapped into a status -1
                        // response.
                        if(throwable instanceof MapiException) {
                            resp = ((MapiException) throwable).resp;
                        } else {
                            resp = new MApiResponseImpl(-1, null, null, null, throwable);
                        }
                        pendingRequests.remove(request);
                        listener.onFailure(request, resp);
                    }
                });
    }

    /**
     * onErrorReturn turns any error into a status -1 response that holds the throwable, so callers
     * get a response object instead of an exception.
     */
    public MApiResponse executeSync(final MApiRequest request) {
        return loadWithCache(request)
                .onErrorReturn(new Func1<Throwable, MApiResponse>() {
                    @Override
                    public MApiResponse call(Throwable throwable) {
                        return toErrorResponse(throwable);
                    }

                    MApiResponse toErrorResponse(Throwable throwable) {
                        return new MApiResponseImpl(-1, null, null, null, throwable);
                    }
                }).F()
                .a(errorResponse);
    }

    /**
     * Returns a cold observable: nothing is loaded or sent until something subscribes.
     */
    private Observable<MApiResponse> loadWithCache(final MApiRequest request) {
        final CacheRequest cacheRequest;
        // A CacheableRequest supplies its cache type through getRequestCacheType; every other
        // request uses getCacheType.
        if (request instanceof CacheableRequest) {
            cacheRequest = toCacheRequest((CacheableRequest) request);
        } else {
            cacheRequest = buildCacheRequest(request);
        }

        // Cache-first types read the store and go to the network only on a miss. Example: a DAILY
        // request with a cache hit returns the cached response and never calls mapiService.
        if (cacheRequest.getCacheType() == CacheType.NORMAL || cacheRequest.getCacheType() == CacheType.HOURLY || cacheRequest.getCacheType() == CacheType.DAILY || cacheRequest.getCacheType() == CacheType.SERVICE) {
            // defer postpones cacheStore.load until subscription, so each subscriber reads the
            // cache again.
            return Observable.defer(new Func0<Observable<MApiResponse>>() {
                @Override
                public Observable<MApiResponse> call() {
                    return loadOrFetch();
                }

                Observable<MApiResponse> loadOrFetch() {
                    return cacheStore.load(cacheRequest)
                            .n(new Func1<CacheEntry, Observable<MApiResponse>>() {
                                @Override
                                public Observable<MApiResponse> call(CacheEntry cache) {
                                    return handleCacheEntry(cache);
                                }

                                Observable<MApiResponse> handleCacheEntry(CacheEntry cache) {
                                    if (cache.isHit()) {
                                        return Observable.just(toMapiResponse(cache));
                                    } else {
                                        // On a miss the network result is returned, and
                                        // execRequest's success path also posts it for storage.
                                        return execRequest(request);
                                    }
                                }
                            });
                }
            });
        }
        else {
            // DISABLED, CRITICAL and any unmapped type (which toCacheType turns into DISABLED) go
            // straight to the network.
            return execRequest(request).onErrorResumeNext(new Func1<Throwable, Observable<? extends MApiResponse>>() {
                @Override
                public Observable<? extends MApiResponse> call(Throwable throwable) {
                    return handleError(throwable);
                }

                Observable<? extends MApiResponse> handleError(final Throwable throwable) {
                    // Falls back to the cache only when the service reported a failure and the
                    // request's own getCacheType() is CRITICAL; all other errors pass through
                    // unchanged. Example: a CRITICAL call that fails while a matching entry is
                    // stored yields that cached response instead of the error.
                    if(throwable instanceof MApiClient.MapiException && request.getCacheType() == com.dianping.dataservice.mapi.CacheType.CRITICAL) {
                        return cacheStore.load(cacheRequest)
                                .n(new Func1<CacheEntry, Observable<MApiResponse>>() {
                                    @Override
                                    public Observable<MApiResponse> call(CacheEntry cache) {
                                        return handleCacheEntry(cache);
                                    }

                                    Observable<MApiResponse> handleCacheEntry(CacheEntry cache) {
                                        if(cache.isHit()) {
                                            return Observable.just(toMapiResponse(cache));
                                        }
                                        // On a cache miss the original network error is emitted
                                        // again, not a cache error.
                                        return Observable.error(throwable);
                                    }
                                });
                    }

                    return Observable.error(throwable);
                }
            });
        }
    }

    /**
     * Wraps the failure response from mapiService so that notifyError can give the listener the
     * service's own response.
     */
    class MapiException extends Exception {
        MApiResponse resp;

        public MapiException(MApiResponse resp) {
            this.resp = resp;
        }
    }
    
    /**
     * Makes one mapiService.exec call per subscription. Success emits the response and then
     * completes; failure emits a MapiException.
     */
    Observable<MApiResponse> execRequest(final MApiRequest request) {
        return Observable.create(new Observable.OnSubscribe<MApiResponse>() {
            @Override
            public void call(Subscriber<? super MApiResponse> subscriber) {
                subscribe(subscriber);
            }

            void subscribe(final Subscriber<? super MApiResponse> subscriber) {
                mapiService.exec(request, new com.dianping.dataservice.DataListener() {
                    @Override
                    public void onFailure(DataRequest dataRequest, DataResponse dataResponse) {
                        handleFailure((MApiRequest) dataRequest, (MApiResponse) dataResponse);
                    }

                    @Override
                    public void onSuccess(DataRequest dataRequest, DataResponse dataResponse) {
                        handleSuccess((MApiRequest) dataRequest, (MApiResponse) dataResponse);
                    }

                    void handleSuccess(final MApiRequest request, final MApiResponse response) {
                        // The cache write is only queued here and runs later on mainHandler's
                        // looper, so it is not guaranteed to be visible when onNext runs.
                        mainHandler.sendMessage(
                                mainHandler.obtainMessage(
                                        0,
                                        new HandlerPayload(buildCacheRequest(request), toCacheEntry(response))));

                        subscriber.onNext(response);
                        subscriber.onCompleted();
                    }

                    void handleFailure(final MApiRequest request, final MApiResponse response) {
                        subscriber.onError(new MapiException(response));
                    }
                });
            }
        });
    }

    /**
     * Rebuilds a response from a cache entry. The header map becomes a name/value list in the
     * map's iteration order, and BodyConverter turns stored data into a body object; null data
     * leaves the body null.
     */
    private MApiResponse toMapiResponse(CacheEntry cacheEntry) {
        List<NameValuePair> headers = new ArrayList<NameValuePair>();
        if (cacheEntry.headers() != null) {
            for (Map.Entry<String, String> entry : cacheEntry.headers().entrySet()) {
                headers.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
            }
        }

        Object body = null;

        if (cacheEntry.data() != null) {
            body = BodyConverter.convert(cacheEntry.data());
        }

        return new MApiResponseImpl(cacheEntry.statusCode(), body, headers, cacheEntry.rawData(), cacheEntry.error(), cacheEntry.isCache(), cacheEntry.time());
    }

    /**
     * Reverse of toMapiResponse. Headers go into a map, so a repeated header name keeps only its
     * last value, and rawData fills both the data slot and the raw-data slot of the entry.
     */
    private CacheEntry toCacheEntry(MApiResponse response) {
        HashMap<String, String> headers = new HashMap<String, String>();
        if (response.headers() != null) {
            for (NameValuePair header : response.headers()) {
                headers.put(header.getName(), header.getValue());
            }
        }

        return new CacheEntry(response.statusCode(), response.rawData(), headers, response.rawData(), response.error(), response.isCache(), response.time());
    }

    /**
     * Builds the CacheRequest used for both loading and storing. Repeated header names collapse to
     * their last value.
     */
    private CacheRequest toCacheRequest(CacheableRequest request) {
        HashMap<String, String> headers = new HashMap<String, String>();
        if (request.headers() != null) {
            for (NameValuePair header : request.headers()) {
                headers.put(header.getName(), header.getValue());
            }
        }

        return new CacheRequest(request.url(), request.method(), headers, request.timeout(), request.input(), toCacheType(request.getRequestCacheType()));
    }

    /**
     * Same as toCacheRequest, except the type comes from getCacheType. execRequest also uses this
     * when storing a response, even for a CacheableRequest.
     */
    private CacheRequest buildCacheRequest(MApiRequest request) {
        HashMap<String, String> headers = new HashMap<String, String>();
        if (request.headers() != null) {
            for (NameValuePair header : request.headers()) {
                headers.put(header.getName(), header.getValue());
            }
        }

        return new CacheRequest(request.url(), request.method(), headers, request.timeout(), request.input(), toCacheType(request.getCacheType()));
    }

    /**
     * Maps the dataservice enum to the cache enum value by value. Null or any other value becomes
     * DISABLED, which sends the request down the network-first path.
     */
    private CacheType toCacheType(com.dianping.dataservice.mapi.CacheType dpCacheType) {
        if (dpCacheType == com.dianping.dataservice.mapi.CacheType.DISABLED) {
            return CacheType.DISABLED;
        }
        else if (dpCacheType == com.dianping.dataservice.mapi.CacheType.NORMAL) {
            return CacheType.NORMAL;
        }
        else if (dpCacheType == com.dianping.dataservice.mapi.CacheType.HOURLY) {
            return CacheType.HOURLY;
        }
        else if (dpCacheType == com.dianping.dataservice.mapi.CacheType.DAILY) {
            return CacheType.DAILY;
        }
        else if (dpCacheType == com.dianping.dataservice.mapi.CacheType.CRITICAL) {
            return CacheType.CRITICAL;
        }
        else if (dpCacheType == com.dianping.dataservice.mapi.CacheType.SERVICE) {
            return CacheType.SERVICE;
        } else {
            return CacheType.DISABLED;
        }
    }
}
