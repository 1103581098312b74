/*
 * Loading dialog that waits for a full config sync and reacts to its outcome. Showing the dialog
 * triggers onCreate, which subscribes to the sync service's waitForFull stream on the main thread,
 * and progress values are only logged. On completion the dialog either restarts the sync, when the
 * static secondCheckRequired flag was raised, or disposes the subscription and dismisses itself.
 * On error it disposes the subscription and offers retry or cancel. A static reference to the last
 * shown instance lets other code check or dismiss it without holding the dialog.
 */
package com.sankuai.ng.config.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.widget.mobile.base.DefaultLoadingDialog;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialogUtils;
import com.sankuai.ng.config.interfaces.IConfigSyncServiceWaiter;
import com.sankuai.ng.config.sync.waiter.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class ConfigProgressDialog extends DefaultLoadingDialog {
    private static final String TAG = "ConfigProgressDialog";
    /**
     * Set by show() and cleared only by dismissAndClear. The static helpers read it, and
     * dismissProgressDialog dismisses the dialog without clearing it.
     */
    private static final AtomicReference<ConfigProgressDialog> currentDialog = new AtomicReference<>();
    /**
     * Shared by all instances and read once per completed sync. Setting it to true makes the next
     * completion run one more sync.
     */
    private static final AtomicBoolean secondCheckRequired = new AtomicBoolean(false);
    private final Context context;
    private Disposable subscription;
    private boolean retryRequested;

    public ConfigProgressDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        setMessage("");
        // Touches outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);
    }

    public static void dismissProgressDialog() {
        ConfigProgressDialog dialog = ConfigProgressDialog.currentDialog.get();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static boolean isProgressDialogShowing() {
        ConfigProgressDialog dialog = ConfigProgressDialog.currentDialog.get();
        return dialog != null && dialog.isShowing();
    }

    public static void setSecondCheckRequired(boolean secondCheckRequired) {
        ConfigProgressDialog.secondCheckRequired.set(secondCheckRequired);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog.onCreate runs when the dialog is first shown, so the sync begins then rather than
        // at construction.
        startConfigSync();
    }

    @Override
    public void show() {
        super.show();
        ConfigProgressDialog.currentDialog.set(this);
    }

    private void dismissAndClear() {
        super.dismiss();
        ConfigProgressDialog.currentDialog.set(null);
    }

    public void setRetryRequested(boolean retryRequested) {
        this.retryRequested = retryRequested;
    }

    private void startConfigSync() {
        LogHelper.info(ConfigProgressDialog.TAG, retryRequested + "");
        // The new Disposable replaces the field. observeOn moves every callback below onto the
        // main thread, where the dialog and its fields are touched.
        subscription = ServiceLocator.getService(IConfigSyncServiceWaiter.class)
                .waitForFull()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    @SuppressLint("")
                    public void accept(Integer integer) throws Exception {
                        logProcess(integer);
                    }

                    @SuppressLint("")
                    public void logProcess(Integer integer) throws Exception {
                        LogHelper.info(ConfigProgressDialog.TAG, "process :" + integer);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError(throwable);
                    }

                    public void onError(Throwable throwable) throws Exception {
                        // The subscription is dropped before the error dialog appears, so a retry
                        // starts from a null subscription.
                        disposeSubscription();
                        showErrorDialog(throwable);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        onSyncFinished();
                    }
                });
    }

    private void onSyncFinished() {
        // Clearing the flag before restarting limits the extra pass to one per raise; if the flag
        // is raised again during that pass, another pass follows.
        if (secondCheckRequired.get()) {
            LogHelper.warn(ConfigProgressDialog.TAG, "有带拉取配置，需要二次检查");
            secondCheckRequired.set(false);
            startConfigSync();
        } else {
            disposeSubscription();
            dismissAndClear();
        }
    }

    private void disposeSubscription() {
        Disposable subscription = this.subscription;
        // Nulling the field first makes a second call a no-op, as happens when cancel runs after
        // the error path has already disposed the subscription.
        this.subscription = null;
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    private void showErrorDialog(Throwable throwable) {
        final String msgDetail;
        if (throwable instanceof ApiException) {
            final int code = ((ApiException) throwable).getErrorCode();
            // Only ApiException code 5001 gets the err1 text; any other code, and any other kind
            // of throwable, gets err2.
            if (code == 5001) {
                msgDetail = context.getString(R.string.config_back_message_err1);
            } else {
                msgDetail = context.getString(R.string.config_back_message_err2);
            }
        } else {
            msgDetail = context.getString(R.string.config_back_message_err2);
        }
        ConfirmDialogUtils.showConfirmDialog(context, msgDetail, context.getString(R.string.config_back_retry),
                context.getString(R.string.config_back_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retry dismisses this dialog and clears the static reference before
                        // subscribing again. The new sync therefore runs with this dialog off
                        // screen and finishes through onSyncFinished as usual.
                        dismissAndClear();
                        startConfigSync();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel ends any remaining subscription and closes the dialog without
                        // retrying.
                        disposeSubscription();
                        dismissAndClear();
                    }
                });
    }

}
