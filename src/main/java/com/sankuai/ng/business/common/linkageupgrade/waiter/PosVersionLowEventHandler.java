/*
 * Handles a PosVersionLowEvent by showing a non-cancelable dialog whose right button fetches a
 * recommended package URL and opens the shared UpdateDialog as a forced linkage download. It
 * extends BasePosVersionLowEventHandler: fetches join the inherited disposables set, and the
 * overridden onError, resolveVersion and createDownloadListener, plus the inherited
 * onUpgradeUrlReceived hook, plug into that base. Before showing, handle skips the event when its
 * own dialog is already up on the current activity or when the download fragment tagged update is
 * visible and resumed. A dismiss listener clears the dialog field, so a later event can show the
 * dialog again.
 */
package com.sankuai.ng.business.common.linkageupgrade.waiter;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.sankuai.ng.business.common.update.UpdateDialog;
import com.sankuai.ng.business.common.update.UpdateItems;
import com.sankuai.ng.business.linkage.upgrade.mobile.R;
import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.business.monitor.analysis.AnalysisUtils;
import com.sankuai.ng.business.common.linkageupgrade.BasePosVersionLowEventHandler;
import com.sankuai.ng.business.common.linkageupgrade.LinkageUpgradeManager;
import com.sankuai.ng.common.download.IDownloadListener;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.PosVersionLowEvent;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.sjst.rms.ls.login.to.AppRecommendUrl;

import java.io.File;

import io.reactivex.disposables.Disposable;

public class PosVersionLowEventHandler extends BasePosVersionLowEventHandler {
    /**
     * Fragment tag shared by the show call in requestDownloadUrl and the lookup in
     * isUpdateDialogShowing; changing one without the other breaks the skip check.
     */
    private static final String UPDATE_TAG = "update";
    private static final String TAG = "PosVersionLowEventHandle";
    /**
     * Cleared by the dismiss listener and by dispose, so a non-null, showing value means this
     * handler's dialog is on screen.
     */
    private ConfirmDialog dialog;


    @Override
    public void handle(PosVersionLowEvent event) {
        LogHelper.info(TAG, "\u5f39\u51fa\u8054\u52a8\u5347\u7ea7\u7684\u63d0\u793a");
        Activity currentActivity = ActivityUtils.getCurrentActivity();
        if (currentActivity == null || currentActivity.isDestroyed() || currentActivity.isFinishing()) {
            LogHelper.warn(TAG, "\u5f53\u524dcurrentActivity\u4e3a\u7a7a");
            return;
        }
        // The same activity with a showing dialog means a repeat event; a different owner falls
        // through and a new dialog is built over the current activity.
        if (null != dialog && dialog.isShowing()) {
            Activity ownerActivity = dialog.getOwnerActivity();
            if (ownerActivity == currentActivity) {
                LogHelper.warn(TAG, "\u91cd\u590d\u7684\u8054\u52a8\u5347\u7ea7\u5f39\u7a97\uff0c\u8df3\u8fc7\u63d0\u9192");
                return;
            }
            LogHelper.warn(TAG, "\u5f39\u7a97\u4f9d\u9644\u7684Activity\u548c\u5f53\u524dActivity\u4e0d\u4e00\u81f4\uff0cownerActivity: " + ownerActivity + " currentActivity: " + currentActivity);
        }

        // When the forced download fragment is already on screen an upgrade is under way, so a
        // second prompt over it is skipped.
        if (isUpdateDialogShowing()) {
            LogHelper.warn(TAG, "\u5f53\u524d\u6b63\u5728\u4e0b\u8f7d\u5f39\u7a97\u4e2d\uff0c\u8df3\u8fc7\u63d0\u9192");
            return;
        }

        dialog = new ConfirmDialog(currentActivity);
        dialog.setButtonMode(2);
        dialog.setCancelable(false);
        // Needed by the duplicate check, which compares getOwnerActivity with the current
        // activity.
        dialog.setOwnerActivity(currentActivity);
        dialog.setConfirmTitleRes(R.string.linkage_upgrade_dialog_upgrade);
        dialog.setRightTextRes(R.string.linkage_upgrade_immediately);
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // event is the handle parameter captured by the listener; if EmptyUtils treats it
                // as empty, the tap does nothing.
                if (EmptyUtils.isEmptyObject(event)) {
                    LogHelper.monitor(TAG, "posVersionHighEvent is null");
                    return;
                }
                LogHelper.monitor(TAG, "\u5f53\u524d\u8bbe\u5907\u7248\u672c\u4f4e,\u5f00\u59cb\u4e0b\u8f7d");
                // Ordered before requestDownloadUrl so that whatever disposeAll cancels cannot
                // include the fetch started on the next line.
                disposeAll();
                requestDownloadUrl();
                // Here this is the anonymous DebouncedClickListener, not the handler, so the
                // report key comes from the listener instance.
                AnalysisManager.getInstance().getDefaultReporter().report(AnalysisUtils.identityKey(this),
                        "b_eco_j8fy9zsj_mv",
                        "c_eco_rtlrzzjv");
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The callback's dialog parameter shadows the field, so the outer-class qualifier
                // is needed to clear the field.
                PosVersionLowEventHandler.this.dialog = null;
            }
        });
        dialog.show();
    }


    /**
     * Reads the current activity again and requires the fragment tagged update to be both
     * user-visible and resumed. Precondition: the current activity must be a FragmentActivity, or
     * the cast throws ClassCastException.
     */
    private boolean isUpdateDialogShowing() {
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getCurrentActivity();
        if (activity == null || activity.getSupportFragmentManager() == null) {
            return false;
        }
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(UPDATE_TAG);
        return fragment != null && fragment.getUserVisibleHint() && fragment.isResumed();
    }

    /**
     * Lets the base class release its state first, then drops the dialog reference without
     * dismissing the dialog.
     */
    @Override
    public void dispose() {
        super.dispose();
        dialog = null;
    }

    /**
     * Subscribes to LinkageUpgradeManager's recommend-URL source and stores the Disposable in the
     * inherited disposables set. API failures and an empty result both reach onError, which shows
     * a toast; only a non-empty result opens the download dialog.
     */
    private void requestDownloadUrl() {
        LinkageUpgradeManager.getInstance().getRecommendUrl().subscribe(new ApiSingleObserver<AppRecommendUrl>() {

            @Override
            public void onApiError(ApiException e) {
                LogHelper.error(TAG, "getPosDownloadUrl\uff1a error: ", e);
                PosVersionLowEventHandler.this.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AppRecommendUrl appRecommendUrl) {
                // An empty result is turned into an ApiException with the fixed message, so it
                // reaches the same toast as a network failure.
                if (EmptyUtils.isEmptyObject(appRecommendUrl)) {
                    ApiException error = ApiException.builder().errorMsg("\u4e3b\u526f\u6536\u94f6\u7248\u672c\u4e0d\u517c\u5bb9\uff0c\u83b7\u53d6\u4e0b\u8f7d\u5730\u5740\u5931\u8d25");
                    PosVersionLowEventHandler.this.onError(error);
                    return;
                }
                LogHelper.monitor(TAG, "\u7acb\u5373\u5347\u7ea7  " + appRecommendUrl.toString());
                // The base-class hook gets the URL before the download dialog is built.
                PosVersionLowEventHandler.this.onUpgradeUrlReceived(appRecommendUrl);
                // Builds a one-item request from the URL, MD5, local path from resolveVersion and
                // version code; for example, versionName 1.2.0 gives the path
                // downloadDir/appName-1.2.0.apk.
                final UpdateItems.UpdateItem item = new UpdateItems.UpdateItem(appRecommendUrl.getUrl(),
                        appRecommendUrl.getMd5(),
                        PosVersionLowEventHandler.this.resolveVersion(appRecommendUrl.versionName),
                        appRecommendUrl.getVersionCode(),
                        false);
                UpdateItems request = UpdateItems.of(item);
                // The update UI is whatever IDownloadListener ServiceLocator returns; it is shown
                // only when that is an UpdateDialog and the current activity is a
                // FragmentActivity, otherwise the URL is fetched and nothing appears.
                IDownloadListener listener = ServiceLocator.getService(IDownloadListener.class);
                Activity activity = ActivityUtils.getCurrentActivity();
                if (listener instanceof UpdateDialog && activity instanceof FragmentActivity) {
                    UpdateDialog dialog = (UpdateDialog) listener;
                    // Forced, non-cancelable and flagged as a linkage upgrade, shown under
                    // UPDATE_TAG so that isUpdateDialogShowing can find it on the next event.
                    dialog.setCancelable(false);
                    dialog.setUpdateUrl(item.url)
                            .setForceUpdate(true)
                            .setRequest(request)
                            .setLinkUpgrade(true)
                            .show(((FragmentActivity) activity).getSupportFragmentManager(),
                                        UPDATE_TAG);
                }
            }
        });
    }

    /**
     * Joins AppInfo.appName and the version into an APK file name under AppInfo.downloadDir; for
     * example, app and 2.0 give downloadDir/app-2.0.apk, and a null version gives app-null.apk.
     */
    @Override
    public String resolveVersion(String version) {
        return new File(AppInfo.downloadDir, AppInfo.appName + "-" + version + ".apk").getPath();
    }

    /**
     * Toasts the exception's message, passing the fixed string to getErrorMsg as its default.
     */
    @Override
    public void onError(ApiException error) {
        ToastUtils.show(error.getErrorMsg("\u4e3b\u526f\u6536\u94f6\u7248\u672c\u4e0d\u517c\u5bb9\uff0c\u83b7\u53d6\u4e0b\u8f7d\u5730\u5740\u5931\u8d25"));
    }

    /**
     * Reuses the registered IDownloadListener; when it is an UpdateDialog, it is pointed at the
     * request, the URL of the first item and forced mode. An empty items list throws at get(0).
     * Any other listener type is returned unchanged.
     */
    @Override
    public IDownloadListener createDownloadListener(UpdateItems request) {
        IDownloadListener listener = ServiceLocator.getService(IDownloadListener.class);
        if (listener instanceof UpdateDialog) {
            UpdateDialog dialog = (UpdateDialog) listener;
            dialog.setRequest(request);
            dialog.setUpdateUrl(request.items.get(0).url);
            dialog.setForceUpdate(true);
        }
        return listener;
    }
}
