/*
 * Runs one update check through UpdateManager from a fragment that has no view and is added to the
 * caller's FragmentManager. The check starts once the fragment reaches onActivityCreated, not when
 * checkUpdate is called. When an update is found, an AlertDialog is shown; its confirm button
 * opens UpdateDialog to download, and its cancel button reports the cancel. A message result
 * instead toasts (in manual mode only) and reports onFailure. The listeners sit in static fields,
 * and the fragment removes itself on a message, a confirm or a cancel.
 */
package com.sankuai.erp.platform.component.upgrade;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import com.sankuai.erp.platform.ui.LoadingDialog;

/**
 * 外部通过调用静态方法checkUpdate来触发更新流程
 */
public class UpdateChecker extends Fragment {
    /**
     * Arguments key for the manual flag; arguments are kept when the fragment is re-created, so
     * onActivityCreated can read the flag back.
     */
    private static final String MANUAL_KEY = "manual_key";
    /**
     * Static and shared by every checker: each checkUpdate call overwrites this and
     * dialogCallback, so a later call replaces the listeners of a check that is still pending.
     */
    private static UpdateDecisionListener callback;
    private static UpdateDialog.DialogCallback dialogCallback;
    /**
     * Copied from the arguments in onActivityCreated; the UpdateManager callbacks read it to
     * decide whether to dismiss the loading dialog and toast.
     */
    private boolean manual;

    /**
     * 检查是否有更新
     */
    public static void checkUpdate(boolean manual, FragmentActivity activity) {
        // Passes a null decision listener, so no onFailure, onConfirm or onCancel is reported, and
        // the download dialog gets no callback.
        checkUpdate(manual, activity.getSupportFragmentManager(), null);
    }

    /**
     * 检查是否有更新, 不设置下载对话框监听
     */
    public static void checkUpdate(boolean manual, FragmentManager manager, UpdateDecisionListener updateDecisionListener) {
        checkUpdate(manual, manager, updateDecisionListener, null);
    }

    /**
     * @param manual                 是否手动检查:
     *                               1) true: 会弹出Loading提示框。当没有更新时，弹出Toast 提示;
     *                               没有结果时,弹出Toast 提示;
     *                               当有更新时，弹出升级对话框
     *                               2) false：检查更新时不会弹框。有更新时弹出对话框,没有结果失败都不会弹提示
     * @param updateDecisionListener 事件监听,:
     *                               1) onFailure 更新接口回调失败时触发,不区分自动还是手动;
     *                               2) onConfirm 有更新点击升级时触发;
     *                               3) onCancel 点击取消时触发;
     * @param dialogListener         Dialog Fragment监听器
     */
    public static void checkUpdate(boolean manual, FragmentManager manager, UpdateDecisionListener updateDecisionListener, UpdateDialog.DialogCallback dialogListener) {
        callback = updateDecisionListener;
        dialogCallback = dialogListener;
        // The fragment is added with no container and no tag, so it has no UI and only hosts the
        // check; commitAllowingStateLoss lets this run even after the activity saved its state.
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        UpdateChecker checker = new UpdateChecker();
        Bundle bundle = new Bundle();
        bundle.putBoolean(MANUAL_KEY, manual);
        checker.setArguments(bundle);
        fragmentTransaction.add(checker, null).commitAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The flag was put in the arguments by checkUpdate before the fragment was added.
        manual = getArguments().getBoolean(MANUAL_KEY);
        checkForUpdate();
    }

    /**
     * 检查更新
     */
    private void checkForUpdate() {
        // If the activity is gone or finishing, no dialog is shown and UpdateManager is not
        // called.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The dialog is built in both modes but shown only when manual, and every dismiss below is
        // guarded by the same flag.
        final LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        if (manual) {
            loadingDialog.setMessage("\u6b63\u5728\u68c0\u67e5\u66f4\u65b0\u3002\u3002\u3002");
            loadingDialog.show();
        }
        UpdateManager.getInstance().checkUpdate(new UpdateManager.UpdateCallback() {
            @Override
            public void onUpdate(int appVersion, String name, String versionName, boolean isMandatory) {
                if (manual) {
                    loadingDialog.dismiss();
                }
                // showUpdateDialog takes its title, text and mandatory flag from UpgradeConfig
                // fields, not from these callback arguments.
                showUpdateDialog();
            }

            @Override
            public void onMessage(String message) {
                if (manual) {
                    loadingDialog.dismiss();
                    // The result may arrive after the activity has finished, so the toast is
                    // guarded again here.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                }
                // Reported in manual and automatic mode alike.
                if (callback != null) {
                    callback.onFailure();
                }
                removeSelf();
            }
        }, UpgradeConfig.userId, UpgradeConfig.appKey);
    }


    /**
     * 显示版本更新提示界面
     */
    private void showUpdateDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The update counts as mandatory only when upgradeType equals 1, which leaves out the
        // cancel button below.
        boolean mandatory = UpgradeConfig.upgradeType == 1 ? true : false;
        final android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
        // Title is the app name, then the version name, then a fixed suffix.
        builder.setTitle(UpgradeConfig.appName + UpgradeConfig.versionName + "\u66f4\u65b0");
        builder.setMessage(UpgradeConfig.upgradeDescription);
        builder.setPositiveButton("\u66f4\u65b0", new DialogInterface.OnClickListener() {
            @Override
            @SuppressLint("InflateParams")
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null && getActivity() != null) {
                    dialog.dismiss();
                }
                if (callback != null) {
                    callback.onConfirm();
                }
                // The download dialog cannot be cancelled by back or outside touch, and it passes
                // its events to the static dialogCallback.
                UpdateDialog dialog2 = UpdateDialog.newInstance();
                dialog2.setCancelable(false);
                dialog2.setListener(dialogCallback);
                dialog2.show(getActivity().getSupportFragmentManager(), "dialog");
                removeSelf();
            }
        });
        // With cancel disabled, the dialog closes only through its buttons; a mandatory update has
        // only the confirm button.
        builder.setCancelable(false);
        if (!mandatory) {
            builder.setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (callback != null) {
                        callback.onCancel();
                    }
                    removeSelf();
                }
            });

        }
        builder.show();
    }

    /**
     * Removes this checker once its check has reached an outcome, so it does not run again
     * when the activity is re-created.
     */
    private void removeSelf() {
        // Null once the fragment is detached; in that case nothing is committed.
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /**
     * Listener for the outcome of the update prompt.
     */
    public interface UpdateDecisionListener {
        void onFailure();

        void onConfirm();

        void onCancel();
    }
}
