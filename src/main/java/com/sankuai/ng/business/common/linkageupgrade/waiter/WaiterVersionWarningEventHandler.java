/*
 * Handles an AppCheckEvent by showing a WaiterVersionWarningDialog; when its upgrade button is
 * tapped, it fetches the recommended package URL and opens the shared UpdateDialog as a forced
 * download. handle skips the event when no activity is current, when its own dialog is already
 * showing on that activity, or when the message lacks a title, subtitle or download URL. Fetch
 * subscriptions live in one CompositeDisposable that each tap clears and dispose shuts down. The
 * dialog appears only when the current activity is a FragmentActivity.
 */
package com.sankuai.ng.business.common.linkageupgrade.waiter;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.sankuai.ng.business.common.linkageupgrade.EventHandler;
import com.sankuai.ng.business.common.linkageupgrade.LinkageUpgradeManager;
import com.sankuai.ng.business.common.linkageupgrade.bean.AppCheckMsg;
import com.sankuai.ng.business.common.linkageupgrade.event.AppCheckEvent;
import com.sankuai.ng.business.common.update.UpdateDialog;
import com.sankuai.ng.business.common.update.UpdateItems;
import com.sankuai.ng.common.download.IDownloadListener;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.sjst.rms.ls.login.to.AppRecommendUrl;

import java.io.File;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class WaiterVersionWarningEventHandler implements EventHandler<AppCheckEvent> {

    private static final String TAG = "WaiterVersionWarningEventHandle";

    /**
     * Shared by every fetch: clear cancels earlier ones but leaves the set usable, while dispose
     * is final and any later add is disposed immediately.
     */
    protected CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Kept to detect a repeat on the same activity; it is not reset on dismiss or in dispose, so
     * the duplicate check depends on isDialogShowing.
     */
    private WaiterVersionWarningDialog dialog;
    @Override
    public void handle(AppCheckEvent event) {
        LogHelper.info(TAG, "\u5f39\u51fa\u8054\u52a8\u5347\u7ea7\u7684\u63d0\u793a");
        Activity currentActivity = ActivityUtils.getCurrentActivity();
        // Only a null activity is filtered here; a finishing or destroyed one still reaches the
        // show step.
        if (currentActivity == null) {
            LogHelper.warn(TAG, "\u5f53\u524dcontext\u4e3a\u7a7a");
            return;
        }
        if (null != dialog && dialog.isDialogShowing()) {
            // The activity the fragment is attached to serves as its owner for the comparison.
            FragmentActivity ownerActivity = dialog.getActivity();
            if (ownerActivity == currentActivity) {
                LogHelper.warn(TAG, "\u91cd\u590d\u7684\u8054\u52a8\u5347\u7ea7\u5f39\u7a97\uff0c\u8df3\u8fc7\u63d0\u9192");
                return;
            }
            LogHelper.warn(TAG, "\u5f39\u7a97\u4f9d\u9644\u7684Activity\u548c\u5f53\u524dActivity\u4e0d\u4e00\u81f4\uff0cownerActivity: " + ownerActivity + " currentActivity: " + currentActivity);
        }

        // All three fields must be non-empty; the dialog's confirm button checks the URL again.
        if (null == event.msg || TextUtils.isEmpty(event.msg.getTitle()) || TextUtils.isEmpty(event.msg.getSubTitle()) || TextUtils.isEmpty(event.msg.getDownloadUrl())) {
            LogHelper.warn(TAG, "\u53c2\u6570\u6570\u636e\u4e3a\u7a7a\uff0c\u8df3\u8fc7\u63d0\u9192");
            return;
        }

        dialog = new WaiterVersionWarningDialog();
        // The dialog gets a new AppCheckMsg built from the three fields rather than event.msg
        // itself.
        dialog.setCheckMsg(new AppCheckMsg(event.msg.getTitle(), event.msg.getSubTitle(), event.msg.getDownloadUrl()));
        dialog.setUpgradeListener(new WaiterVersionWarningDialog.UpgradeListener() {
            @Override
            public void onUpgrade() {
                LogHelper.monitor(TAG, "\u5f53\u524dPOS\u7248\u672c\u4f4e,\u5f00\u59cb\u4e0b\u8f7d");
                // clear runs before requestDownloadUrl, so only subscriptions made before this
                // tap are affected, not the new request.
                subscriptions.clear();
                requestDownloadUrl();
            }
        });
        // Without a FragmentActivity there is no support fragment manager, so nothing is shown.
        if (currentActivity instanceof FragmentActivity) {
            dialog.showDialog(((FragmentActivity) currentActivity).getSupportFragmentManager());
        }
    }

    /**
     * Same fetch as the low-version path, without the linkage flag or a base-class hook. The
     * subscription joins subscriptions, so the next tap or dispose cancels it; after dispose, the
     * add disposes it at once and nothing is shown.
     */
    private void requestDownloadUrl() {
        LinkageUpgradeManager.getInstance().getRecommendUrl().subscribe(new ApiSingleObserver<AppRecommendUrl>() {

            @Override
            public void onApiError(ApiException e) {
                LogHelper.error(TAG, "getPosDownloadUrl\uff1a error: ", e);
                showError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                subscriptions.add(d);
            }

            @Override
            public void onNext(AppRecommendUrl appRecommendUrl) {
                // An empty result is turned into an ApiException with the fixed message, so it
                // gets the same toast as a network failure.
                if (EmptyUtils.isEmptyObject(appRecommendUrl)) {
                    ApiException error = ApiException.builder().errorMsg("\u4e3b\u526f\u6536\u94f6\u7248\u672c\u4e0d\u517c\u5bb9\uff0c\u83b7\u53d6\u4e0b\u8f7d\u5730\u5740\u5931\u8d25");
                    showError(error);
                    return;
                }
                LogHelper.monitor(TAG, "\u7acb\u5373\u5347\u7ea7  " + appRecommendUrl.toString());
                // A one-item request whose local path comes from getDownloadPath with the server's
                // versionName.
                final UpdateItems.UpdateItem item = new UpdateItems.UpdateItem(appRecommendUrl.getUrl(),
                        appRecommendUrl.getMd5(),
                        getDownloadPath(appRecommendUrl.versionName),
                        appRecommendUrl.getVersionCode(),
                        false);
                UpdateItems request = UpdateItems.of(item);
                IDownloadListener listener = ServiceLocator.getService(IDownloadListener.class);
                Activity activity = ActivityUtils.getCurrentActivity();
                // Shown only when the registered IDownloadListener is an UpdateDialog and the
                // current activity is a FragmentActivity; otherwise the fetched URL goes unused.
                if (listener instanceof UpdateDialog && activity instanceof FragmentActivity) {
                    UpdateDialog dialog = (UpdateDialog) listener;
                    dialog.setCancelable(false);
                    // Forced and non-cancelable, shown under the literal tag update.
                    dialog.setUpdateUrl(item.url)
                            .setForceUpdate(true)
                            .setRequest(request)
                            .show(((FragmentActivity) activity).getSupportFragmentManager(),
                                    "update");
                }
            }
        });
    }

    /**
     * For example, appName app and version 3.1 give downloadDir/app-3.1.apk; a null version gives
     * app-null.apk.
     */
    private String getDownloadPath(String version) {
        return new File(AppInfo.downloadDir, AppInfo.appName + "-" + version + ".apk").getPath();
    }


    /**
     * Toasts the exception's message, passing the fixed string to getErrorMsg as its default.
     */
    private void showError(ApiException error) {
        ToastUtils.show(error.getErrorMsg("\u4e3b\u526f\u6536\u94f6\u7248\u672c\u4e0d\u517c\u5bb9\uff0c\u83b7\u53d6\u4e0b\u8f7d\u5730\u5740\u5931\u8d25"));
    }


    /**
     * dispose, unlike the clear in onUpgrade, is final: a later handle can still show the dialog,
     * but any fetch it starts is cancelled as soon as it subscribes.
     */
    @Override
    public void dispose() {
        // Runs at teardown.
        if (null != subscriptions && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
    }
}
