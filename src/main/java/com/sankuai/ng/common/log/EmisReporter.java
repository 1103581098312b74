/*
 * Sends log-upload reports and random-number checks to the API service obtained from
 * NetworkManager. The two gainReport overloads post different bodies to different endpoints but
 * share one flow: fetch the service, skip silently if it is null, log the start, subscribe on the
 * io scheduler and only log the outcome, so callers get nothing back. checkRandomNum instead gives
 * the caller a lazy Observable that makes the request once subscribed and emits a single Boolean,
 * or fails with the ApiException.
 */
package com.sankuai.ng.common.log;

import com.sankuai.ng.common.log.bean.EmisGainReportBody;
import com.sankuai.ng.common.log.bean.EmisReportReportBody;
import com.sankuai.ng.common.log.bean.EmisResponseResult;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class EmisReporter {
    private static final String TAG = "EmisReporter";

    /**
     * Throws so that even a reflective call cannot create an instance; every member is static.
     */
    private EmisReporter() {
        throw new UnsupportedOperationException();
    }

    /**
     * Fire-and-forget: subscribes on Schedulers.io() and only logs the outcome. Does nothing when
     * no EmisApi service is available.
     */
    public static void gainReport(final int taskId, String fileName, final String url) {
        // getService may return null, and then no request is made and nothing is logged.
        EmisApi emisApi = com.sankuai.ng.common.network.NetworkManager.getService(EmisApi.class);
        if (emisApi != null) {
            EmisGainReportBody gainReportBody = new EmisGainReportBody(taskId, fileName, url);
            LogHelper.info(TAG, "emis gainReport start, taskId = " + taskId + " url = " + url);
            // The request runs on an io thread and the call returns at once; the Disposable passed
            // to onSubscribe is not kept, so the upload cannot be cancelled from here.
            emisApi.uploadDeviceLogs(gainReportBody)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<ApiResponse<EmisResponseResult>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ApiResponse<EmisResponseResult> response) {
                            handleResponse(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogHelper.error(TAG, "emis log gainReport error ", e);
                        }

                        @Override
                        public void onComplete() {

                        }

                        // A null response is ignored. A successful response logs success only when
                        // its data is non-null and getResult is true, so a success with a false or
                        // missing result logs nothing. An unsuccessful response logs its error
                        // message.
                        public void handleResponse(ApiResponse<EmisResponseResult> response) {
                            if (response == null) {
                                return;
                            }
                            if (response.isSuccessful()) {
                                EmisResponseResult responseResult = response.getData();
                                if (responseResult != null && responseResult.getResult()) {
                                    LogHelper.info(TAG, "emis log gainReport success, taskId = " + taskId + "  url = " + url);
                                }
                            } else {
                                LogHelper.info(TAG, "emis log gainReport fail, taskId = " + taskId + "  url = " + url + "  message = " + response.getErrorMsg());
                            }
                        }
                    });
        }
    }

    /**
     * Same flow as the int overload, but it posts an EmisReportReportBody built from dir, a String
     * taskId, period and os to the initiative-upload endpoint.
     */
    public static void gainReport(final String dir, final String taskId, final int period, String os, final String fileName, final String url) {
        EmisApi emisApi = com.sankuai.ng.common.network.NetworkManager.getService(EmisApi.class);
        if (emisApi != null) {
            EmisReportReportBody gainReportBody = new EmisReportReportBody(dir, taskId, period, os, fileName, url);
            LogHelper.info(TAG, "emis gainReport start, taskId = " + taskId + " url = " + url);
            emisApi.initiativeUpload(gainReportBody)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<ApiResponse<EmisResponseResult>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ApiResponse<EmisResponseResult> response) {
                            handleResponse(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogHelper.error(TAG, "emis log gainReport error ", e);
                        }

                        @Override
                        public void onComplete() {

                        }

                        // Follows the int overload's logging rules, with the String taskId shown
                        // as passed in.
                        public void handleResponse(ApiResponse<EmisResponseResult> response) {
                            if (response == null) {
                                return;
                            }
                            if (response.isSuccessful()) {
                                EmisResponseResult responseResult = response.getData();
                                if (responseResult != null && responseResult.getResult()) {
                                    LogHelper.info(TAG, "emis log gainReport success, taskId = " + taskId + "  url = " + url);
                                }
                            } else {
                                LogHelper.info(TAG, "emis log gainReport fail, taskId = " + taskId + "  url = " + url + "  message = " + response.getErrorMsg());
                            }
                        }
                    });
        }
    }

    /**
     * Nothing happens until the returned Observable is subscribed, and each subscription issues a
     * fresh request.
     */
    public static Observable<Boolean> checkRandomNum(String merchantId, String randomNum) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) throws Exception {
                EmisApi emisApi = NetworkManager.getService(EmisApi.class);
                // The response passes through ErpObservableTransformer before reaching the
                // ApiSingleObserver, whose onApiError and onNext drive the emitter.
                emisApi.checkRandomNum(merchantId, randomNum)
                        .compose(ErpObservableTransformer.transform())
                        .subscribe(new ApiSingleObserver<EmisResponseResult>() {
                            @Override
                            public void onApiError(ApiException e) {
                                // Forwards the ApiException, so the returned Observable ends with
                                // it instead of emitting a value.
                                emitter.onError(e);
                            }

                            // The inner Disposable is dropped, so disposing the returned
                            // Observable does not stop a request already in flight.
                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onNext(EmisResponseResult emisResponseResult) {
                                handleResult(emisResponseResult);
                            }

                            // Emits the server's result flag and then completes, so a subscriber
                            // sees exactly one value per successful call.
                            public void handleResult(EmisResponseResult emisResponseResult) {
                                emitter.onNext(emisResponseResult.getResult());
                                emitter.onComplete();
                            }
                        });
            }
        });
    }
}
