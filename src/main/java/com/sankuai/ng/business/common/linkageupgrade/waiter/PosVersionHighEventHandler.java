/*
 * Handles a PosVersionHighEvent by showing a non-cancelable dialog on the current activity whose
 * two buttons both end in the process exiting. The right button first posts remindUpgrade on the
 * IO scheduler, shows a toast on a false result or an error, and exits from doAfterTerminate; the
 * left button exits at once. The dialog and the request's Disposable are kept in fields, so a
 * repeat event on the same activity is ignored and dispose can cancel the request.
 */
package com.sankuai.ng.business.common.linkageupgrade.waiter;

import android.app.Activity;
import android.os.Process;
import android.view.View;

import com.sankuai.ng.business.common.linkageupgrade.EventHandler;
import com.sankuai.ng.business.linkage.upgrade.mobile.R;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.event.PosVersionHighEvent;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.commonutils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PosVersionHighEventHandler implements EventHandler<PosVersionHighEvent> {

    private static final String TAG = "PosVersionHighEventHandle";
    /**
     * Last dialog built by handle, compared with the current activity to suppress duplicates; no
     * dismiss listener resets it, so only dispose clears it.
     */
    private ConfirmDialog dialog;

    /**
     * Set by requestRemindUpgrade; each tap replaces it, so dispose cancels only the latest
     * request.
     */
    private Disposable subscription;

    @Override
    public void handle(PosVersionHighEvent highEvent) {
        LogHelper.debug(TAG, "\u5f39\u51fa\u8054\u52a8\u964d\u7ea7\u7684\u63d0\u793a");
        Activity currentActivity = ActivityUtils.getCurrentActivity();
        // A dialog needs a live window, so a missing, destroyed or finishing activity drops the
        // event rather than queuing it.
        if (currentActivity == null || currentActivity.isDestroyed() || currentActivity.isFinishing()) {
            LogHelper.warn(TAG, "\u5f53\u524dcurrentActivity\u4e3a\u7a7a");
            return;
        }
        // A showing dialog owned by the same activity means the event is a repeat; if the owner
        // differs, a new dialog is built for the current activity and replaces the field.
        if (null != dialog && dialog.isShowing()) {
            Activity ownerActivity = dialog.getOwnerActivity();
            if (ownerActivity == currentActivity) {
                LogHelper.warn(TAG, "\u91cd\u590d\u7684\u8054\u52a8\u5347\u7ea7\u5f39\u7a97\uff0c\u8df3\u8fc7\u63d0\u9192");
                return;
            }
            LogHelper.warn(TAG, "\u5f39\u7a97\u4f9d\u9644\u7684Activity\u548c\u5f53\u524dActivity\u4e0d\u4e00\u81f4\uff0cownerActivity: " + ownerActivity + " currentActivity: " + currentActivity);
        }
        dialog = new ConfirmDialog(currentActivity);
        // Set explicitly because the duplicate check reads it back through getOwnerActivity.
        dialog.setOwnerActivity(currentActivity);
        // Back press and outside touches cannot close it, so the two buttons are the only way out
        // and both lead to process exit.
        dialog.setCancelable(false);
        dialog.setButtonMode(1);
        dialog.setConfirmTitle(ResourceUtils.getString(R.string.linkage_upgrade_dialog_downgrade));
        dialog.setRightText(ResourceUtils.getString(R.string.linkage_upgrade_dialog_downgrade_check_update));
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                LogHelper.info(TAG, "\u70b9\u51fb\u4e86\u901a\u77e5\u5347\u7ea7");
                requestRemindUpgrade();
            }
        });
        dialog.setLeftText(ResourceUtils.getString(R.string.linkage_upgrade_dialog_downgrade_i_know));
        dialog.setLeftListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                LogHelper.info(TAG, "\u70b9\u51fb\u4e86\u786e\u8ba4\uff0c\u9000\u51fa\u5e94\u7528");
                System.exit(0);
                Process.killProcess(Process.myPid());
            }
        });
        dialog.show();

    }

    /**
     * Runs the call off the main thread and delivers results on the main thread so toasts can
     * show. doAfterTerminate fires after either consumer has run, so the process exits whatever
     * the outcome; if the subscription is disposed first, it never fires and the app keeps
     * running.
     */
    private void requestRemindUpgrade() {
        subscription = NetworkManager.getService(RemindUpgradeApi.class)
                .remindUpgrade()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        LogHelper.info(TAG, "\u9000\u51fa\u5e94\u7528");
                        System.exit(0);
                        Process.killProcess(Process.myPid());
                    }
                })
                .subscribe(new Consumer<ApiResponse<Boolean>>() {
                    @Override
                    public void accept(ApiResponse<Boolean> response) throws Exception {
                        // A null body is dropped silently; the exit still follows from
                        // doAfterTerminate.
                        if (response == null) return;
                        // True means the server accepted the reminder; false shows a toast and
                        // logs the server's error message.
                        if (response.getData()) {
                            LogHelper.info(TAG, "\u901a\u77e5\u5347\u7ea7\u6210\u529f");
                        } else {
                            ToastUtils.show(ResourceUtils.getString(R.string.linkage_upgrade_dialog_remind_error));
                            LogHelper.error(TAG, "\u901a\u77e5\u5347\u7ea7\u5931\u8d25\uff1a" + response.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(ResourceUtils.getString(R.string.linkage_upgrade_dialog_remind_error));
                        LogHelper.error(TAG, "\u901a\u77e5\u5347\u7ea7\u5931\u8d25", throwable);
                    }
                });
    }

    /**
     * Cancelling a pending request also cancels the exit queued in doAfterTerminate. The dialog
     * reference is dropped without dismissing it, so the next handle builds a fresh dialog.
     */
    @Override
    public void dispose() {
        if (null != subscription && !subscription.isDisposed()) {
            subscription.dispose();
        }

        dialog = null;
    }
}
