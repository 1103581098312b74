/*
 * Drives the report dialog. It loads the common report list through ReportModelImpl and toggles
 * the view's loading state around the request. It also opens H5 dialogs, either for the chosen
 * report or for the fixed update-notes page. Every H5 URL is built by RmsUrlBuilders from an
 * encoded path plus a fragment. getView() is called in every callback with no null check, so the
 * view must stay attached until the request ends.
 */
package com.sankuai.ng.report.sdk.presenter;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.report.sdk.ReportContract;
import com.sankuai.ng.report.sdk.model.ReportModel;
import com.sankuai.ng.report.sdk.model.ReportModelImpl;
import com.sankuai.ng.report.sdk.to.ReportTo;
import com.sankuai.ng.retrofit2.HttpUrl;
import com.sankuai.ng.webbase.common.H5Launcher;
import com.sankuai.ng.webbase.common.H5PageConfig;
import com.sankuai.ng.webbase.common.utils.RmsUrlBuilders;

import io.reactivex.Scheduler;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.Disposable;

public class ReportDialogPresenter extends BasePresenter<ReportContract.ReportView> implements ReportContract.ReportPresenter {
    private static final String TAG = "ReportDialogPresenter";

    private ReportModel reportModel;

    /**
     * The scheduler passes to ReportModelImpl, so every view callback below runs on it.
     */
    public ReportDialogPresenter(Scheduler scheduler) {
        reportModel = new ReportModelImpl(scheduler);
    }

    @Override
    public void loadReportPage() {
        reportModel.loadCommonReport(new ApiSingleObserver<ReportTo>() {
            public void onNext(@NonNull ReportTo reportTo) {
                showReport(reportTo);
            }

            @Override
            public void onApiError(ApiException e) {
                // Loading is dismissed first, then the error message is shown both as a toast and
                // through showFailure with its code.
                getView().dismissLoading();
                getView().showToast(e.getErrorMsg());
                getView().showFailure(e.getErrorCode(), e.getErrorMsg());
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // The spinner appears at subscription, before the request returns. Both showReport
                // and onApiError dismiss it.
                getView().showLoading();
            }
        });
    }

    private void showReport(ReportTo reportTo) {
        getView().dismissLoading();
        getView().showReport(reportTo);
    }

    /**
     * A null item is ignored silently. An empty fragment is refused with a log and a toast,
     * because the fragment selects the page; path and title have defaults.
     */
    @Override
    public void onReportSelected(@Nullable ReportTo.Report item) {
        LogHelper.monitor(TAG, "showReconGuideDialog:" + item);
        if (item == null) {
            return;
        }
        if (StringUtils.isEmpty(item.fragment)) {
            LogHelper.error(TAG, "showReconGuideDialog:fragment is null");
            ToastUtils.show("Fragment为空");
            return;
        }
        // With an empty path and fragment "/x", the URL uses /web/fe.rms-report/pos.html with
        // fragment /x. A non-empty item.path replaces the default path as given, with no encoding.
        HttpUrl url = RmsUrlBuilders.buildRmsUrl(true)
                .encodedPath(StringUtils.isEmpty(item.path) ? "/web/fe.rms-report/pos.html" : item.path)
                .fragment(item.fragment)
                .build();
        // An empty item.title falls back to "对账引导".
        H5Launcher.showDialog(H5PageConfig.builder()
                .setTitle(StringUtils.isEmpty(item.title) ? "对账引导" : item.title)
                .setCompleteUrl(url)
                .build()
        );
    }

    @Override
    public void refresh() {
        LogHelper.info(TAG, "showUpdateNotesDialog");
        // Always the same page: the default report path with the /reportUpdateExplain fragment.
        HttpUrl commonUrl = RmsUrlBuilders.buildRmsUrl(true)
                .encodedPath("/web/fe.rms-report/pos.html")
                .fragment("/reportUpdateExplain")
                .build();
        H5Launcher.showDialog(H5PageConfig.builder()
                .setTitle("报表更新说明")
                .setCompleteUrl(commonUrl)
                .build()
        );
    }
}
