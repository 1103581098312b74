/*
 * Runs a runtime permission request through a headless support-library Fragment and reports the
 * outcome through PermissionRequestHandler.handleResult. start puts the permission id in the
 * arguments and the callbacks in fields, then replaces any fragment under the tag. onCreate
 * resolves the permission from the PermissionGuard singleton and asks the handler to request it.
 * onRequestPermissionsResult forwards and records the grants before finishing. finishWithCode sets
 * finished and removes the fragment, and onDestroy reports -17 for a fragment that never finished,
 * passing the current state each time.
 */
package com.meituan.android.privacy.interfaces.def.permission.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.meituan.android.privacy.interfaces.PermissionGuard;
import com.meituan.android.privacy.interfaces.PermissionResultListener;
import com.meituan.android.privacy.interfaces.def.permission.AbstractPermission;
import com.meituan.android.privacy.interfaces.def.permission.PermissionRequestHandler;

public class PermissionResultSupportFrg extends Fragment {
    /**
     * Shared by start and removeFragment, so a later start replaces any fragment still attached
     * under it.
     */
    private static final String FRAGMENT_TAG = "permissionV4FraTag";

    private PermissionResultListener resultCallback;
    private PermissionRequestHandler permissionCallback;

    private String businessId;
    private String permissionId;
    private PermissionGuard permissionGuard;
    private AbstractPermission permissionItem;
    private Handler timeoutHandler;

    /**
     * Set before reporting so the onDestroy caused by removal sends no second report.
     */
    private boolean finished = false;
    /**
     * Starts at 1 and is passed as the last handleResult argument; only the handler's message sets
     * it to 0.
     */
    private int state = 1;

    /**
     * 开始执行权限申请流程
     *
     * @param activity         activity为空或者已经destroy调用权限上报
     * @param permissionId     权限标识
     * @param getResultlistener     权限加载结果，回调给业务方
     * @param permissionCallback 执行真正权限防护策略
     */
    public static void start(@NonNull FragmentActivity activity, @NonNull String permissionId,
                             @NonNull PermissionResultListener getResultlistener,
                             @NonNull PermissionRequestHandler permissionCallback) {
        PermissionResultSupportFrg frg = new PermissionResultSupportFrg();
        Bundle bundle = new Bundle();
        bundle.putString("permission_id", permissionId);
        frg.setArguments(bundle);
        // The callbacks are set only here, so an instance created any other way stays silent
        // through isCallbackMissing.
        frg.resultCallback = getResultlistener;
        frg.permissionCallback = permissionCallback;

        // Unlike the platform version, this path does no liveness check on the activity before
        // adding the fragment.
        FragmentManager supportFra = activity.getSupportFragmentManager();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        Fragment v4Fra = supportFra.findFragmentByTag(FRAGMENT_TAG);

        if (v4Fra != null) {
            // Removing the previous fragment destroys it, and its onDestroy reports -17 if it had
            // not finished.
            transaction.remove(v4Fra);
        }
        transaction.add(frg, FRAGMENT_TAG);
        // Does not throw after state is saved, and the add runs later, so onCreate follows
        // asynchronously.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing callbacks mean no request and no report, and onDestroy's null check skips it
        // too.
        if (isCallbackMissing()) {
            return;
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            permissionId = bundle.getString("permission_id");
            businessId = bundle.getString("business_id");

        }
        permissionGuard = PermissionGuard.Holder.INSTANCE;
        // An unknown id yields null, and requestPermission then finishes with -8.
        permissionItem = permissionGuard.getPermission(permissionId);
        requestPermission();
    }

    private boolean isCallbackMissing() {
        if (resultCallback == null || permissionCallback == null) {
            return true;
        }
        return false;
    }


    @SuppressLint("HandlerLeak")
    private void requestPermission() {
        if (permissionItem == null) {
            finishWithCode(-8);
            return;
        }
        timeoutHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // 超时
                state = 0;
            }
        };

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

        // A missing, destroyed or finishing activity ends with -17, and onDestroy clears the
        // handler later.
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
            finishWithCode(-17);
            return;
        }

        if (timeoutHandler != null) {
            // Clearing here keeps state fixed for the report below.
            timeoutHandler.removeCallbacksAndMessages(null);
        }

        permissionCallback
                .onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        // true stores status 2 and reports 2, false reports -10.
        if (permissionItem.recordGrantResults(getActivity(), permissions, grantResults, permissionGuard)) {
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
        // Removes whichever fragment currently holds the tag, not necessarily this one.
        removeFragment();
    }

    private void removeFragment() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Fragment v4Fra = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
            if (v4Fra != null) {
                fragmentManager.beginTransaction().remove(v4Fra).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Reports -17 when destruction comes before any finishWithCode call, for example after
        // replacement by a newer start.
        if (!finished && resultCallback != null && permissionCallback != null) {
            permissionCallback
                    .handleResult(getActivity(), businessId,
                            permissionId,
                            resultCallback,
                            -17,
                            state);
        }
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler = null;
        }
        super.onDestroy();
    }
}
