/*
 * Runs one runtime permission request through a headless platform Fragment attached to the
 * caller's activity and reports the outcome through PermissionRequestHandler.handleResult. start
 * builds the fragment, puts the ids in its arguments and the two callbacks straight into fields,
 * then swaps it in under a fixed tag. onCreate looks the permission up in the PermissionGuard
 * singleton, arms a 500 ms timer that moves state from 0 to 1, and hands the request to the
 * handler. onRequestPermissionsResult cancels the timer, forwards and records the grants, and
 * finishes with a code. finishWithCode marks the fragment finished and removes it, and onDestroy
 * reports -17 only if that never happened.
 */
package com.meituan.android.privacy.interfaces.def.permission.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import com.meituan.android.privacy.interfaces.PermissionGuard;
import com.meituan.android.privacy.interfaces.PermissionResultListener;
import com.meituan.android.privacy.interfaces.def.permission.AbstractPermission;
import com.meituan.android.privacy.interfaces.def.permission.PermissionRequestHandler;

public class PermissionResultFrg extends Fragment {
    /**
     * Shared by start and removeFragment, so a new request replaces whatever fragment still holds
     * this tag and removal always targets the current holder.
     */
    private static final String FRAGMENT_TAG = "permissionFraTag";

    private PermissionResultListener resultCallback;
    private PermissionRequestHandler permissionCallback;

    private String permissionId;
    private String businessId;
    private PermissionGuard permissionGuard;
    private AbstractPermission permissionItem;
    private Handler timeoutHandler;

    /**
     * Set before the result is reported so that the onDestroy caused by removal does not report a
     * second time.
     */
    private boolean finished = false;
    /**
     * 0 while the answer is still within 500 ms of the request and 1 once the timer fires; passed
     * as the last handleResult argument.
     */
    private int state = 0;

    /**
     * 开始执行权限申请流程
     *
     * @param activity           activity为空或者已经destroy调用权限上报
     * @param businessId         业务方标识
     * @param permissionId       权限标识
     * @param resultCallback     权限加载结果，回调给业务方
     * @param permissionCallback 执行真正权限防护策略
     */
    @RequiresApi(api = 23)
    public static void start(@Nullable Activity activity, @NonNull String businessId,
                             @NonNull String permissionId,
                             @NonNull PermissionResultListener resultCallback,
                             @NonNull PermissionRequestHandler permissionCallback) {
        PermissionResultFrg frg = new PermissionResultFrg();
        Bundle bundle = new Bundle();
        bundle.putString("permission_id", permissionId);
        bundle.putString("business_id", businessId);
        bundle.putLong("activity_id", System.identityHashCode(activity));
        frg.setArguments(bundle);
        // The callbacks live only in fields, so an instance not built here has nulls and
        // isCallbackMissing makes it do nothing.
        frg.resultCallback = resultCallback;
        frg.permissionCallback = permissionCallback;

        // 避免 Activity,已经解挂后,仍然走到权限请求逻辑
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            Fragment fra = activity.getFragmentManager().findFragmentByTag(FRAGMENT_TAG);

            FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
            if (fra != null) {
                // Removing the old fragment in the same transaction destroys it, and its onDestroy
                // reports -17 if it had not finished yet.
                transaction.remove(fra);
            }
            transaction.add(frg, FRAGMENT_TAG);
            // commitAllowingStateLoss does not throw after the activity has saved its state; the
            // transaction runs later, so onCreate follows asynchronously.
            transaction.commitAllowingStateLoss();
        } else {
            if (permissionCallback != null && resultCallback != null) {
                permissionCallback
                        .handleResult(activity, businessId, permissionId, resultCallback,
                                -17,
                                0);
            }
        }
    }

    @RequiresApi(api = 23)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning here sends no request and no report; onDestroy also stays silent because the
        // same null check fails there.
        if (isCallbackMissing()) {
            return;
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            permissionId = bundle.getString("permission_id");
            businessId = bundle.getString("business_id");
        }
        permissionGuard = PermissionGuard.Holder.INSTANCE;
        // A null result means the id is unknown, and requestPermission then ends with -8.
        permissionItem = permissionGuard.getPermission(permissionId);
        requestPermission();
    }

    private boolean isCallbackMissing() {
        if (resultCallback == null || permissionCallback == null) {
            return true;
        }
        return false;
    }


    @RequiresApi(api = 23)
    @SuppressLint("HandlerLeak")
    private void requestPermission() {
        if (permissionItem == null) {
            // No timer is armed on this path, so state is reported as 0.
            finishWithCode(-8);
            return;
        }
        // The no-argument Handler binds to the looper of the thread running onCreate.
        timeoutHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // 超时
                state = 1;
            }
        };
        // 500ms内，权限授权结果没有返回，认为标准弹窗已然出现
        timeoutHandler.sendEmptyMessageDelayed(0, 500L);

        permissionCallback.requestPermissions(this,
                permissionItem.getPermissions(),
                1001);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (isCallbackMissing()) {
            return;
        }

        // The timer is not cancelled here; onDestroy clears it after removal.
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
            finishWithCode(-17);
            return;
        }

        if (timeoutHandler != null) {
            // Cancelling first freezes state at its current value for the report below.
            timeoutHandler.removeCallbacksAndMessages(null);
        }

        permissionCallback
                .onRequestPermissionsResult(this, requestCode, permissions, grantResults);

        // true stores status 2 in PermissionGuard and reports 2, false reports -10.
        if (permissionItem
                .recordGrantResults(getActivity(), permissions, grantResults, permissionGuard)) {
            permissionGuard.setPermissionStatus(permissionId, 2);
            finishWithCode(2);
        } else {
            finishWithCode(-10);
        }
    }

    private void finishWithCode(int code) {
        finished = true;
        permissionCallback
                .handleResult(getActivity(), businessId,
                        permissionId,
                        resultCallback, code,
                        state);
        // The fragment is removed by tag, not as this, so it removes whichever fragment currently
        // holds the tag.
        removeFragment();
    }

    private void removeFragment() {
        Activity activity = getActivity();
        // A detached fragment has no manager to remove itself from.
        if (activity == null) {
            return;
        }
        FragmentManager manager = activity.getFragmentManager();
        Fragment fra = manager.findFragmentByTag(FRAGMENT_TAG);
        if (fra != null) {
            manager.beginTransaction().remove(fra).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        // Covers destruction before any result, such as the activity closing or a newer start
        // replacing this one.
        if (!finished && resultCallback != null && permissionCallback != null) {
            permissionCallback
                    .handleResult(getActivity(), businessId,
                            permissionId,
                            resultCallback,
                            -17,
                            state);
        }
        if (timeoutHandler != null) {
            // Drops a pending timeout so it cannot change state after destruction.
            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler = null;
        }
        super.onDestroy();
    }
}
