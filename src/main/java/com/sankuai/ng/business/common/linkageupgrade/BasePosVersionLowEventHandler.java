/*
 * Responds to a low POS version event by fetching a recommended download address and starting an
 * update download. handle cancels any pending request, subscribes to
 * LinkageUpgradeManager.getRecommendUrl and sends an analysis report. The response then goes
 * through handleUrl, which logs it, reports the check start and hands one UpdateItem to
 * UpdateManager. Subclasses supply the error callback, the version-name resolution and the
 * download listener. The shared CompositeDisposable holds the request subscription so that dispose
 * can cancel it.
 */
package com.sankuai.ng.business.common.linkageupgrade;

import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.business.monitor.analysis.AnalysisUtils;
import com.sankuai.ng.business.common.update.UpdateItems;
import com.sankuai.ng.business.common.update.UpdateItems.UpdateItem;
import com.sankuai.ng.business.common.update.UpdateManager;
import com.sankuai.ng.business.common.update.monitor.UpdateMonitorHelper;
import com.sankuai.ng.common.download.IDownloadListener;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.PosVersionLowEvent;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.sjst.rms.ls.login.to.AppRecommendUrl;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * PosVersionLowEvent 事件处理
 */
public abstract class BasePosVersionLowEventHandler implements EventHandler<PosVersionLowEvent> {

    private static final String LOG_TAG = "PosVersionLowEventHandle";
    /**
     * Holds the recommend-URL request subscription, added in onSubscribe, so disposeAll can cancel
     * it.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void handle(PosVersionLowEvent posVersionHighEvent) {
        // An empty event is logged and dropped, with no request and no analysis report.
        if (EmptyUtils.isEmptyObject(posVersionHighEvent)) {
            LogHelper.monitor(LOG_TAG, "posVersionHighEvent is null");
            return;
        }
        LogHelper.monitor(LOG_TAG, "当前POS版本低,开始下载");
        // Cancels a URL request left pending by an earlier event, so only the newest request
        // delivers a result.
        disposeAll();
        requestDownloadUrl();
        // The report goes out as soon as the request is started, without waiting for its result.
        AnalysisManager.getInstance().getDefaultReporter().report(
                AnalysisUtils.identityKey(this),
                MonitorCodes.CODE_J8FY9ZSJ_MV,
                MonitorCodes.CODE_RTLRZZJV
        );
    }

    @Override
    public void dispose() {
        disposeAll();
    }

    protected void disposeAll() {
        // clear() disposes every held subscription but keeps the container open, so the next
        // handle can add to it again.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
        }
    }

    private void requestDownloadUrl() {
        LinkageUpgradeManager
                .getInstance()
                .getRecommendUrl()
                .subscribe(new ApiSingleObserver<AppRecommendUrl>() {
                    @Override
                    public void onNext(AppRecommendUrl apiResponse) {
                        // Receives the payload already unwrapped from ApiResponse, on
                        // ThreadUtils's scheduler.
                        handleUrl(apiResponse);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(LOG_TAG, "getPosDownloadUrl： error: ", e);
                        // Network and API failures reach the subclass through the same onError
                        // that an empty payload uses.
                        BasePosVersionLowEventHandler.this.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    public void handleUrl(AppRecommendUrl appRecommendUrl) {
                        // An empty payload becomes an ApiException, so subclasses handle it like a
                        // request failure and nothing is downloaded.
                        if (EmptyUtils.isEmptyObject(appRecommendUrl)) {
                            ApiException e = ApiException.builder().errorMsg("主副收银版本不兼容，获取下载地址失败");
                            BasePosVersionLowEventHandler.this.onError(e);
                            return;
                        }
                        LogHelper.monitor(LOG_TAG, "立即升级  " + appRecommendUrl.toString());
                        // Runs before UpdateItem is built, so the check-start report is sent
                        // before the download call.
                        onUpgradeUrlReceived(appRecommendUrl);
                        // Only the version name is transformed, by the subclass's resolveVersion;
                        // url, md5 and versionCode are passed as received.
                        UpdateItem item = new UpdateItem(
                                appRecommendUrl.getUrl(),
                                appRecommendUrl.getMd5(),
                                resolveVersion(appRecommendUrl.versionName),
                                appRecommendUrl.getVersionCode(),
                                false);
                        UpdateItems items = UpdateItems.of(item);
                        // The listener is built from the same UpdateItems instance that is
                        // downloaded, so it can refer to the item being fetched.
                        UpdateManager.getInstance().download(items, createDownloadListener(items));
                    }
                });
    }

    /**
     * Overridable. A null argument skips reporting; otherwise the check start is reported with the
     * app type, URL and version code.
     */
    protected void onUpgradeUrlReceived(AppRecommendUrl appRecommendUrl) {
        if (appRecommendUrl == null) {
            return;
        }
        // 更新日志上报
        UpdateMonitorHelper.reportCheckStart(AppInfo.APP_TYPE, appRecommendUrl.url, appRecommendUrl.versionCode);
    }

    /**
     * 当升级出错时，回调
     */
    public abstract void onError(ApiException ex);

    /**
     * 解析version
     *
     * @param version appRecommendUrl中的version字段
     * @return 解析后的version
     */
    public abstract String resolveVersion(String version);

    /**
     * 创建下载监听器
     *
     * @param items 待更新的items
     * @return 下载listener
     */
    public abstract IDownloadListener createDownloadListener(UpdateItems items);
}
