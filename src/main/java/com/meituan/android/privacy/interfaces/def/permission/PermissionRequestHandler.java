/*
 * Contract between the request queue and the code that performs the platform request.
 * PermissionRequestQueue calls startRequest for the request it makes current, and results flow
 * back through handleResult and deliverResult to the caller's listener. The requestPermissions
 * overloads and onRequestPermissionsResult cover the Activity, platform Fragment and support
 * Fragment entry points.
 */
package com.meituan.android.privacy.interfaces.def.permission;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.UiThread;

import com.meituan.android.privacy.interfaces.PermissionResultListener;

/**
 * 权限实际请求接口
 */
public interface PermissionRequestHandler {

    // 直接请求权限
    void requestPermissions(Activity activity, String[] permissions, int requestCode);

    // 在 fragment 中请求权限
    @RequiresApi(api = Build.VERSION_CODES.M)
    void requestPermissions(Fragment fragment, String[] permissions, int requestCode);

    /**
     * Support-library counterpart of the platform Fragment overload. DefaultPermissionManager
     * marks its implementation as requiring M.
     */
    void requestPermissions(android.support.v4.app.Fragment fragment, String[] permissions, int requestCode);

    void onRequestPermissionsResult(Fragment fragment,int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    void onRequestPermissionsResult(android.support.v4.app.Fragment fragment,int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    // 开始处理队列中的一个请求
    void startRequest(@NonNull PermissionRequestQueue requestQueue, @NonNull Activity activity, @NonNull PermissionRequest2 request);

    // 将结果回调给业务方
    void deliverResult(String bizTag, String permission, @NonNull PermissionResultListener callback,
                       int checkResult, int businessId);


    // 处理一次权限请求的结果
    @UiThread
    void handleResult(@Nullable Activity activity, String permissionName, String source,
                      @NonNull PermissionResultListener callback, int result, int businessId);

}
