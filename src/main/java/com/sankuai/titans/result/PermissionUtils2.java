/*
 * Static helpers that check and request runtime permissions, either through the handler returned
 * by af.a() or through a fragment attached to an activity. Single requests wrap the caller's
 * PermissionCallback in a listener that treats any positive code as granted and shifts the code
 * through ResultCodes.offsetCode. Batch requests copy the list into a queue and re-issue one
 * shared anonymous callback for each next entry, so permissions are asked one at a time and the
 * first denial ends the run. Activities are held through WeakReference across the asynchronous
 * steps and checked for finishing or destroyed before reuse; a dead one yields false with
 * offsetCode(-100), which is 800.
 */
package com.sankuai.titans.result;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.meituan.android.privacy.interfaces.af;
import com.meituan.android.privacy.interfaces.d;
import com.meituan.android.privacy.interfaces.e;
import com.meituan.android.privacy.interfaces.g;
import com.sankuai.titans.result.app.permission.ActivityPermissionRequester;
import com.sankuai.titans.result.v4.permission.PermissionRequester;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class PermissionUtils2 {

    /**
     * 检查是否已经获得动态权限。
     */
    public static void checkPermission(Context context, String permission, PermissionCallback callback) {
        // A null context or empty permission reports false with 900 + (-100) = 800 and skips the
        // check entirely.
        if(context == null || TextUtils.isEmpty(permission)) {
            if(callback != null) {
                callback.onResult(false, ResultCodes.offsetCode(-100));
            }
            return;
        }

        // Without a callback there is nobody to tell, so the permission check itself is skipped.
        if(callback != null) {
            boolean result = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            // 2: 已授权, -7: 未授权
            int resultCode = result ? 2 : -7;
            // A granted permission reports offsetCode(2) = 902, otherwise offsetCode(-7) = 893.
            callback.onResult(result, ResultCodes.offsetCode(resultCode));
        }
    }

    /**
     * 先通过Context申请权限, 未获得时如允许弹框再通过Activity申请。
     *
     * @param explain         权限申请的说明
     * @param notNeedDialog   未获得权限时是否直接回调失败
     * @param showSystemPopup 是否使用系统权限框
     */
    public static void requestPermissionWithFallback(final Activity activity, final String permission,
                                                     final String explain, final boolean notNeedDialog,
                                                     final boolean showSystemPopup, final PermissionCallback callback) {
        // Invalid input fails at once with 800, before any request is made.
        if (activity == null || TextUtils.isEmpty(permission)) {
            if (callback != null) {
                callback.onResult(false, ResultCodes.offsetCode(-100));
            }
            return;
        }
        // The wrapper below reads the activity only through this weak reference, and only when a
        // second attempt is needed.
        final WeakReference<Activity> reference = new WeakReference<Activity>(activity);
        // The first attempt goes through the context path; the wrapper then decides whether to
        // pass the result on or retry through the activity.
        requestSinglePermission(activity, permission, explain, showSystemPopup, new PermissionCallback() {
                @Override
                public void onResult(boolean result, int resultCode) {
                    if (result) {
                        if (callback != null) {
                            callback.onResult(true, resultCode);
                        }
                    } else if (notNeedDialog) {
                        if (callback != null) {
                            callback.onResult(false, resultCode);
                        }
                    } else {
                        // A retry is made only on an activity that is still referenced, not
                        // finishing and not destroyed; otherwise the caller gets false with 800.
                        Activity fallbackActivity = reference.get();
                        if (fallbackActivity != null && !fallbackActivity.isFinishing() && !fallbackActivity.isDestroyed()) {
                            // The caller's callback is passed directly here, so the result of the
                            // second attempt, granted or not, is final.
                            requestPermissionInternal(fallbackActivity, permission, explain, showSystemPopup, callback);
                        } else {
                            if (callback != null) {
                                callback.onResult(false, ResultCodes.offsetCode(-100));
                            }
                        }
                    }
                }
            });
    }

    /**
     * Shorthand for requestPermissionWithFallback with showSystemPopup set to true.
     */
    public static void requestPermission(final Activity activity, final String permission, final String explain, final boolean notNeedDialog, final PermissionCallback callback) {
        requestPermissionWithFallback(activity, permission, explain, notNeedDialog, true, callback);
    }


    /**
     * 一个一个申请权限
     *
     * @param explain         权限申请的说明
     * @param showSystemPopup 是否使用系统权限框
     */
    public static void requestAllPermissions(final Context context, final List<String> permissions, final
    String explain, final boolean showSystemPopup, final PermissionCallback callback) {
        // A null or empty list fails with 800 instead of reporting success for nothing.
        if (context == null || permissions == null || permissions.size() == 0) {
            if (callback != null) {
                callback.onResult(false, ResultCodes.offsetCode(-100));
            }
            return;
        }

        // Polling works on this copy, so the caller's list is left intact; every step of the chain
        // below shares this one queue.
        final Queue<String> queue = new LinkedList<>();
        queue.addAll(permissions);

        // The first entry is removed and requested here; the anonymous callback drives the rest.
        requestSinglePermission(context, queue.poll(), explain, showSystemPopup, new PermissionCallback() {
            @Override
            public void onResult(boolean result, int resultCode) {
                // Any denial empties the queue and reports false with that permission's code, so
                // later entries are never requested in this run.
                if (!result) {
                    queue.clear();
                    if (callback != null) {
                        callback.onResult(false, resultCode);
                    }
                    return;
                }

                String permission = queue.poll();
                // An empty queue means every entry was granted; the code reported is the last
                // one's, e.g. for [Storage, Camera] it is Camera's.
                if (permission == null) {
                    if (callback != null) {
                        callback.onResult(true, resultCode);
                    }
                    return;
                }
                // Passing this reuses the same callback, so for [A, B, C] A is asked first, B
                // after A's grant, C after B's grant, and C's grant then finds the queue empty and
                // reports success.
                requestSinglePermission(context, permission, explain, showSystemPopup, this);
            }
        });
    }

    /**
     * Same as requestAllPermissions with showSystemPopup set to true.
     */
    public static void requestAllPermissionsDefault(Context context, List<String> permissions, String explain, final PermissionCallback callback) {
        requestAllPermissions(context, permissions, explain, true, callback);
    }


    /**
     * 单个申请权限
     *
     * @param explain         申请权限的说明
     * @param showSystemPopup 是否使用系统权限框
     * @param callback        申请回调
     */
    public static void requestSinglePermission(final Context context, final String permissionName, String
            explain, boolean showSystemPopup, final PermissionCallback callback) {
        // Only the context is checked here; an empty permission name is caught when
        // getPermissionHandler returns null, and both cases report 800.
        if (context == null) {
            if (callback != null) {
                callback.onResult(false, ResultCodes.offsetCode(-100));
            }
            return;
        }
        e permissionManager = getPermissionHandler(permissionName);
        if (permissionManager == null) {
            if (callback != null) {
                callback.onResult(false, ResultCodes.offsetCode(-100));
            }
            return;
        }

        // The flag only chooses which listener type is created, g or d; both bodies forward the
        // result the same way.
        d innerListener = showSystemPopup ? new g() {
            @Override
            public void a(String permissionName, int resultCode) {
                if (callback != null) {
                    // Any positive code counts as granted and zero or below does not; the code is
                    // shifted by 900, so 2 arrives as 902 with true and -7 as 893 with false.
                    callback.onResult(resultCode > 0, ResultCodes.offsetCode(resultCode));
                }
            }
        } : new d() {
            @Override
            public void a(String permissionName, int resultCode) {
                if (callback != null) {
                    callback.onResult(resultCode > 0, ResultCodes.offsetCode(resultCode));
                }
            }
        };

        // The outcome reaches the caller only through innerListener, never through a return value.
        permissionManager.a(context, permissionName, explain, innerListener);
    }

    /**
     * Single request with showSystemPopup set to true.
     */
    public static void requestSinglePermissionDefault(
            final Context context, final String permissionName, String explain, final PermissionCallback callback) {
        requestSinglePermission(context, permissionName, explain, true, callback);
    }


    /**
     * Activity-based counterpart of requestAllPermissions: the same queue chain, but each step
     * goes through requestPermissionInternal and needs the activity still alive.
     */
    public static void requestAllForActivity(Activity activity, List<String> permissions, String explain, boolean showSystemPopup, final PermissionCallback callback) {
        // A null activity or empty list fails with 800.
        if (activity == null || permissions == null || permissions.size() == 0) {
            if (callback != null) {
                callback.onResult(false, ResultCodes.offsetCode(-100));
            }
            return;
        }

        final Queue<String> queue = new LinkedList<>();
        queue.addAll(permissions);

        // Only the first request uses the parameter directly; later steps re-fetch the activity
        // from this reference.
        final WeakReference<Activity> reference = new WeakReference<>(activity);
        requestPermissionInternal(activity, queue.poll(), explain, showSystemPopup, new PermissionCallback() {
            @Override
            public void onResult(boolean result, int resultCode) {
                // The first denial clears the queue and stops the chain with that permission's
                // code.
                if (!result) {
                    queue.clear();
                    if (callback != null) {
                        callback.onResult(false, resultCode);
                    }
                    return;
                }

                final String permission = queue.poll();
                // No entries left means all were granted, reported with the last permission's
                // code.
                if (permission == null) {
                    if (callback != null) {
                        callback.onResult(true, resultCode);
                    }
                    return;
                }
                Activity permissionHome = reference.get();
                // If the activity died between steps, the chain stops with false and 800, even
                // though earlier permissions were granted.
                if (permissionHome != null && !permissionHome.isDestroyed() && !permissionHome.isFinishing()) {
                    requestPermissionInternal(permissionHome, permission, explain, showSystemPopup, this);
                } else {
                    if (callback != null) {
                        callback.onResult(false, ResultCodes.offsetCode(-100));
                    }
                }
            }
        });
    }

    /**
     * Batch activity request with showSystemPopup set to true.
     */
    public static void requestAllForActivityDefault(Activity activity, List<String> permissions, String explain, PermissionCallback callback) {
        requestAllForActivity(activity, permissions, explain, true, callback);
    }


    /**
     * 通过Activity申请单个权限
     *
     * @param showSystemPopup 是否使用系统权限框
     */
    public static void requestPermissionInternal(Activity activity, String permission, String explain, boolean showSystemPopup, final PermissionCallback callback) {
        // An empty permission name gives no handler and ends the request with false.
        e permissionManager = getPermissionHandler(permission);
        if (permissionManager == null) {
            if (callback != null) {
                callback.onResult(false, -1);
            }
            return;
        }

        // Same listener wrapping as requestSinglePermission; only the request below differs, being
        // made with the activity.
        d innerListener = showSystemPopup ? new g() {
            @Override
            public void a(String permissionName, int resultCode) {
                if (callback != null) {
                    callback.onResult(resultCode > 0, ResultCodes.offsetCode(resultCode));
                }
            }
        } : new d() {
            @Override
            public void a(String permissionName, int resultCode) {
                if (callback != null) {
                    callback.onResult(resultCode > 0, ResultCodes.offsetCode(resultCode));
                }
            }
        };

        permissionManager.a(activity, permission, explain, innerListener);
    }

    /**
     * Single activity request with showSystemPopup set to true.
     */
    public static void requestPermissionDefault(Activity activity, String permission, String explain, PermissionCallback callback) {
        requestPermissionInternal(activity, permission, explain, true, callback);
    }


    /**
     * 通过Fragment申请权限
     *
     * @param activity    Activity实例
     * @param permissions 权限列表
     * @param requestCode 回调请求码
     * @param callback    权限检测回调
     */
    public static void requestPermissionsWithFragment(Activity activity, String[] permissions, int requestCode,
                                                      PermissionCallback callback) {

        // A FragmentActivity goes to the v4 PermissionRequester and any other activity to
        // ActivityPermissionRequester; permissions, requestCode and callback are handed over
        // unchanged.
        if(activity instanceof FragmentActivity) {
            PermissionRequester requester = new PermissionRequester((FragmentActivity) activity);
            requester.requestPermissions(permissions, requestCode, callback);
        } else {
            // This requester reuses or attaches a GetPermissionFragment on the activity's platform
            // FragmentManager.
            ActivityPermissionRequester requester = new ActivityPermissionRequester(activity);
            requester.requestPermissions(permissions, requestCode, callback);
        }
    }

    /**
     * Returns null for a null or empty name, which callers turn into a failure; otherwise the name
     * plays no part in which handler af.a() returns.
     */
    private static e getPermissionHandler(String permission) {
        if (TextUtils.isEmpty(permission)) {
            return null;
        }
        return af.a();
    }

}
