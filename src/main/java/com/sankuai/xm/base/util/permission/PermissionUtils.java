/*
 * Checks and requests Android runtime permissions for the current process. The static checks call
 * Context.checkPermission with the process's own pid and uid. requestPermissionsIfNeeded splits a
 * permission array into held and missing names and runs either a granted or a denied callback. For
 * a real request, requestPermissionsWithFragment attaches or reuses one headless
 * PermissionsFragment per Activity and stores the caller's callback on it. The fragment may show a
 * rationale dialog before asking the system, and the system result comes back through
 * onRequestPermissionsResult to that stored callback. requestPermissionsForResult builds on this:
 * it uses the top Activity, answers at once when everything is held, and otherwise gives default
 * feedback for the first denied permission unless its callback reports the outcome as handled.
 */
package com.sankuai.xm.base.util.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.sankuai.xm.base.lifecycle.LifecycleService;
import com.sankuai.xm.base.util.ActivityUtils;
import com.sankuai.xm.base.util.DialogUtils;
import com.sankuai.xm.base.util.R;
import com.sankuai.xm.base.util.ToastUtils;
import com.sankuai.xm.log.Logger2;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 权限相关工具代码
 */
public class PermissionUtils {

    /**
     * Request code passed by requestPermissionsForResult and checked in its result handler, which
     * drops results carrying any other code.
     */
    public static final int REQUEST_CODE = 1109831601;

    /**
     * Tag under which the headless PermissionsFragment is added to an Activity's FragmentManager
     * and later found again, so one instance per FragmentManager is reused across requests.
     */
    public static final String FRAGMENT_TAG = "PermissionUtils.Fragment.Tag";

    public static boolean hasReadPhoneStatePermission(Context context) {
        return hasPermission(context, "android.permission.READ_PHONE_STATE");
    }

    /**
     * 使用 Context.checkPermission 来检查权限状态
     * @param context 一般用ApplicationContext传进来即可
     * @param permission 查询配置权限
     * @return 是否拥有权限
     */
    public static boolean hasPermission(Context context, String permission) {
        // An empty or null name is rejected with an exception rather than a false result, unlike
        // VoiceUtils.hasPermission, which returns false.
        if (TextUtils.isEmpty(permission)) {
            throw new IllegalArgumentException("permission is null");
        }
        // Checks against this process's own pid and uid, so the answer reflects what this app
        // holds whatever Context is passed.
        int perm = context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasRecordAudioPermission(Context context) {
        return hasPermission(context, "android.permission.RECORD_AUDIO");
    }

    public static boolean hasCameraPermission(Context context) {
        return hasPermission(context, "android.permission.CAMERA");
    }

    public static boolean hasExternalStoragePermission(Context context) {
        return hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE");
    }

    public static boolean hasCallPhonePermission(Context context) {
        return hasPermission(context, "android.permission.CALL_PHONE");
    }

    /**
     * 通过Activity的requestPermissions回调来检查所有请求的权限是否都同意
     * @param grantResults Activity的requestPermissions回调请求的权限列表结果
     * @return 是否所有权限都被同意
     */
    public static boolean isAllGranted(int[] grantResults) {
        // An empty or null array counts as not granted, so an interrupted request never reads as
        // success. Example: {GRANTED, DENIED} returns false at the second entry; {GRANTED,
        // GRANTED} returns true.
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result: grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 在 API 23 及以上检查权限：全部已授予时执行 onGranted，
     * 否则把未授予的权限保存到 onPermissionsDenied.permissions 中并执行 onPermissionsDenied；
     * 低于 API 23 时直接执行 onGranted
     * @param context 上下文
     * @param permissions 需要检查的权限列表
     * @param onGranted 当权限全打开的时候进行回调
     * @param onPermissionsDenied 通过 permissions 字段获取未授予的权限
     */
    public static void requestPermissionsIfNeeded(Context context, String[] permissions,
                                                  Runnable onGranted,
                                                  PermissionListRunnable onPermissionsDenied) {
        // With no permissions or a missing callback the method returns silently and neither
        // callback runs.
        if (permissions == null || permissions.length == 0) {
            return;
        }
        if (onGranted == null || onPermissionsDenied == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Collects missing permissions in input order; for {CAMERA, RECORD_AUDIO} with only
            // CAMERA held, the denied runnable receives [RECORD_AUDIO].
            ArrayList<String> deniedPermissions = new ArrayList<>();
            for (String permission : permissions) {
                final int result = context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
                if (result != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permission);
                }
            }
            if (deniedPermissions.isEmpty()) {
                onGranted.run();
            } else {
                // The list is set before run so the runnable's body can read it from its inherited
                // field.
                onPermissionsDenied.setPermissions(deniedPermissions);
                onPermissionsDenied.run();
            }
        } else {
            // Before API 23 permissions are granted at install time, so no check is made.
            onGranted.run();
        }
    }

    /**
     * 使用Fragment来请求权限
     * 如果已经是高版本（>=23）进行如下操作：
     * 如果权限已经给我回调，如果权限还未给，先显示我们自定义对话框，询问用户是否需要给权限；如果用户同意给权限，那么通过Fragment来请求权限
     * @param activity Activity
     * @param requestCode 请求权限标识码，用于在 onRequestPermissionsResult 中 requestCode 校验
     * @param permissions 请求权限数组
     * @param reason 当用户拒绝某个权限的时候提示用户的原因
     * @param callback 权限申请回调
     */
    public static void requestPermissionsWithFragment(Activity activity,
                                                      int requestCode,
                                                      final String[] permissions,
                                                      final String reason,
                                                      final PermissionRequestCallback callback) {
        if (activity == null) {
            return;
        }
        // Uses the platform FragmentManager, matching the platform Fragment that
        // PermissionsFragment extends.
        FragmentManager fragmentManager = activity.getFragmentManager();
        PermissionsFragment permissionsFragment;

        Fragment fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment != null) {
            // 复用已有Fragment
            permissionsFragment = (PermissionsFragment)fragment;
        } else {
            permissionsFragment = new PermissionsFragment();
            // Added without a container, so the fragment has no UI and only issues requests and
            // receives their results; commitAllowingStateLoss lets the add go through even after
            // the Activity has saved its state.
            fragmentManager.beginTransaction().add(permissionsFragment, FRAGMENT_TAG).commitAllowingStateLoss();
            // Runs the add at once so the fragment is attached, and its onCreate has run, before
            // requestPermissionsWithRationale calls fragment methods that need an attached host.
            fragmentManager.executePendingTransactions();
        }

        // Replaces any earlier callback on a reused fragment, so results go to the most recent
        // caller.
        permissionsFragment.callback = callback;

        permissionsFragment.requestPermissionsWithRationale(activity, requestCode, permissions, reason);
    }

    /**
     * 申请指定权限
     *
     * @param reasonExpectedSettings 申请权限的说明弹框中展示的原因。如“选择相机权限”。
     * @param callback               权限申请回调
     */
    public static void requestPermissionsForResult(@NonNull String[] permissions, String reasonExpectedSettings,
                                                   final PermissionResultCallback callback) {
        // Works on whatever Activity is on top; without one the request is logged and dropped, and
        // callback never runs.
        Activity activity = LifecycleService.getInstance().getTopActivity();
        if (activity == null) {
            Logger2.error("PermissionUtils", "requestPermissionsForResult::top activity is null.");
            return;
        }
        boolean needToRequest = false;
        // Stops at the first permission not held; one missing permission is enough to go through
        // the fragment request.
        for (String permission : permissions) {
            if (!hasPermission(activity, permission)) {
                needToRequest = true;
                break;
            }
        }
        // When everything is already granted, callback gets an all-granted result right away.
        if (!needToRequest) {
            Logger2.info("PermissionUtils", "requestPermissionsForResult::all permission is granted.");
            if (callback != null) {
                // Builds a grant array as long as permissions so the callback sees the same shape
                // as a system result; the callback's return value is ignored on this path.
                int[] allGranted = new int[permissions.length];
                Arrays.fill(allGranted, PackageManager.PERMISSION_GRANTED);
                callback.onResult(permissions, allGranted);
            }
            return;
        }
        // The anonymous PermissionRequestCallback maps both fragment outcomes onto
        // callback.onResult.
        requestPermissionsWithFragment(LifecycleService.getInstance().getTopActivity(),
                REQUEST_CODE,
                permissions,
                reasonExpectedSettings,
                new PermissionRequestCallback() {
                    @Override
                    public void onGranted() {
                        // Reached when the fragment finds nothing missing at request time; the
                        // callback gets an all-granted array built for the caller's own
                        // permissions array.
                        if (callback != null) {
                            int[] allGranted = new int[permissions.length];
                            for (int i = 0; i < allGranted.length; i++) {
                                allGranted[i] = PackageManager.PERMISSION_GRANTED;
                            }
                            callback.onResult(permissions, allGranted);
                        }
                    }

                    @Override
                    public void onFragmentResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
                        // The fragment forwards every result it receives, so results for other
                        // request codes end here.
                        if (requestCode != REQUEST_CODE) {
                            return;
                        }
                        if (callback != null) {
                            // A true return means the caller handled the outcome and skips the
                            // default feedback below; false or a null callback lets it run.
                            if (callback.onResult(permissions, grantResults)) {
                                return;
                            }
                        }
                        // 对结果权限进行处理
                        Activity activity = fragment.getActivity();
                        if (PermissionUtils.isAllGranted(grantResults)) {
                            return;
                        }
                        // The feedback below needs a live Activity to show a dialog or toast on.
                        if (!ActivityUtils.isActivityAlive(activity)) {
                            return;
                        }
                        // 请求被中断时结果数组为空
                        if (grantResults == null || grantResults.length == 0) {
                            return;
                        }
                        // 找到第一个未获得的权限
                        int index = 0;
                        // Cannot run past the end: the array is non-empty and isAllGranted was
                        // false, so some entry is not granted. For {GRANTED, DENIED, DENIED} index
                        // stops at 1.
                        while (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                            index++;
                        }
                        PackageManager packageManager = activity.getPackageManager();
                        // Prefers the app's own label from getPermissionLabel, falling back to the
                        // system's label and description in the form [label||description].
                        String permissionLabel = getPermissionLabel(activity, permissions[index]);
                        if (TextUtils.isEmpty(permissionLabel)) {
                            try {
                                PermissionInfo info = packageManager.getPermissionInfo(permissions[index], PackageManager.GET_META_DATA);
                                permissionLabel = "[" + info.loadLabel(packageManager) + "||" + info.loadDescription(packageManager) + "]";
                            } catch (PackageManager.NameNotFoundException e) {
                                // On lookup failure the label stays null and becomes an empty
                                // string below, so the message still shows.
                                Logger2.exception("PermissionUtils", e, "requestPermissionsForResult:: get permission info failed");
                            }
                        }
                        if (permissionLabel == null) {
                            permissionLabel = "";
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // After a denial, a false rationale answer means the user chose not to
                            // be asked again, so only the system settings screen can grant it;
                            // otherwise a toast reports the failure.
                            boolean alwaysDenied = !fragment.shouldShowRequestPermissionRationale(permissions[index]);
                            if (alwaysDenied) {
                                showSettingsDialog(activity, permissionLabel);
                                return;
                            }
                        }
                        ToastUtils.show(activity, activity.getString(R.string.xm_sdk_permission_request_failed, permissionLabel));
                    }
                }
        );
    }

    // 权限已全部授予时回调 onGranted，否则由 onRequestPermissionsResult 回调 onFragmentResult
    public interface PermissionRequestCallback {
        void onGranted();

        void onFragmentResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults);
    }

    /**
     * Headless fragment holding the current request's callback and rationale dialog; it asks the
     * system for the missing permissions and forwards the result to the callback.
     */
    public static class PermissionsFragment extends Fragment {

        /**
         * Set by requestPermissionsWithFragment before each request and read when nothing is
         * missing or when a result arrives.
         */
        PermissionRequestCallback callback;
        /**
         * At most one rationale dialog is tracked; showRationaleDialog checks it to avoid stacking
         * dialogs.
         */
        android.support.v7.app.AlertDialog rationaleDialog;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Keeps the same instance across configuration changes, so the callback field survives
            // while a system prompt is on screen.
            setRetainInstance(true);
        }

        @Override
        public void onDestroyView() {
            // The dialog belongs to the Activity's window, so it is dismissed and dropped when the
            // view goes away instead of being kept by the retained instance.
            DialogUtils.dismissSafely(rationaleDialog);
            rationaleDialog = null;
            super.onDestroyView();
        }

        @TargetApi(value = Build.VERSION_CODES.M)
        public void requestPermissionsWithRationale(final Context context,
                                                    final int requestCode,
                                                    final String[] permissions,
                                                    final String reason) {
            // The rationale text is the caller's reason followed by a fixed confirmation sentence.
            final String message = reason + context.getString(R.string.xm_sdk_confirm_ok_if_need);
            // Lets requestPermissionsIfNeeded sort the permissions: only missing ones are asked
            // for, and the granted branch shows no prompt.
            PermissionUtils.requestPermissionsIfNeeded(context, permissions, new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onGranted();
                    }
                }
            }, new PermissionListRunnable() {
                @Override
                public void run() {
                    // 此处的 permissions 为继承的未授予权限列表
                    if (permissions == null || permissions.isEmpty()) {
                        ToastUtils.show(context, R.string.xm_sdk_no_permissions_request);
                    } else {
                        // shouldShowRequestPermissionRationale is true only after an earlier plain
                        // denial; first-time and never-ask-again permissions leave it false and go
                        // straight to the system prompt.
                        boolean reasonableToRequest = false;
                        for (String permission : permissions) {
                            if (shouldShowRequestPermissionRationale(permission)) {
                                reasonableToRequest = true;
                                break;
                            }
                        }
                        if (reasonableToRequest) {
                            // Only the positive button issues the request; cancel just closes the
                            // dialog, and no result reaches the callback.
                            showRationaleDialog(context, message, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    String[] requestedPermissions = new String[permissions.size()];
                                    permissions.toArray(requestedPermissions);
                                    // When nested, the request is issued through the parent
                                    // fragment instead of this one.
                                    if (getParentFragment() != null) {
                                        getParentFragment().requestPermissions(requestedPermissions, requestCode);
                                    } else {
                                        requestPermissions(requestedPermissions, requestCode);
                                    }
                                }
                            });
                        } else {
                            // Same request as the dialog's positive button, issued without asking
                            // first.
                            String[] requestedPermissions = new String[permissions.size()];
                            permissions.toArray(requestedPermissions);
                            if (getParentFragment() != null) {
                                getParentFragment().requestPermissions(requestedPermissions, requestCode);
                            } else {
                                requestPermissions(requestedPermissions, requestCode);
                            }
                        }
                    }
                }
            });
        }

        @TargetApi(value = Build.VERSION_CODES.M)
        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // Every result is forwarded whatever its request code; filtering is left to the
            // callback.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (callback != null) {
                callback.onFragmentResult(this, requestCode, permissions, grantResults);
            }
        }

        private void showRationaleDialog(Context context, String message, DialogInterface.OnClickListener listener) {
            // 以对话框的形式提示用户原因
            if (rationaleDialog != null && rationaleDialog.isShowing()) {
                return;
            }
            // The negative button has no listener, so it only dismisses.
            rationaleDialog = new android.support.v7.app.AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .setMessage(message)
                    .setPositiveButton(R.string.xm_sdk_btn_ok, listener)
                    .setNegativeButton(R.string.xm_sdk_btn_cancel, null)
                    .create();
            DialogUtils.showSafely(rationaleDialog, context);
        }
    }

    private static void showSettingsDialog(final Context context, CharSequence extraInfo) {
        // The label of the permanently denied permission, possibly empty, is formatted into the
        // message.
        String message = context.getString(R.string.xm_sdk_permission_rationale, extraInfo);
        DialogUtils.show(new android.support.v7.app.AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setMessage(message)
                .setPositiveButton(R.string.xm_sdk_btn_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (context == null) {
                            return;
                        }
                        // 打开系统权限设置界面
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // Targets this app's own details screen through a package URI, where the
                        // user can turn the permission on by hand.
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.xm_sdk_btn_cancel, null)
                .create());

    }

    private static String getPermissionLabel(Context context, String permission) {
        // Only WRITE_EXTERNAL_STORAGE has an app label; every other name returns null, so the
        // caller falls back to the system's permission info.
        switch (permission) {
            case "android.permission.WRITE_EXTERNAL_STORAGE":
                return context.getString(R.string.xm_sdk_permission_label_storage);
        }
        return null;
    }

    public interface PermissionResultCallback {
        /**
         * Return true when the outcome is fully handled, which skips the default settings dialog
         * or toast in requestPermissionsForResult; the value is ignored on the already-granted
         * path.
         */
        boolean onResult(String[] permissions, int[] grantResults);
    }
}
