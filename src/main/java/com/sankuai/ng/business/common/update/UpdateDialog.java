/*
 * Shows download progress for an update package in a dialog and installs the package when the
 * download finishes. Once the activity is created, the dialog asks UpdateManager to download its
 * UpdateItems with itself as listener; the listener callbacks post messages to mWeakHandler, and
 * only the handler touches the views. Setters must be called before show, since initView reads
 * isForceUpdate when the dialog is built: a forced update hides both buttons, otherwise the user
 * can move the download to the background or cancel it. On completion the dialog closes and hands
 * the file to the caller's DownloadDialogClickListener or the system installer, falling back to
 * the browser when installing fails.
 */
package com.sankuai.ng.business.common.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sankuai.ng.business.common.update.monitor.UpdateMonitorHelper;
import com.sankuai.ng.business.common.update.waiter.R;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.download.DownloadException;
import com.sankuai.ng.common.download.DownloadManager;
import com.sankuai.ng.common.download.IDownloadListener;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.commonutils.ToastUtils;

import java.io.File;
import java.text.MessageFormat;

@Keep
@ServiceInterface(interfaceClass = IDownloadListener.class, key = UpdateConstants.DOWNLOAD_COMPLETE_CALLBACK_KEY)
public class UpdateDialog extends DialogFragment implements IDownloadListener {

    /**
     * Message codes for mWeakHandler, each carrying its payload in msg.obj: total bytes, current
     * bytes, file path, error text, or nothing for the browser switch.
     */
    private static final int MSG_READY = 256;

    private static final int MSG_REFRESH = 257;

    private static final int MSG_COMPLETE = 258;

    private static final int MSG_FAILURE = 259;

    private static final int MSG_SWITCH_TO_BROWSER = 260;

    private TextView mDownloadStatus;

    private ProgressBar mDownloadProgress;

    private TextView mDownloadPercent;

    private TextView mDownloadSize;

    private Button mPositiveButton;

    private Button mNegativeButton;

    private View mDriver;

    private boolean isForceUpdate;

    /**
     * The items to download; onActivityCreated passes them to UpdateManager and
     * reportDownloadResult reads their link flag.
     */
    private UpdateItems request;

    private boolean isLinkUpgrade;

    private DownloadDialogClickListener mDownloadDialogClickListener;
    private String mDownloadUrl;
    /**
     * Holds the last positive total from onProgress, written before each refresh message so the
     * handler divides by the latest total.
     */
    private long mTotalSize;
    /**
     * Id recorded in onStart and used by the cancel button; cleared on completion or failure.
     */
    private String downloadRequestId;
    /*
     * 弹框是否转到后台下载
     */
    private boolean isBackground;

    /**
     * Every case reads views assigned in initView, so the messages rely on onCreateDialog having
     * run.
     */
    private WeakHandler mWeakHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            final long percent;
            final String apkPath;
            final Context context = AppContext.getContext();
            switch (msg.what) {
                case MSG_READY:
                    long length = (long) msg.obj;
                    mDownloadStatus.setText("等待中");
                    mDownloadProgress.setMax(100);
                    mDownloadStatus.setTextColor(0xFF000000);
                    mDownloadPercent.setText("0%");
                    // Only a positive total is shown after "0M/"; a non-positive total leaves the
                    // size text unchanged.
                    if (length > 0) {
                        mDownloadSize.setText(String.format("0M/%s",
                                Formatter.formatFileSize(context, length)));
                    }
                    break;
                case MSG_REFRESH:
                    mDownloadStatus.setText("下载中");
                    long current = (long) msg.obj;
                    // Integer percent of the known total, e.g. 5,242,880 of 20,971,520 bytes gives
                    // 25; with no known total it stays 0.
                    percent = mTotalSize > 0 ? current * 100 / mTotalSize : 0;
                    mDownloadProgress.setProgress((int) percent);
                    mDownloadPercent.setText(MessageFormat.format("{0}%", percent));
                    mDownloadSize.setText(String.format("%s/%s",
                            Formatter.formatFileSize(context, current),
                            Formatter.formatFileSize(context, mTotalSize)));

                    // For a non-forced update, this re-shows the background button and divider,
                    // undoing what a failure display hid.
                    if (!isForceUpdate) {
                        mPositiveButton.setVisibility(View.VISIBLE);
                        mDriver.setVisibility(View.VISIBLE);
                    }
                    break;
                case MSG_COMPLETE:
                    apkPath = (String) msg.obj;

                    mDownloadProgress.setProgress(100);
                    mDownloadStatus.setText("下载完成");
                    mDownloadPercent.setText(R.string.platform_download_finish);
                    mDownloadSize.setText(String.format("%s/%s",
                            Formatter.formatFileSize(context, mTotalSize),
                            Formatter.formatFileSize(context, mTotalSize)));

                    // After 300 ms the dialog closes and the package is installed. Without a
                    // listener the system installer runs; with one, onInstall returning false
                    // still uses the system installer, and onDismiss follows either way.
                    mWeakHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissAllowingStateLoss();
                            if (mDownloadDialogClickListener == null) {
                                installApk(context, apkPath);
                            } else {
                                if (!mDownloadDialogClickListener.onInstall(context, apkPath)) {
                                    installApk(context, apkPath);
                                }
                                mDownloadDialogClickListener.onDismiss(isForceUpdate);
                            }
                        }
                    }, 300);
                    break;
                case MSG_FAILURE:
                    String message = (String) msg.obj;
                    // In background mode the dialog is gone, so the error goes to a toast.
                    // Otherwise it shows in red with the background button and divider hidden,
                    // leaving only the negative button, which stays hidden for a forced update.
                    if (isBackground) {
                        ToastUtils.show(message);
                    } else {
                        mDownloadStatus.setText(message);
                        mDownloadStatus.setTextColor(0xFFFF0000);
                        mDownloadPercent.setText("");
                        mDownloadSize.setText("");

                        mNegativeButton.setText("取消");
                        mPositiveButton.setVisibility(View.GONE);
                        mDriver.setVisibility(View.GONE);
                    }
                    break;
                // Closes the dialog and opens the download URL in a browser.
                case MSG_SWITCH_TO_BROWSER:
                    dismissAllowingStateLoss();
                    downloadByBrowser(AppContext.getContext());
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    /**
     * Uses a title-less style with the MTDialog theme.
     */
    public UpdateDialog() {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MTDialog);
    }

    public UpdateDialog setUpdateUrl(String updateUrl) {
        mDownloadUrl = updateUrl;
        return this;
    }

    public UpdateDialog setForceUpdate(boolean isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
        return this;
    }

    public UpdateDialog setRequest(UpdateItems request) {
        this.request = request;
        return this;
    }

    public UpdateDialog setLinkUpgrade(boolean isLinkUpgrade) {
        this.isLinkUpgrade = isLinkUpgrade;
        return this;
    }

    /**
     * 设置点击事件
     */
    public UpdateDialog setDownloadDialogClickListener(DownloadDialogClickListener listener) {
        this.mDownloadDialogClickListener = listener;
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Inflates the layout and wires the buttons through initView before the AlertDialog is built.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = View.inflate(getActivity(), R.layout.update_upgrade_dialog, null);
        initView(view);
        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts every item in request with this dialog as listener, so progress and completion of
        // each item arrive here. A null or empty request starts nothing, and the dialog keeps its
        // initial layout.
        UpdateManager.getInstance().download(request, this);
    }

    private void initView(View view) {
        mDownloadStatus = (TextView) view.findViewById(R.id.download_status);
        mDownloadProgress = (ProgressBar) view.findViewById(R.id.download_progress);
        mDownloadPercent = (TextView) view.findViewById(R.id.download_percent);
        mDownloadSize = (TextView) view.findViewById(R.id.download_size);

        mPositiveButton = (Button) view.findViewById(R.id.button_positive);
        mDriver = view.findViewById(R.id.divider);
        mNegativeButton = (Button) view.findViewById(R.id.button_negative);

        // Read once when the view is built, so calling setForceUpdate after creation does not
        // change the buttons.
        if (!isForceUpdate) {
            mPositiveButton.setVisibility(View.VISIBLE);
            mPositiveButton.setText(getString(R.string.platform_download_background));
            mPositiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is set before dismissing so that a later failure goes to a toast
                    // instead of the closed dialog.
                    isBackground = true;
                    if (mDownloadDialogClickListener != null) {
                        mDownloadDialogClickListener.onBackground();
                    }
                    dismissAllowingStateLoss();
                }
            });
            mNegativeButton.setVisibility(View.VISIBLE);
            mNegativeButton.setText(getString(R.string.platform_download_cancel));
            mNegativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancels by the id recorded in onStart, then tells the listener and closes.
                    DownloadManager.getInstance().cancel(downloadRequestId);
                    if (mDownloadDialogClickListener != null) {
                        mDownloadDialogClickListener.onCancel();
                    }
                    dismissAllowingStateLoss();
                }
            });
        } else {
            mNegativeButton.setVisibility(View.GONE);
            mPositiveButton.setVisibility(View.GONE);
            mDriver.setVisibility(View.GONE);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Any exception from showing, such as the one thrown when the activity state was already
        // saved, is dropped, and the caller is not told.
        try {
            super.show(manager, tag);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Skips dismissal when the fragment has no manager, as when the delayed completion
        // runnable runs after the dialog was already closed.
        if (getFragmentManager() != null) {
            super.dismissAllowingStateLoss();
        }
    }

    private long downloadStartTime = 0;
    @Override
    public void onStart(String requestId) {
        // Start time for the duration that reportDownloadResult sends.
        downloadStartTime = System.currentTimeMillis();
        downloadRequestId = requestId;
    }

    @Override
    public void onProgress(String requestId, long current, long total) {
        // A current of 0 is treated as ready and carries the total. Later calls refresh only when
        // the total is positive, so progress of unknown size is not shown.
        if (current == 0L) {
            Message msg = Message.obtain();
            msg.what = MSG_READY;
            msg.obj = total;
            mWeakHandler.sendMessage(msg);
        } else if (total > 0) {
            mTotalSize = total;
            Message msg = Message.obtain();
            msg.what = MSG_REFRESH;
            msg.obj = current;
            mWeakHandler.sendMessage(msg);
        }
    }

    @Override
    public void onComplete(String requestId, String url) {
        Message msg = Message.obtain();
        msg.what = MSG_COMPLETE;
        msg.obj = url;
        mWeakHandler.sendMessage(msg);

        // Cleared so the cancel button no longer targets a finished download.
        downloadRequestId = null;
        reportDownloadResult();
    }

    /**
     * Reports the time elapsed since onStart under one of three codes: 4 when the request has a
     * main item marked link upgrade, else 5 when this dialog was flagged link upgrade, else 1. For
     * example, a start at 1,000 ms and completion at 6,000 ms reports 5,000. A null request
     * reports nothing.
     */
    private void reportDownloadResult() {
        if (request == null) {
            return;
        }
        if (request.hasLinkUpgrade()) {
            UpdateMonitorHelper.reportDownloadUpdate(
                    4,
                    System.currentTimeMillis() - downloadStartTime);
        } else if (isLinkUpgrade) {
            UpdateMonitorHelper.reportDownloadUpdate(
                    5,
                    System.currentTimeMillis() - downloadStartTime);
        } else {
            UpdateMonitorHelper.reportDownloadUpdate(
                    1,
                    System.currentTimeMillis() - downloadStartTime);
        }
    }

    @Override
    public void onFailed(String requestId, DownloadException exception) {
        Message msg = Message.obtain();
        msg.what = MSG_FAILURE;
        // The exception's message is the text the handler shows or toasts.
        msg.obj = exception.getMessage();
        mWeakHandler.sendMessage(msg);

        downloadRequestId = null;
        UpdateMonitorHelper.reportDownloadException(exception);
    }


    /**
     * Strips the file scheme from the path and asks the system to install the package. From
     * Android N on, a file URI may not be handed to another app, so it goes through FileProvider
     * with the authority package name plus ".update.FileProvider", which must match a provider in
     * the manifest, and read access is granted. Older versions use a plain file URI. Any exception
     * shows a toast and opens the download URL in a browser.
     */
    private void installApk(Context context, String url) {
        if (url == null || context == null) {
            return;
        }
        try {
            url = url.replace("file://", "");
            File file = new File(url);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri data;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                data = FileProvider.getUriForFile(context.getApplicationContext(),
                        context.getPackageName() + ".update.FileProvider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                data = Uri.fromFile(file);
            }
            // NEW_TASK is needed because the context passed here may not be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show("安装失败,请使用浏览器重新下载并安装");
            downloadByBrowser(context);
        }
    }

    /**
     * 启动浏览器下载
     */
    private void downloadByBrowser(Context context) {
        // Opens mDownloadUrl as a browsable link; a null context does nothing, and any failure to
        // parse or launch is ignored.
        if (context == null) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(mDownloadUrl));
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Lets the caller react to dialog events: onCancel after the cancel button has cancelled the
     * download, onBackground when the download moves to the background, and onInstall then
     * onDismiss once the download completes.
     */
    public interface DownloadDialogClickListener {
        /**
         * 点击取消回调
         */
        void onCancel();

        /**
         * 开始安装
         *
         * @return false:表示使用默认实现, true:表示自行安装
         */
        boolean onInstall(Context context, String apkPath);

        /**
         * 对话框正常消失
         */
        void onDismiss(boolean isForceUpdate);

        /**
         * 转到后台进行下载
         */
        void onBackground();
    }
}
