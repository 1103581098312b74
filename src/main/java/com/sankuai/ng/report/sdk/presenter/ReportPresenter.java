/*
 * Sends print requests through PrintApi for template strings from the research view, and reports
 * the outcome with toasts. All four entry points follow one shape. Each rejects empty data and
 * runs the work on Schedulers.io(). The template is wrapped in a PrintTO, except in showToast,
 * which posts the raw string. After the call, ErpObservableTransformer unwraps the ApiResponse,
 * and the callbacks run on ThreadUtils's scheduler. By endpoint: showResearchPage prints the
 * overview, chooseGoods prints the item report, submitResearch prints by a caller-given type, and
 * showToast prints the common report.
 */
package com.sankuai.ng.report.sdk.presenter;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.report.sdk.ResearchContract;
import com.sankuai.ng.report.sdk.net.PrintApi;
import com.sankuai.sjst.rms.ls.print.api.to.PrintTO;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ReportPresenter extends BasePresenter<ResearchContract.ResearchView>
        implements ResearchContract.ResearchPresenter {
    private static final String TAG = "ReportPresenter";
    /**
     * Shown after every successful print request. It reports that printing has started, not that
     * it has finished.
     */
    private static final String printingMessage ="打印中";


    /**
     * Only delegates to BasePresenter.
     */
    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void showResearchPage(String data) {
        // Empty data ends here, before any request; checkDataNull has already logged it and shown
        // a toast.
        if (checkDataNull(data)) {
            return;
        }
        // The template is wrapped and sent on Schedulers.io(). The transformer unwraps the
        // ApiResponse, and the callbacks run on ThreadUtils's scheduler, where the toasts are
        // shown.
        Observable.just(data)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map(new Function<String, PrintTO>() {
                @Override
                public PrintTO apply(@NonNull String data) throws Exception {
                    return buildPrintTo(data);
                }
            })
            .flatMap(new Function<PrintTO, Observable<ApiResponse<Object>>>() {
                // flatMap subscribes to the request Observable inside the io() chain, so the
                // network call never starts on the caller's thread.
                @Override
                public Observable<ApiResponse<Object>> apply(@NonNull PrintTO printTO) throws Exception {
                    return requestOverview(printTO);
                }
            })
            .compose(ErpObservableTransformer.transform())
            .observeOn(ThreadUtils.getScheduler())
            .subscribe(new ApiSingleObserver<Object>() {
                @Override
                public void onSubscribe(@NonNull Disposable disposable) {
                    // Every pipeline in this class hands its Disposable to onChanged; the class
                    // keeps no reference of its own.
                    onChanged(disposable);
                }

                @Override
                public void onNext(@NonNull Object data) {
                    // Reached only when the transformer has passed a body through; the body itself
                    // is ignored.
                    LogHelper.monitor(TAG, "[printOverview] finished");
                    ToastUtils.show(printingMessage);
                }

                @Override
                public void onApiError(ApiException e) {
                    // The server's error message goes to the user unchanged.
                    LogHelper.error(TAG, "[printOverview] error", e);
                    ToastUtils.show(e.getErrorMsg());
                }
            });
    }

    /**
     * Same pipeline as showResearchPage, but it posts to the item print endpoint, and its log tag
     * is printItem.
     */
    @Override
    public void chooseGoods(String data) {
        if (checkDataNull(data)) {
            return;
        }
        // Runs on io(), and callbacks are moved to ThreadUtils's scheduler before the toasts are
        // shown.
        Observable.just(data)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map(new Function<String, PrintTO>() {
                @Override
                public PrintTO apply(@NonNull String data) throws Exception {
                    return buildPrintTo(data);
                }
            })
            .flatMap(new Function<PrintTO, Observable<ApiResponse<Object>>>() {
                @Override
                public Observable<ApiResponse<Object>> apply(@NonNull PrintTO printTO) throws Exception {
                    return requestItem(printTO);
                }
            })
            .compose(ErpObservableTransformer.transform())
            .observeOn(ThreadUtils.getScheduler())
            .subscribe(new ApiSingleObserver<Object>() {
                @Override
                public void onSubscribe(@NonNull Disposable disposable) {
                    // The Disposable goes to onChanged, as in the other pipelines.
                    onChanged(disposable);
                }

                @Override
                public void onNext(@NonNull Object data) {
                    LogHelper.monitor(TAG, "[printItem] finished");
                    ToastUtils.show(printingMessage);
                }

                @Override
                public void onApiError(ApiException e) {
                    LogHelper.error(TAG, "[printItem] error", e);
                    ToastUtils.show(e.getErrorMsg());
                }
            });
    }

    /**
     * The type is captured by the inner classes. It fills both the URL path and the log text, so
     * type "item" posts to /api/print/report/item and logs "[print] item finished". A null type is
     * not checked here.
     */
    @Override
    public void submitResearch(String data, String type) {
        if (checkDataNull(data)) {
            return;
        }
        // Same io() and ThreadUtils's scheduler pattern as the other entry points.
        Observable.just(data)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map(new Function<String, PrintTO>() {
                @Override
                public PrintTO apply(@NonNull String data) throws Exception {
                    return buildPrintTo(data);
                }
            })
            .flatMap(new Function<PrintTO, Observable<ApiResponse<Object>>>() {
                @Override
                public Observable<ApiResponse<Object>> apply(@NonNull PrintTO printTO) throws Exception {
                    return requestByType(printTO, type);
                }
            })
            .compose(ErpObservableTransformer.transform())
            .observeOn(ThreadUtils.getScheduler())
            .subscribe(new ApiSingleObserver<Object>() {
                @Override
                public void onSubscribe(@NonNull Disposable disposable) {
                    onChanged(disposable);
                }

                @Override
                public void onNext(@NonNull Object data) {
                    LogHelper.monitor(TAG, "[print] " + type + " finished");
                    ToastUtils.show(printingMessage);
                }

                @Override
                public void onApiError(ApiException e) {
                    LogHelper.error(TAG, "[print] " + type + " error", e);
                    ToastUtils.show(e.getErrorMsg());
                }
            });
    }

    /**
     * Has no map step: the raw string is the request body for printCommon, and no PrintTO is
     * built.
     */
    @Override
    public void showToast(String data) {
        if (checkDataNull(data)) {
            return;
        }
        // Work runs on io(); results are handled on ThreadUtils's scheduler, where the toasts are
        // shown.
        Observable.just(data)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap(new Function<String, Observable<ApiResponse<Object>>>() {
                @Override
                public Observable<ApiResponse<Object>> apply(@NonNull String data) throws Exception {
                    return requestCommon(data);
                }
            })
            .compose(ErpObservableTransformer.transform())
            .observeOn(ThreadUtils.getScheduler())
            .subscribe(new ApiSingleObserver<Object>() {
                @Override
                public void onSubscribe(@NonNull Disposable disposable) {
                    onChanged(disposable);
                }

                @Override
                public void onNext(@NonNull Object data) {
                    LogHelper.monitor(TAG, "[printCommon] finished");
                    ToastUtils.show(printingMessage);
                }

                @Override
                public void onApiError(ApiException e) {
                    LogHelper.error(TAG, "[printCommon] error", e);
                    ToastUtils.show(e.getErrorMsg());
                }
            });
    }

    /**
     * Only the template field is set; every other PrintTO field keeps its default.
     */
    private PrintTO buildPrintTo(@NonNull String data) {
        PrintTO printTO = new PrintTO();
        printTO.template = data;
        return printTO;
    }

    /**
     * Each request helper fetches the PrintApi service from NetworkManager on every call, inside
     * the io() chain.
     */
    private Observable<ApiResponse<Object>> requestOverview(@NonNull PrintTO printTO) {
        return NetworkManager.getService(PrintApi.class).printOverview(printTO);
    }

    private Observable<ApiResponse<Object>> requestItem(@NonNull PrintTO printTO) {
        return NetworkManager.getService(PrintApi.class).printItem(printTO);
    }

    /**
     * The type is passed straight through as the path segment.
     */
    private Observable<ApiResponse<Object>> requestByType(@NonNull PrintTO printTO, String type) {
        return NetworkManager.getService(PrintApi.class).printByType(printTO, type);
    }

    /**
     * Sends the string itself as the POST body rather than a PrintTO.
     */
    private Observable<ApiResponse<Object>> requestCommon(@NonNull String data) {
        return NetworkManager.getService(PrintApi.class).printCommon(data);
    }

    /**
     * Returns true when StringUtils.isEmpty holds. It logs and shows the no-print-data toast
     * itself, so callers only need to return.
     */
    private boolean checkDataNull(String data) {
        if (StringUtils.isEmpty(data)) {
            LogHelper.error(TAG, "[checkDataNull] data is null");
            ToastUtils.show("打印失败，无打印数据");
            return true;
        }
        return false;
    }
}
