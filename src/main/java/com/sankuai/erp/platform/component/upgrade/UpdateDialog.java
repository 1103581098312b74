/*
 * Shows the download progress of an upgrade in a DialogFragment. onCreateDialog registers the
 * fragment with UpdateManager as its ProgressListener, and onActivityCreated starts the download.
 * Each progress callback posts one message to the DelayedHandler, whose callback updates the
 * views. The steps are waiting, progress, finished (which installs and reports onInstall), error
 * (which shows an error state) and fatal (which closes the dialog and opens the browser). The
 * buttons depend on the mandatory flag from UpgradeConfig, and DownloadState.isDownloading is
 * cleared on completion, error, fatal error and cancel.
 */
package com.sankuai.erp.platform.component.upgrade;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.BaseApplication;
import com.sankuai.erp.platform.util.BusHelper;
import com.sankuai.erp.platform.util.DelayedHandler;

import java.text.MessageFormat;

public class UpdateDialog extends DialogFragment implements UpdateManager.ProgressListener {
    /**
     * Message codes for the handler; each ProgressListener callback posts exactly one of these.
     */
    private static final int MSG_WAITING = 0x100;
    private static final int MSG_PROGRESS = 0x101;
    private static final int MSG_FINISHED = 0x102;
    private static final int MSG_ERROR = 0x103;
    private static final int MSG_CLOSE = 0x104;
    private TextView statusText;
    private ProgressBar progressBar;
    private TextView percentText;
    private TextView sizeText;
    /**
     * Updated only by onProgress with a positive total; used for the percent and for the finished
     * size line.
     */
    private long totalSize;
    private boolean mandatory;
    /**
     * Set when the user picks the background button; after that, errors become toasts because the
     * dialog's views are no longer shown.
     */
    private boolean inBackground;
    /**
     * If still empty in onActivityCreated, UpgradeConfig.downloadUrl is used instead.
     */
    private String downloadUrl;
    private Button positiveButton;
    private Button negativeButton;
    private View divider;
    private DialogCallback listener;
    //error flag
    private boolean failed;
    private DelayedHandler handler = new DelayedHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            final Context context = BaseApplication.getInstance();
            switch (msg.what) {
                case MSG_WAITING:
                    // The file size is boxed as a Long in onStart2, so this cast relies on
                    // that sender.
                    long fileSize = (long) msg.obj;
                    statusText.setText("\u7b49\u5f85\u4e2d");
                    // With a maximum of 100, the progress value set below is the percent itself.
                    progressBar.setMax(100);
                    statusText.setTextColor(Color.BLACK);
                    percentText.setText("0%");
                    // The size line is filled only for a known positive size; otherwise it keeps
                    // its layout text.
                    if (fileSize > 0) {
                        sizeText.setText(String.format("0M/%s", Formatter.formatFileSize(context, fileSize)));
                    }
                    break;
                case MSG_PROGRESS:
                    statusText.setText("\u4e0b\u8f7d\u4e2d");
                    long downoadSize = (long) msg.obj;
                    long percent = 0;
                    if (totalSize > 0) {
                        // Multiplying first keeps integer division from giving zero: 3145728 of
                        // 12582912 bytes gives 314572800 / 12582912 = 25.
                        percent = 100 * downoadSize / totalSize;
                    }
                    progressBar.setProgress((int) percent);
                    percentText.setText(MessageFormat.format("{0}%", percent));
                    sizeText.setText(String.format("%s/%s", Formatter.formatFileSize(context, downoadSize), Formatter.formatFileSize(context,totalSize)));
                    // Shows the background button and divider again, for example after an error
                    // state hid them.
                    if (!mandatory) {
                        positiveButton.setVisibility(View.VISIBLE);
                        divider.setVisibility(View.VISIBLE);
                    }
                    break;
                case MSG_FINISHED:
                    final String filePath = (String) msg.obj;
                    progressBar.setProgress(100);
                    statusText.setText("\u4e0b\u8f7d\u5b8c\u6210");
                    percentText.setText(R.string.platform_download_finish);
                    sizeText.setText(String.format("%s/%s", Formatter.formatFileSize(context, totalSize), Formatter.formatFileSize(context, totalSize)));
                    //dismiss dialog and install apk
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissAllowingStateLoss();
                            UpdateManager.getInstance().installApk(context, filePath);
                            if (listener != null) {
                                boolean mandatory = UpgradeConfig.upgradeType == 1 ? true : false;
                                listener.onInstall(mandatory);
                            }
                        }
                    }, 300);

                    break;
                case MSG_ERROR:
                    String error = (String) msg.obj;
                    // In background mode the dialog was already dismissed, so the error is toasted
                    // with the application context.
                    if (inBackground) {
                        //Already in background, let user go.
                        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                    } else {
                        statusText.setText(error);
                        statusText.setTextColor(Color.RED);
                        percentText.setText("");
                        sizeText.setText("");
                        // In the error state only the cancel button remains, also for a mandatory
                        // update, whose cancel listener was set in bindViews.
                        negativeButton.setText("\u53d6\u6d88");
                        negativeButton.setVisibility(View.VISIBLE);
                        positiveButton.setVisibility(View.GONE);
                        divider.setVisibility(View.GONE);
                    }
                    break;
                case MSG_CLOSE:
                    // A fatal error closes the dialog and hands the upgrade to the browser through
                    // UpdateManager.
                    dismissAllowingStateLoss();
                    UpdateManager.getInstance().openBrowser(BaseApplication.getInstance());
                default:
                    break;
            }
            return true;
        }
    });

    public static UpdateDialog newInstance() {
        return new UpdateDialog();
    }

    /**
     * Takes effect only if called before onActivityCreated, where the download starts.
     */
    public UpdateDialog setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public void setListener(DialogCallback listener) {
        this.listener = listener;
    }

    public UpdateDialog() {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MTDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        BusHelper.register(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Must be set before bindViews, which chooses the buttons from it.
        mandatory = UpgradeConfig.upgradeType == 1 ? true : false;
        View contentView = android.view.View.inflate(getActivity(), R.layout.platform_upgrade_dialog, null);
        bindViews(contentView);
        registerListener();
        builder.setView(contentView);
        return builder.create();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (TextUtils.isEmpty(downloadUrl)) {
            downloadUrl = UpgradeConfig.downloadUrl;
        }
        // The same fragment is passed as the listener that registerListener already set on
        // UpdateManager.
        UpdateManager.getInstance().startDownload(getActivity(), inBackground, downloadUrl, this);
    }

    private void registerListener() {
        UpdateManager.getInstance().setListener(this);
    }

    private void bindViews(View view) {
        statusText = (TextView) view.findViewById(R.id.download_status);
        progressBar = (ProgressBar) view.findViewById(R.id.download_progress);
        percentText = (TextView) view.findViewById(R.id.download_percent);
        sizeText = (TextView) view.findViewById(R.id.download_size);
        positiveButton = (Button) view.findViewById((R.id.button_positive));
        divider = view.findViewById(R.id.divider);
        negativeButton = (Button) view.findViewById(R.id.button_negative);

        if (!mandatory) {
            //显示后台下载按钮和取消按钮
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setText(getString(R.string.platform_download_background));
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The download keeps running; only the dialog closes, and later errors turn
                    // into toasts.
                    inBackground = true;
                    if (listener != null) {
                        listener.onBackground();
                    }
                    dismissAllowingStateLoss();
                }
            });

            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(getString(R.string.platform_download_cancel));
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //取消下载
                    DownloadState.isDownloading = false;
                    if (!failed) {
                        UpdateManager.getInstance().cancelDownload(getActivity());
                    }
                    if (listener != null) {
                        listener.onCancel();
                    }
                    dismissAllowingStateLoss();
                }
            });
        } else {
            //强制更新时隐藏所有按钮
            negativeButton.setVisibility(View.GONE);
            // This button is hidden for a mandatory update until an error state shows it; it
            // clears the flag without calling cancelDownload.
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DownloadState.isDownloading = false;
                    if (listener != null) {
                        listener.onCancel();
                    }
                    dismissAllowingStateLoss();
                }
            });
            positiveButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }


    }

    @Override
    public void onStart2(long totalSize) {
        Message message = Message.obtain();
        message.what = MSG_WAITING;
        // Boxed as a Long here and unboxed by the MSG_WAITING case.
        message.obj = totalSize;
        handler.sendMessage(message);
    }

    @Override
    public void onProgress(long downoadSize, long totalSize) {
        failed = false;
        // Progress with an unknown or zero total is dropped, so the handler never divides by a
        // zero total from this path.
        if (totalSize > 0) {
            this.totalSize = totalSize;
            Message message = Message.obtain();
            message.what = MSG_PROGRESS;
            message.obj = downoadSize;
            handler.sendMessage(message);
        }
    }

    @Override
    public void onComplete(String filePath) {
        Message message = Message.obtain();
        message.what = MSG_FINISHED;
        message.obj = filePath;
        handler.sendMessage(message);
        // The flag is cleared at once, while the view updates run later on the handler.
        DownloadState.isDownloading = false;
    }

    @Override
    public void onError(String error) {
        failed = true;
        Message message = Message.obtain();
        message.what = MSG_ERROR;
        message.obj = error;
        handler.sendMessage(message);
        DownloadState.isDownloading = false;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Exceptions from showing are swallowed, so callers get no error when the dialog cannot be
        // shown.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            //处理弹框显示异常
        }
    }

    @Override
    public void onFatalError() {
        DownloadState.isDownloading = false;
        handler.sendEmptyMessage(MSG_CLOSE);
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Skips the dismiss when the fragment is not attached, for example when the delayed
        // install runnable fires after the fragment was detached.
        if (getFragmentManager() != null) {
            super.dismissAllowingStateLoss();
        }
    }

    /**
     * onCancel comes from the cancel buttons, onInstall after installApk with the mandatory flag,
     * and onBackground from the background button.
     */
    public interface DialogCallback {
        void onCancel();

        void onInstall(boolean mandatory);

        void onBackground();
    }
}
