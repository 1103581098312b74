/*
 * Runs permission checks for presenters: hasPermission answers synchronously, while
 * checkPermission starts an asynchronous request and routes the PermissionResult to the granted or
 * denied callback. A shared AtomicBoolean lets only one request run at a time per presenter, so a
 * call made while another is pending returns at once and runs neither callback. The flag is
 * cleared on success, on error and in doFinally, so it is released even when a callback throws.
 */
package com.sankuai.ng.business.stock.page.pem;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.permission.PermissionCode;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.Permissions2;

import io.reactivex.functions.Action;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.concurrent.atomic.AtomicBoolean;

/***
 * 封装鉴权逻辑，子类可直接使用
 *
 */
public class BasePermissionPresenter<V extends MvpView> extends BasePresenter<V> implements PermissionContract.PermissionPresenter<V> {
    /**
     * Stays true from the moment a request is accepted until its result or error has been handled;
     * compareAndSet on it is what drops overlapping checks.
     */
    private AtomicBoolean checking = new AtomicBoolean(false);

    @Override
    public boolean hasPermission(PermissionCode permissionCode) {
        return Permissions2.ofAbility(permissionCode).checkAbility2();
    }

    @Override
    public void checkPermission(PermissionCode permissionCode, Action onGranted) {
        checkPermission(permissionCode, onGranted, null);
    }

    @Override
    public void checkPermission(PermissionCode permissionCode, Action onGranted, Action onDenied) {
        // Atomic test-and-set: of two racing calls only one sees false and proceeds, and the other
        // gets neither onGranted nor onDenied.
        if (!checking.compareAndSet(false, true)) {
            return;
        }
        // Callbacks run on the scheduler from ThreadUtils.getScheduler(), not on the calling
        // thread.
        Permissions2.ofAbility(permissionCode).requestWithSaasControl2()
            .observeOn(ThreadUtils.getScheduler())
            .doFinally(new Action() {
                @Override
                public void run() throws Exception {
                    checking.set(false);
                }
            })
            .subscribeWith(new DisposableSingleObserver<PermissionResult>() {
                @Override
                public void onSuccess(PermissionResult permissionResult) {
                    handleResult(permissionResult);
                }

                // Both callbacks are null-checked, so the two-argument overload, which passes null
                // for onDenied, only logs a denial. An exception thrown by a callback is logged
                // and not rethrown, and the finally block still clears the guard.
                public void handleResult(PermissionResult permissionResult) {
                    try {
                        if (permissionResult.isSuccess()) {
                            if (onGranted != null) {
                                onGranted.run();
                            }
                        } else {
                            LogHelper.error("BasePresenter", "权限校验失败");
                            if (onDenied != null) {
                                onDenied.run();
                            }
                        }
                    } catch (Exception e) {
                        LogHelper.error("BasePresenter", "onSuccess鉴权发生失败", e);
                    } finally {
                        checking.set(false);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // An error from the request is handled like a denial: it is logged, then
                    // onDenied runs if one was given.
                    LogHelper.logError("BasePresenter", e);
                    try {
                        if (onDenied != null) {
                            onDenied.run();
                        }
                    } catch (Exception exception) {
                        LogHelper.error("BasePresenter", "onError鉴权发生失败", exception);
                    }
                    checking.set(false);
                }
        });
    }
}
