package com.meituan.android.privacy.interfaces;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.AnyThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.annotation.WorkerThread;

/**
 * 权限管理接口
 */
public interface PermissionManager {
    /**
     * 动态申请权限
     *
     * @param activity 传入Activity
     * @param type     类型
     * @param group    权限名 Permission
     */
    @UiThread
    void requestPermission(@NonNull Activity activity, String type, String group, PermissionResultListener permissionListener);

    /**
     * 检查权限
     *
     * @param context Context
     * @param type    类型
     * @param group   权限名 Permission
     * @return 验证结果
     */
    @WorkerThread
    int checkPermission(@Nullable Context context, String type, String group);

    /**
     * 检查权限
     *
     * @param context      Context
     * @param type         类型
     * @param group        权限名 Permission
     * @param needRequest
     * @return 验证结果
     */
    @WorkerThread
    int checkPermissionAndNotify(@Nullable Context context, String type,
                                 String group, boolean needRequest);

    /**
     * 注册权限状态变化的监听
     *
     * @param listener 监听回调
     */
    @AnyThread
    void registerListener(@NonNull String type, @NonNull PermissionResultListener listener);

    /**
     * 取消权限状态变化的监听
     *
     * @param listener 监听回调
     */
    @AnyThread
    void unregisterListener(@NonNull String type, @NonNull PermissionResultListener listener);

    /**
     * 展示权限介绍弹窗
     *
     * @param context  Context
     * @param type     类型
     * @param group    权限名 Permission
     * @param listener 监听回调
     */
    @AnyThread
    void showPermissionDialog(@Nullable Context context, String type, String group, @NonNull PermissionResultListener listener);

    /**
     * No thread annotation, unlike its neighbours. Only a Context is passed, with no type or
     * group.
     */
    boolean isPermissionGranted(@NonNull Context context);

    /**
     * Checkers are kept per Context and can be added from any thread. Remove one with the same
     * Context and the same checker instance.
     */
    @AnyThread
    boolean addConsentChecker(@NonNull Context context, @NonNull ConsentChecker consentChecker);

    /**
     * May be called from any thread. It takes the same Context and checker pair used with
     * addConsentChecker.
     */
    @AnyThread
    void removeConsentChecker(@NonNull Context context, @NonNull ConsentChecker consentChecker);

    /**
     * 设定权限管理是否有效
     *
     * @param enabled 是否使用权限管理
     */
    @AnyThread
    void setEnabled(@NonNull Context context, boolean enabled);
}
