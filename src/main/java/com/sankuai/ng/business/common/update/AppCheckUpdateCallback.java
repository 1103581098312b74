/*
 * Receives update-check results and turns them into dialogs on the main thread. onStart records
 * the start time and, for a manual check only, shows a loading dialog. onUpdate, onNone and
 * onError then dismiss that loading dialog and any message dialog left open before showing their
 * own. The static dialog references are shared across instances, so a newer result can close what
 * an older callback opened. Confirming an update builds a download request and shows UpdateDialog.
 * InstallDialogListener installs silently and skips exiting only on device model "P2".
 */
package com.sankuai.ng.business.common.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.download.IDownloadListener;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.dialog.LoadingDialog3;
import com.sankuai.ng.common.widget.mobile.dialog.LoadingDialogUtils;
import com.sankuai.ng.business.common.update.monitor.UpdateMonitorHelper;
import com.sankuai.ng.commonutils.StringUtils;

import java.io.File;

/**
 * Registered as the ICheckUpdateCallback implementation under the key CHECK_UPDATE_CALLBACK.
 */
@Keep
@ServiceInterface(interfaceClass = ICheckUpdateCallback.class, key = "CHECK_UPDATE_CALLBACK")
public final class AppCheckUpdateCallback implements ICheckUpdateCallback {

    // 触发检测更新的时间
    private long checkUpdateStartTime;

    /**
     * Bound to the main looper; every dialog step is posted through it, so callbacks may arrive on
     * any thread.
     */
    private Handler mHandler;
    /**
     * Only manual checks show the loading dialog and the "latest version" or failure dialogs;
     * onUpdate shows its dialog either way.
     */
    private boolean mIsManual;
    private String mAppName;
    /**
     * Directory where the downloaded apk is placed, named appName-versionName.apk.
     */
    private String mDownloadDir;

    // 检测更新 dialog 展示前的 loading
    private LoadingDialog3 mLoadingDialog;
    private IDownloadListener mDownloadListener;

    // 有新版本时弹出的更新页面，为了避免多次调用 show 导致显示多个页面，采用 static 持有弹窗引用
    private static UpdateDialog sCheckUpdateDialog;
    /**
     * Holds the latest "no update" or "check failed" dialog so the next result can dismiss it; it
     * is cleared when the user presses a button on it.
     */
    private static ConfirmDialog sPreviousShowingMessageDialog;

    public AppCheckUpdateCallback(boolean isManual, String downloadDir, String appName) {
        this.mIsManual = isManual;
        this.mDownloadDir = downloadDir;
        this.mAppName = appName;
        this.mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onStart() {
        // Recorded for automatic checks as well, since onUpdate reports the elapsed time in both
        // cases.
        checkUpdateStartTime = System.currentTimeMillis();
        if (!mIsManual) {
            return;
        }

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // With no top activity no loading dialog is created, and the later null checks on
                // mLoadingDialog cover that case.
                Activity activity = ActivityUtils.getTopActivity();
                if (activity != null) {
                    mLoadingDialog = new LoadingDialog3(activity);
                    mLoadingDialog.setMessage("正在检查更新...");
                    mLoadingDialog.show();
                }
            }
        });
    }

    @Override
    public void onUpdate(final CheckUpdateResult result, boolean isManual) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityUtils.getTopActivity();
                // With no live activity the result is dropped entirely, including its monitor
                // report below.
                if (activity == null || activity.isFinishing()) {
                    return;
                }

                // Loading, message and earlier update dialogs are closed first, so only one update
                // prompt is on screen.
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }

                if (sPreviousShowingMessageDialog != null && sPreviousShowingMessageDialog.isShowing()) {
                    sPreviousShowingMessageDialog.dismiss();
                }

                if (sCheckUpdateDialog != null && sCheckUpdateDialog.isAdded()) {
                    sCheckUpdateDialog.dismiss();
                }
                // Only the first entry of result.updates is offered to the user.
                showDialog(result.updates.get(0));
                // Reports the check duration; a start at 1000 ms and a result at 1800 ms report
                // 800.
                UpdateMonitorHelper.reportCheckUpdate(System.currentTimeMillis() - checkUpdateStartTime,
                        result, AppInfo.reportTag);
            }
        });
    }

    /**
     * Builds a non-cancelable AlertDialog on the current top activity; an app name "App" and
     * version "2.3.0" give the title "App2.3.0更新".
     */
    private void showDialog(final CheckUpdateResult.Body body) {
        final Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(mAppName + body.versionName + "更新");
        builder.setMessage(body.changeLog);

        builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
            @SuppressLint("InflateParams")
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The activity is fetched again at click time because it may differ from the one
                // that showed the prompt.
                final Activity activity = ActivityUtils.getTopActivity();

                // The dismiss is guarded so a failure there does not stop the download dialog from
                // opening.
                if (dialog != null) {
                    try {
                        dialog.dismiss();
                    } catch (Exception ignored) {
                    }
                }

                // Confirm reports code 0 here, while cancel reports 13 below.
                UpdateMonitorHelper.reportNotifyUpdate(0, false);

                // With directory "/d", app "App" and version "2.3.0", the target path is
                // "/d/App-2.3.0.apk".
                File apk = new File(mDownloadDir, mAppName + "-" + body.versionName + ".apk");
                UpdateItems.UpdateItem item = new UpdateItems.UpdateItem(body.appUrl, body.md5,
                        apk.getPath(), body.versionCode, body.forceUpdate);

                UpdateItems request = UpdateItems.of(item);

                // Kept in a static field so a later onUpdate can find it through isAdded() and
                // dismiss it.
                sCheckUpdateDialog = new UpdateDialog();
                // UpdateDialog is shown through the support FragmentManager, so any other activity
                // gets only a warning log and no download dialog.
                if (activity instanceof FragmentActivity) {
                    sCheckUpdateDialog.setUpdateUrl(body.appUrl)
                            .setForceUpdate(body.forceUpdate)
                            .setRequest(request)
                            .setDownloadDialogClickListener(new InstallDialogListener())
                            .show(((FragmentActivity) activity).getSupportFragmentManager(), "update");
                } else {
                    LogHelper.warn("AppCheckUpdateCallback", "activity是空/activity不是FragmentActviity");
                }
            }
        });
        // Back and outside touches do not close the prompt; with forceUpdate there is no cancel
        // button either, so only "更新" closes it.
        builder.setCancelable(false);
        if (!body.forceUpdate) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    UpdateMonitorHelper.reportNotifyUpdate(13, false);
                }
            });
        }
        // 展示弹窗
        builder.show();
    }

    @Override
    public void onNone() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityUtils.getTopActivity();
                // Automatic checks that find no update show nothing, and no loading dialog exists
                // for them to close.
                if (!mIsManual || activity == null || activity.isFinishing()) {
                    return;
                }

                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }

                if (sPreviousShowingMessageDialog != null && sPreviousShowingMessageDialog.isShowing()) {
                    sPreviousShowingMessageDialog.dismiss();
                }
                sPreviousShowingMessageDialog = new ConfirmDialog(activity);
                sPreviousShowingMessageDialog.setButtonMode(2);
                sPreviousShowingMessageDialog.setCancelable(false);
                sPreviousShowingMessageDialog.setCanceledOnTouchOutside(false);
                sPreviousShowingMessageDialog.setConfirmTitle("您当前软件为最新版本，无需更新");
                sPreviousShowingMessageDialog.setRightText("知道了");
                sPreviousShowingMessageDialog.setRightListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // 仅将该 Dialog 的引用置空
                        sPreviousShowingMessageDialog = null;
                    }
                });

                sPreviousShowingMessageDialog.show();
            }
        });
    }

    @Override
    public void onError(Exception e) {
        // Errors are logged for every check, but the dialog and the error report below happen only
        // for a manual check with a live activity.
        LogHelper.logError("onError ", e);

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityUtils.getTopActivity();
                if (!mIsManual || activity == null || activity.isFinishing()) {
                    return;
                }

                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }

                if (sPreviousShowingMessageDialog != null && sPreviousShowingMessageDialog.isShowing()) {
                    sPreviousShowingMessageDialog.dismiss();
                }

                sPreviousShowingMessageDialog = new ConfirmDialog(activity);
                sPreviousShowingMessageDialog.setCancelable(false);
                sPreviousShowingMessageDialog.setCanceledOnTouchOutside(false);
                sPreviousShowingMessageDialog.setConfirmTitle("软件版本检测请求处理失败");
                sPreviousShowingMessageDialog.setLeftText("取消");
                sPreviousShowingMessageDialog.setLeftListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // 仅将该 Dialog 的引用置空
                        sPreviousShowingMessageDialog = null;
                    }
                });
                sPreviousShowingMessageDialog.setRightText("重试");
                sPreviousShowingMessageDialog.setRightListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // 仅将该 Dialog 的引用置空，然后重新检查更新
                        sPreviousShowingMessageDialog = null;
                        UpdateManager2.getInstance().checkUpdate(false);
                    }
                });
                sPreviousShowingMessageDialog.show();
                // Runs after the dialog is shown, so an error in an automatic check is logged only
                // and never reported here.
                UpdateMonitorHelper.reportCheckError(1,
                        StringUtils.getStackTraceString(e));
            }
        });
    }

    private synchronized void download(UpdateItems item) {
        if (mDownloadListener == null) {
            mDownloadListener = ServiceLocator.getService(IDownloadListener.class, item);
        }

        UpdateManager.getInstance().download(item, mDownloadListener);
    }

    /**
     * Device-model-specific handling of the download dialog, keyed on Build.MODEL equal to "P2".
     */
    private class InstallDialogListener implements UpdateDialog.DownloadDialogClickListener {

        @Override
        public void onDismiss(boolean exitApp) {
            // On model P2 dismissing never exits the app, even when exitApp is true.
            if (StringUtils.contentEquals(Build.MODEL, "P2")) {
                return;
            }

            // The exit is posted to the main thread; killProcess is reached only if System.exit
            // returns.
            if (exitApp) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        System.exit(0);
                        Process.killProcess(Process.myPid());
                    }
                });
            }
        }

        @Override
        public boolean onInstall(final Context context, final String apkUrl) {
            if (StringUtils.contentEquals(Build.MODEL, "P2")) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        silentInstall(context, apkUrl);
                    }
                });
                return true;
            }
            return false;
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onBackground() {

        }

        private void silentInstall(Context context, String apkUrl) {
            String path = apkUrl.replace("file://", "");
            Intent tostall = new Intent("android.intent.action.SILENT_INSTALL_PACKAGE");
            tostall.putExtra("apkPath", path);
            // FLAG_INCLUDE_STOPPED_PACKAGES lets receivers in stopped apps get the broadcast as
            // well.
            tostall.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            context.sendBroadcast(tostall);

            // The "installing" loading indicator is shown after the broadcast is sent and is not
            // dismissed in this class.
            LoadingDialogUtils.showLoading("安装中...");
        }
    }
}
