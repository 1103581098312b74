/*
 * Wraps RxJava network calls to two API services in callback methods: each typed request method
 * first hands the call to NetGlobalConfig.interceptor when one is set, and otherwise builds an
 * Observable through NetworkManager, subscribes on the io scheduler and delivers on
 * NetGlobalConfig.uiScheduler. Successful payloads are turned back into JSON and parsed into the
 * caller's reified type before ResultCallback.onSuccess. ApiException failures are split into
 * typed network errors for ErrorTypeCallback callers and plain code-and-message errors for
 * everyone else. Subscriptions made through ApiSingleObserver are registered in the instance's
 * CompositeDisposable, which cancelAll clears when no interceptor is configured.
 * NetGlobalConfig.uiScheduler must be set before any non-intercepted request, because each such
 * path checks it and throws before subscribing.
 */
package com.sankuai.ng.kmp.common.net

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.NetworkManager
import com.sankuai.ng.common.network.exception.ApiException
import com.sankuai.ng.common.network.rx.ApiSingleObserver
import com.sankuai.ng.common.network.rx.ErpObservableTransformer
import com.sankuai.ng.commonutils.GsonUtils
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.net.api.LsApiService
import com.sankuai.ng.kmp.common.net.api.RmsApiService
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * ReplaceWith points IDE quick-fixes at SyncNetService; with the default deprecation level, calls
 * into this class still compile and only produce a warning.
 */
@Deprecated(
    message = "Callback方式废弃，使用协程suspend方式",
    replaceWith = ReplaceWith("SyncNetService", "com.sankuai.ng.kmp.common.net.SyncNetService")
)
/**
 * Each instance owns its own disposable set, so with no interceptor, cancelAll on one instance
 * leaves requests started through another instance running.
 */
class CallbackNetService {
    /**
     * Holds the Disposable of every ApiSingleObserver subscription this instance makes;
     * reassigning this var loses track of requests already registered in the old container.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Tag passed to Logger by every observer below; it must stay public because the inline request
     * methods read it from bodies copied into their callers.
     */
    val serviceName = "NetService"

    /**
     * Sends params through RmsApiService.post with no headers and no body, then delivers the
     * parsed T. It is inline with reified T so that T::class.java exists at runtime, and the whole
     * body, anonymous observer included, is copied into each call site.
     */
    inline fun <reified T> sendParams(
        path: String,
        params: MutableMap<String, Any>?,
        callBack: ResultCallback<T>
    ) {
        // Read once into a local so the null check smart-casts it and the call below uses the same
        // instance that was checked; when set, this request goes to interceptor.get together with
        // T::class.java.
        val interceptor = NetGlobalConfig.interceptor
        if (interceptor != null) {
            interceptor.get(
                path,
                params,
                callBack,
                T::class.java
            )
            // Returning here means no Observable is built, checkUiScheduler is never called and
            // nothing is added to compositeDisposable, so cancelling intercepted requests depends
            // only on the interceptor's own cancelAll.
            return
        }
        // Argument order for post here and in the methods below is path, params, headers, body;
        // this call fills only params.
        val responseObservable = NetworkManager.getService(RmsApiService::class.java)
            .post(path, params, null, null)
        // The UI scheduler is checked before it is passed to observeOn. Results and errors are
        // delivered on that scheduler, while the subscription happens on Schedulers.io().
        checkUiScheduler()
        // Because compose follows observeOn, the transformer's operators also run on the UI
        // scheduler; in RxJava the position of subscribeOn does not matter, so the upstream
        // request still starts on io.
        responseObservable.observeOn(NetGlobalConfig.uiScheduler)
            .subscribeOn(Schedulers.io())
            .compose(ErpObservableTransformer.transform())
            .subscribe(object : ApiSingleObserver<Any>() {
                override fun onSubscribe(d: Disposable) {
                    // Registering the Disposable here lets cancelAll's clearDisposables dispose
                    // it, which cuts the chain so the callback is not reached afterwards.
                    addDisposable(d)
                }

                override fun onNext(data: Any) {
                    Logger.i(serviceName, "data->$data")
                    // data arrives as Any, so a JSON round trip maps it onto T: a map holding id 7
                    // and name "A" becomes an instance of a T that declares id and name fields
                    // with those values.
                    val t: T = GsonUtils.fromJson(GsonUtils.toJson(data), T::class.java)
                    callBack.onSuccess(t)
                }

                override fun onApiError(e: ApiException?) {
                    Logger.e(serviceName, "ApiException->$e")
                    if (e != null) {
                        // Only ErrorTypeCallback callers get onErrorType, and only when the
                        // exception itself or its direct cause is a socket-timeout, socket or
                        // unknown-host error; a ConnectException cause qualifies because it is a
                        // SocketException, while a cause nested two levels deep is not inspected.
                        if (callBack is ErrorTypeCallback && (isNetworkError(e) || isNetworkError(
                                e.cause
                            ))
                        ) {
                            // Typed network errors report e.errorType.errorMsg, the message
                            // attached to the error type, not e.errorMsg from the exception.
                            callBack.onErrorType(e.errorCode, e.errorType.errorMsg)
                        } else {
                            // Plain ResultCallback callers land here for every ApiException,
                            // network-related or not, with the exception's own code and message.
                            callBack.onError(e.errorCode, e.errorMsg)
                        }
                    } else {
                        // A null exception still ends in a terminal callback, using the fixed code
                        // -1 and the message 未知异常.
                        callBack.onError(-1, "未知异常")
                    }
                }
            })
    }

    /**
     * GETs through RmsApiService with no headers and hands the raw response to NetCheckObserver
     * along with this service. Unlike the typed methods, it does not consult
     * NetGlobalConfig.interceptor, does not apply ErpObservableTransformer and does not call
     * addDisposable itself.
     */
    fun sendWithSimpleCallback(
        path: String,
        params: MutableMap<String, Any>?,
        callBack: ApiCallback
    ) {
        val responseObservable = NetworkManager.getService(RmsApiService::class.java)
            .get(path, params, null)
        checkUiScheduler()
        responseObservable.observeOn(NetGlobalConfig.uiScheduler)
            .subscribeOn(Schedulers.io())
            .subscribe(NetCheckObserver(callBack, this))
    }

    /**
     * Same flow as sendWithSimpleCallback, plus caller-supplied headers. Because headers has a
     * default and comes before callBack, leaving headers out requires passing callBack by name.
     */
    fun sendWithCallback(
        path: String,
        params: MutableMap<String, Any>?,
        headers: MutableMap<String, String>? = null,
        callBack: ApiCallback
    ) {
        val responseObservable = NetworkManager.getService(RmsApiService::class.java)
            .get(path, params, headers)
        checkUiScheduler()
        responseObservable.observeOn(NetGlobalConfig.uiScheduler)
            .subscribeOn(Schedulers.io())
            .subscribe(NetCheckObserver(callBack, this))
    }

    /**
     * With no interceptor, the safe call yields null and the elvis falls through to
     * clearDisposables. With an interceptor, clearDisposables runs only if interceptor.cancelAll()
     * itself returns null; a Unit or other non-null result skips the local clearing.
     */
    fun cancelAll() {
        NetGlobalConfig.interceptor?.cancelAll()
            ?: clearDisposables()
    }

    /**
     * 发送网络请求 bodyJson
     */
    inline fun <R : Any, reified T> sendRequest(path: String, request: R, callBack: ResultCallback<T>) {
        // Sends request as the body of a POST through RmsApiService, or to interceptor.postBody
        // when one is installed; the R : Any bound rules out passing a null body.
        val interceptor = NetGlobalConfig.interceptor
        if (interceptor != null) {
            interceptor.postBody(path, request, callBack, T::class.java)
            return
        }
        // The params and headers slots are null, so everything the server needs must travel inside
        // request.
        val responseObservable = NetworkManager.getService(
            RmsApiService::class.java
        )
            .post(
                path,
                null,
                null,
                request
            )
        checkUiScheduler()
        responseObservable.observeOn(NetGlobalConfig.uiScheduler)
            .subscribeOn(Schedulers.io())
            .compose(ErpObservableTransformer.transform())
            .subscribe(object : ApiSingleObserver<Any>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(data: Any) {
                    Logger.i(serviceName, "data->$data")
                    // T::class.java carries no type arguments: with T = List<Item>, the target is
                    // plain List, so the elements come back as whatever the JSON library builds
                    // for untyped objects rather than as Item instances.
                    val t: T = GsonUtils.fromJson(GsonUtils.toJson(data), T::class.java)
                    callBack.onSuccess(t)
                }

                override fun onApiError(e: ApiException?) {
                    Logger.e(serviceName, "ApiException->$e")
                    if (e != null) {
                        if (callBack is ErrorTypeCallback && (isNetworkError(e) || isNetworkError(
                                e.cause
                            ))
                        ) {
                            callBack.onErrorType(e.errorCode, e.errorType.errorMsg)
                        } else {
                            // An ApiException whose own class and cause both fall outside the
                            // three socket types arrives here even for an ErrorTypeCallback, so
                            // such callers must implement onError as well as onErrorType.
                            callBack.onError(e.errorCode, e.errorMsg)
                        }
                    } else {
                        callBack.onError(-1, "未知异常")
                    }
                }
            })
    }

    /**
     * 发送网络请求 bodyJson
     */
    inline fun <R : Any, reified T> postRequest(path: String, postBody: R, callBack: ResultCallback<T>) {
        // Mirrors sendRequest except that it targets LsApiService instead of RmsApiService and
        // uses interceptor.putBody when an interceptor is installed.
        val interceptor = NetGlobalConfig.interceptor
        if (interceptor != null) {
            interceptor.putBody(path, postBody, callBack, T::class.java)
            return
        }
        val responseObservable = NetworkManager.getService(
            LsApiService::class.java
        )
            .post(path, null, null, postBody)
        // This check is skipped on the intercepted path above, so a setup that always uses an
        // interceptor never fails here even with uiScheduler unset.
        checkUiScheduler()
        responseObservable.observeOn(NetGlobalConfig.uiScheduler)
            .subscribeOn(Schedulers.io())
            .compose(ErpObservableTransformer.transform())
            .subscribe(object : ApiSingleObserver<Any>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(data: Any) {
                    Logger.i(serviceName, "data->$data")
                    val t: T = GsonUtils.fromJson(GsonUtils.toJson(data), T::class.java)
                    callBack.onSuccess(t)
                }

                override fun onApiError(e: ApiException?) {
                    Logger.e(serviceName, "ApiException->$e")
                    if (e != null) {
                        if (callBack is ErrorTypeCallback && (isNetworkError(e) || isNetworkError(
                                e.cause
                            ))
                        ) {
                            callBack.onErrorType(e.errorCode, e.errorType.errorMsg)
                        } else {
                            callBack.onError(e.errorCode, e.errorMsg)
                        }
                    } else {
                        callBack.onError(-1, "未知异常")
                    }
                }
            })
    }

    /**
     * 订阅请求结果
     */
    inline fun <reified T> Observable<ApiResponse<Any>>.subscribeWithResult(callBack: ResultCallback<T>) {
        // Subscribes an Observable the caller has already built, with the same scheduling,
        // transformer, parsing and error split as the request methods. As a member extension, it
        // is reachable only where a CallbackNetService is the receiver in scope, for example
        // inside with(service) { api.call().subscribeWithResult(cb) }. It consults no interceptor,
        // so the request runs even when one is installed.
        checkUiScheduler()
        observeOn(NetGlobalConfig.uiScheduler)
            .subscribeOn(Schedulers.io())
            .compose(ErpObservableTransformer.transform())
            .subscribe(object : ApiSingleObserver<Any>() {
                override fun onSubscribe(d: Disposable) {
                    // Inside this object, addDisposable resolves to the enclosing
                    // CallbackNetService, so the subscription joins the same container that
                    // cancelAll clears.
                    addDisposable(d)
                }

                override fun onNext(data: Any) {
                    Logger.i(serviceName, "data->$data")
                    val t: T = GsonUtils.fromJson(GsonUtils.toJson(data), T::class.java)
                    callBack.onSuccess(t)
                }

                override fun onApiError(e: ApiException?) {
                    Logger.e(serviceName, "ApiException->$e")
                    if (e != null) {
                        if (callBack is ErrorTypeCallback && (isNetworkError(e) || isNetworkError(
                                e.cause
                            ))
                        ) {
                            callBack.onErrorType(e.errorCode, e.errorType.errorMsg)
                        } else {
                            callBack.onError(e.errorCode, e.errorMsg)
                        }
                    } else {
                        callBack.onError(-1, "未知异常")
                    }
                }
            })
    }

    /**
     * 订阅请求结果
     */
    fun Observable<ApiResponse<Any>>.subscribeWithCallback(callBack: ApiCallback) {
        // Raw-callback counterpart of subscribeWithResult: there is no transformer and no parsing,
        // and the response goes straight to NetCheckObserver.
        checkUiScheduler()
        observeOn(NetGlobalConfig.uiScheduler)
            .subscribeOn(Schedulers.io())
            .subscribe(NetCheckObserver(callBack, this@CallbackNetService))
    }

    /**
     * 发送网络请求 params
     */
    inline fun <reified T> getWithParams(
        path: String,
        params: MutableMap<String, Any>?,
        headers: MutableMap<String, String>? = null,
        callBack: ResultCallback<T>
    ) {
        // An installed interceptor receives this call through interceptor.post; otherwise the
        // request is a GET on RmsApiService that carries the caller's headers.
        val interceptor = NetGlobalConfig.interceptor
        if (interceptor != null) {
            interceptor.post(
                path,
                params,
                callBack,
                T::class.java
            )
            return
        }
        // 发送请求
        val responseObservable = NetworkManager.getService(RmsApiService::class.java)
            .get(path, params, headers)
        // This runs after getService and get have already built the Observable but before anything
        // subscribes, so a missing UI scheduler surfaces as a RuntimeException in the caller
        // rather than through the callback.
        checkUiScheduler()
        responseObservable.observeOn(NetGlobalConfig.uiScheduler)
            .subscribeOn(Schedulers.io())
            .compose(ErpObservableTransformer.transform())
            .subscribe(object : ApiSingleObserver<Any>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(data: Any) {
                    Logger.i(
                        serviceName,
                        "data->$data"
                    )
                    val t: T = GsonUtils.fromJson(GsonUtils.toJson(data), T::class.java)
                    // onSuccess runs on the UI scheduler because observeOn sits upstream of this
                    // observer.
                    callBack.onSuccess(t)
                }

                override fun onApiError(e: ApiException?) {
                    Logger.e(
                        serviceName,
                        "ApiException->$e"
                    )
                    if (e != null) {
                        if (callBack is ErrorTypeCallback && (isNetworkError(e) || isNetworkError(
                                e.cause
                            ))
                        ) {
                            callBack.onErrorType(e.errorCode, e.errorType.errorMsg)
                        } else {
                            callBack.onError(e.errorCode, e.errorMsg)
                        }
                    } else {
                        callBack.onError(-1, "未知异常")
                    }
                }
            })
    }

    /**
     * 发送网络请求 params
     */
    inline fun <reified T> getParams(
        path: String,
        params: MutableMap<String, Any>?,
        callBack: ResultCallback<T>
    ) {
        // Headerless variant of getWithParams, with the same interceptor.post routing and a GET on
        // RmsApiService that passes null in the headers slot.
        val interceptor = NetGlobalConfig.interceptor
        if (interceptor != null) {
            interceptor.post(
                path,
                params,
                callBack,
                T::class.java
            )
            return
        }
        // 发送请求
        val responseObservable = NetworkManager.getService(
            RmsApiService::class.java
        )
            .get(path, params, null)
        checkUiScheduler()
        responseObservable.observeOn(NetGlobalConfig.uiScheduler)
            .subscribeOn(Schedulers.io())
            .compose(ErpObservableTransformer.transform())
            .subscribe(object : ApiSingleObserver<Any>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(data: Any) {
                    Logger.i(
                        serviceName,
                        "data->$data"
                    )
                    val t: T = GsonUtils.fromJson(GsonUtils.toJson(data), T::class.java)
                    callBack.onSuccess(t)
                }

                override fun onApiError(e: ApiException?) {
                    Logger.e(
                        serviceName,
                        "ApiException->$e"
                    )
                    if (e != null) {
                        if (callBack is ErrorTypeCallback && (isNetworkError(e) || isNetworkError(
                                e.cause
                            ))
                        ) {
                            callBack.onErrorType(e.errorCode, e.errorType.errorMsg)
                        } else {
                            callBack.onError(e.errorCode, e.errorMsg)
                        }
                    } else {
                        callBack.onError(-1, "未知异常")
                    }
                }
            })
    }

    /**
     * 发送网络请求 bodyJson
     */
    inline fun <R : Any, reified T> sendWithBody(
        path: String,
        request: R,
        headers: MutableMap<String, String>? = null,
        callBack: ResultCallback<T>
    ) {
        // Does what sendRequest does and adds caller headers: the body goes to RmsApiService.post
        // with the headers in the third slot, or to interceptor.postBody, which receives no
        // headers.
        val interceptor = NetGlobalConfig.interceptor
        if (interceptor != null) {
            interceptor.postBody(path, request, callBack, T::class.java)
            return
        }
        val responseObservable = NetworkManager.getService(
            RmsApiService::class.java
        )
            .post(
                path,
                null,
                headers,
                request
            )
        checkUiScheduler()
        responseObservable.observeOn(NetGlobalConfig.uiScheduler)
            .subscribeOn(Schedulers.io())
            .compose(ErpObservableTransformer.transform())
            .subscribe(object : ApiSingleObserver<Any>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(data: Any) {
                    Logger.i(serviceName, "data->$data")
                    val t: T = GsonUtils.fromJson(GsonUtils.toJson(data), T::class.java)
                    callBack.onSuccess(t)
                }

                override fun onApiError(e: ApiException?) {
                    Logger.e(serviceName, "ApiException->$e")
                    if (e != null) {
                        if (callBack is ErrorTypeCallback && (isNetworkError(e) || isNetworkError(
                                e.cause
                            ))
                        ) {
                            callBack.onErrorType(e.errorCode, e.errorType.errorMsg)
                        } else {
                            callBack.onError(e.errorCode, e.errorMsg)
                        }
                    } else {
                        callBack.onError(-1, "未知异常")
                    }
                }
            })
    }

    /**
     * 发送网络请求 params
     */
    inline fun <reified T> sendWithParams(
        path: String,
        params: MutableMap<String, Any>?,
        headers: MutableMap<String, String>? = null,
        callBack: ResultCallback<T>
    ) {
        // Sends params and optional headers through RmsApiService.post with no body; an installed
        // interceptor receives the call via interceptor.get, the same handler sendParams uses.
        val interceptor = NetGlobalConfig.interceptor
        if (interceptor != null) {
            interceptor.get(
                path,
                params,
                callBack,
                T::class.java
            )
            return
        }
        // 发送请求
        val responseObservable = NetworkManager.getService(
            RmsApiService::class.java
        )
            .post(path, params, headers, null)
        checkUiScheduler()
        responseObservable.observeOn(NetGlobalConfig.uiScheduler)
            .subscribeOn(Schedulers.io())
            .compose(ErpObservableTransformer.transform())
            .subscribe(object : ApiSingleObserver<Any>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(data: Any) {
                    Logger.i(
                        serviceName,
                        "data->$data"
                    )
                    val t: T = GsonUtils.fromJson(GsonUtils.toJson(data), T::class.java)
                    callBack.onSuccess(t)
                }

                override fun onApiError(e: ApiException?) {
                    Logger.e(
                        serviceName,
                        "ApiException->$e"
                    )
                    if (e != null) {
                        if (callBack is ErrorTypeCallback && (isNetworkError(e) || isNetworkError(
                                e.cause
                            ))
                        ) {
                            callBack.onErrorType(e.errorCode, e.errorType.errorMsg)
                        } else {
                            callBack.onError(e.errorCode, e.errorMsg)
                        }
                    } else {
                        callBack.onError(-1, "未知异常")
                    }
                }
            })
    }

    /**
     * 发送网络请求 bodyJson
     */
    inline fun <R : Any, reified T> postWithBody(
        path: String,
        postBody: R,
        headers: MutableMap<String, String>? = null,
        callBack: ResultCallback<T>
    ) {
        // Header-carrying version of postRequest: LsApiService.post receives both headers and
        // body, or interceptor.putBody receives the body without the headers.
        val interceptor = NetGlobalConfig.interceptor
        if (interceptor != null) {
            interceptor.putBody(path, postBody, callBack, T::class.java)
            return
        }
        val responseObservable = NetworkManager.getService(
            LsApiService::class.java
        )
            .post(path, null, headers, postBody)
        checkUiScheduler()
        responseObservable.observeOn(NetGlobalConfig.uiScheduler)
            .subscribeOn(Schedulers.io())
            .compose(ErpObservableTransformer.transform())
            .subscribe(object : ApiSingleObserver<Any>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(data: Any) {
                    Logger.i(serviceName, "data->$data")
                    val t: T = GsonUtils.fromJson(GsonUtils.toJson(data), T::class.java)
                    callBack.onSuccess(t)
                }

                override fun onApiError(e: ApiException?) {
                    Logger.e(serviceName, "ApiException->$e")
                    if (e != null) {
                        if (callBack is ErrorTypeCallback && (isNetworkError(e) || isNetworkError(
                                e.cause
                            ))
                        ) {
                            callBack.onErrorType(e.errorCode, e.errorType.errorMsg)
                        } else {
                            callBack.onError(e.errorCode, e.errorMsg)
                        }
                    } else {
                        callBack.onError(-1, "未知异常")
                    }
                }
            })
    }

    /**
     * 发送网络请求 params
     */
    inline fun <reified T> postWithParams(
        path: String,
        params: MutableMap<String, Any>?,
        headers: MutableMap<String, String>? = null,
        callBack: ResultCallback<T>
    ) {
        // Sends params and optional headers to LsApiService.post with no body; when an interceptor
        // is installed, interceptor.put takes over and receives no headers.
        val interceptor = NetGlobalConfig.interceptor
        if (interceptor != null) {
            interceptor.put(
                path,
                params,
                callBack,
                T::class.java
            )
            return
        }
        // 发送请求
        val responseObservable = NetworkManager.getService(
            LsApiService::class.java
        )
            .post(path, params, headers, null)
        checkUiScheduler()
        responseObservable.observeOn(NetGlobalConfig.uiScheduler)
            .subscribeOn(Schedulers.io())
            .compose(ErpObservableTransformer.transform())
            .subscribe(object : ApiSingleObserver<Any>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(data: Any) {
                    Logger.i(
                        serviceName,
                        "data->$data"
                    )
                    val t: T = GsonUtils.fromJson(GsonUtils.toJson(data), T::class.java)
                    callBack.onSuccess(t)
                }

                override fun onApiError(e: ApiException?) {
                    Logger.e(
                        serviceName,
                        "ApiException->$e"
                    )
                    if (e != null) {
                        if (callBack is ErrorTypeCallback && (isNetworkError(e) || isNetworkError(
                                e.cause
                            ))
                        ) {
                            callBack.onErrorType(e.errorCode, e.errorType.errorMsg)
                        } else {
                            callBack.onError(e.errorCode, e.errorMsg)
                        }
                    } else {
                        callBack.onError(-1, "未知异常")
                    }
                }
            })
    }

    /**
     * 发送网络请求 params
     */
    inline fun <reified T> postParams(
        path: String,
        params: MutableMap<String, Any>?,
        callBack: ResultCallback<T>
    ) {
        // Headerless form of postWithParams, with the same LsApiService target and the same
        // interceptor.put routing.
        val interceptor = NetGlobalConfig.interceptor
        if (interceptor != null) {
            interceptor.put(
                path,
                params,
                callBack,
                T::class.java
            )
            return
        }
        // 发送请求
        val responseObservable = NetworkManager.getService(
            LsApiService::class.java
        )
            .post(path, params, null, null)
        checkUiScheduler()
        responseObservable.observeOn(NetGlobalConfig.uiScheduler)
            .subscribeOn(Schedulers.io())
            .compose(ErpObservableTransformer.transform())
            .subscribe(object : ApiSingleObserver<Any>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(data: Any) {
                    Logger.i(
                        serviceName,
                        "data->$data"
                    )
                    val t: T = GsonUtils.fromJson(GsonUtils.toJson(data), T::class.java)
                    callBack.onSuccess(t)
                }

                override fun onApiError(e: ApiException?) {
                    Logger.e(
                        serviceName,
                        "ApiException->$e"
                    )
                    if (e != null) {
                        if (callBack is ErrorTypeCallback && (isNetworkError(e) || isNetworkError(
                                e.cause
                            ))
                        ) {
                            callBack.onErrorType(e.errorCode, e.errorType.errorMsg)
                        } else {
                            callBack.onError(e.errorCode, e.errorMsg)
                        }
                    } else {
                        callBack.onError(-1, "未知异常")
                    }
                }
            })
    }

    /**
     * 发送网络请求 params
     */
    inline fun <reified T> deleteParams(
        path: String,
        params: MutableMap<String, Any>?,
        callBack: ResultCallback<T>
    ) {
        // Issues a GET carrying params on LsApiService; with an interceptor installed, the call
        // goes to interceptor.delete instead.
        val interceptor = NetGlobalConfig.interceptor
        if (interceptor != null) {
            interceptor.delete(
                path,
                params,
                callBack,
                T::class.java
            )
            return
        }
        // 发送请求
        val responseObservable = NetworkManager.getService(
            LsApiService::class.java
        )
            .get(path, params, null)
        checkUiScheduler()
        responseObservable.observeOn(NetGlobalConfig.uiScheduler)
            .subscribeOn(Schedulers.io())
            .compose(ErpObservableTransformer.transform())
            .subscribe(object : ApiSingleObserver<Any>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(data: Any) {
                    Logger.i(serviceName, "data->$data")
                    val t: T = GsonUtils.fromJson(GsonUtils.toJson(data), T::class.java)
                    callBack.onSuccess(t)
                }

                override fun onApiError(e: ApiException?) {
                    Logger.e(serviceName, "ApiException->$e")
                    if (e != null) {
                        if (callBack is ErrorTypeCallback && (isNetworkError(e) || isNetworkError(
                                e.cause
                            ))
                        ) {
                            callBack.onErrorType(e.errorCode, e.errorType.errorMsg)
                        } else {
                            callBack.onError(e.errorCode, e.errorMsg)
                        }
                    } else {
                        callBack.onError(-1, "未知异常")
                    }
                }
            })
    }

    /**
     * 发送网络请求 params
     */
    inline fun <reified T> deleteWithParams(
        path: String,
        params: MutableMap<String, Any>?,
        headers: MutableMap<String, String>? = null,
        callBack: ResultCallback<T>
    ) {
        // Same as deleteParams but forwards caller headers to LsApiService.get; interceptor.delete
        // still receives only the path, params, callback and type.
        val interceptor = NetGlobalConfig.interceptor
        if (interceptor != null) {
            interceptor.delete(
                path,
                params,
                callBack,
                T::class.java
            )
            return
        }
        // 发送请求
        val responseObservable = NetworkManager.getService(
            LsApiService::class.java
        )
            .get(path, params, headers)
        checkUiScheduler()
        responseObservable.observeOn(NetGlobalConfig.uiScheduler)
            .subscribeOn(Schedulers.io())
            .compose(ErpObservableTransformer.transform())
            .subscribe(object : ApiSingleObserver<Any>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(data: Any) {
                    Logger.i(
                        serviceName,
                        "data->$data"
                    )
                    val t: T = GsonUtils.fromJson(GsonUtils.toJson(data), T::class.java)
                    callBack.onSuccess(t)
                }

                override fun onApiError(e: ApiException?) {
                    Logger.e(
                        serviceName,
                        "ApiException->$e"
                    )
                    if (e != null) {
                        if (callBack is ErrorTypeCallback && (isNetworkError(e) || isNetworkError(
                                e.cause
                            ))
                        ) {
                            callBack.onErrorType(e.errorCode, e.errorType.errorMsg)
                        } else {
                            callBack.onError(e.errorCode, e.errorMsg)
                        }
                    } else {
                        callBack.onError(-1, "未知异常")
                    }
                }
            })
    }

    ///////////////////////////////////////////////////////////////////////////
    // 工具方法
    ///////////////////////////////////////////////////////////////////////////
    fun addDisposable(disposable: Disposable) {
        // Public because the inline request methods and subscribeWithResult call it from code
        // inlined into callers, and public inline functions may not reference private or internal
        // members. Adding to a CompositeDisposable that has already been disposed disposes the new
        // item at once.
        compositeDisposable.add(disposable)
    }

    private fun clearDisposables() {
        // The isDisposed guard skips the call when the container was disposed from outside, for
        // example through the public compositeDisposable property.
        if (!compositeDisposable.isDisposed) {
            // clear disposes every held Disposable but keeps the container usable for later
            // requests; dispose would instead make every later add dispose its item immediately.
            compositeDisposable.clear()
        }
    }

    /**
     * Every non-intercepted path calls this before observeOn, which rejects a null scheduler;
     * throwing here replaces that failure with one recognizable message.
     */
    fun checkUiScheduler() {
        if (NetGlobalConfig.uiScheduler == null) {
            // RuntimeException is unchecked, so callers get no compile-time hint; it propagates
            // out of the request method itself and never reaches the callback.
            throw RuntimeException("NGNetInit.uiScheduler do no init.")
        }
    }

    /**
     * Classifies a Throwable as a transport failure by its type alone; onApiError calls it once on
     * the ApiException and once on its direct cause.
     */
    fun isNetworkError(e: Throwable?): Boolean {
        // A null input returns false, which covers an ApiException that has no cause.
        if (e == null) {
            return false
        }
        // The three types are listed separately because SocketTimeoutException extends
        // InterruptedIOException rather than SocketException, and UnknownHostException extends
        // IOException; subclasses such as ConnectException pass through the SocketException check.
        return e is SocketTimeoutException ||
                e is SocketException ||
                e is UnknownHostException
    }
}
