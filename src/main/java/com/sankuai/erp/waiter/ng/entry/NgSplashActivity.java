/*
 * Acts as the entry screen that decides, after permission and device checks, whether to open the
 * loading screen or the login screen, then finishes itself. Control runs from onCreate either into
 * a runtime permission request, whose answer arrives in onRequestPermissionsResult, or straight
 * into initCheck. initCheck either shows a blocking warning dialog or calls initApplication, which
 * routes after a one-second delay. Every method begins with a PatchProxy guard keyed on the shared
 * static changeQuickRedirect, and when isSupport reports a replacement the body is skipped.
 */
package com.sankuai.erp.waiter.ng.entry;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.util.PermissionUtils;
import com.sankuai.erp.platform.util.StorageUtils;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.NgSplashDialogClickListener;
import com.sankuai.erp.waiter.common.utils.MetricsUtils;
import com.sankuai.erp.waiter.metrics.MetricsAbsFragmentActivity;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.ng.bean.WaiterUser;
import com.sankuai.erp.waiter.ng.entry.login.NgLoginActivity;
import com.sankuai.erp.waiter.ng.load.NgLoadingActivity;
import com.sankuai.erp.waiter.ng.scanbind.ScanBindManager;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.waiter.service.actions.scan.ScanActionCallback;
import com.sankuai.ng.component.devicesdk.DeviceInfoHelper;

/**
 * 欢迎界面
 */
public class NgSplashActivity extends MetricsAbsFragmentActivity implements ScanActionCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 20971520 bytes is 20 × 1024 × 1024, the 20 MB threshold below which initCheck warns instead
     * of continuing.
     */
    private static final long MIN_WARNING_SIZE = 20971520L;

    /**
     * Although named for storage, this code tags the single request for all three permissions, and
     * onRequestPermissionsResult ignores results that carry any other code.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 12;

    public NgSplashActivity() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "cffe12a27d0ad8ed13803a43d5f62595", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "cffe12a27d0ad8ed13803a43d5f62595", new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "4e5f84b6e45dab3f8b2f47e90464ba29", 4611686018427387904L, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "4e5f84b6e45dab3f8b2f47e90464ba29", new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nw_activity_splash);

        // A non-root instance launched with the launcher's MAIN action means the task already
        // holds other activities, so finishing here returns the user to them instead of restarting
        // the splash flow. Other intents reaching a non-root instance still continue. The early
        // return also skips the permission check and the splashOnCreate metric.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && !TextUtils.isEmpty(action) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        // When any permission is missing, initCheck is deferred until onRequestPermissionsResult;
        // otherwise it runs at once.
        if (lackPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CAMERA
            }, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            initCheck();
        }
        // Recorded on both branches, so it fires before any permission answer arrives.
        MetricsUtils.record("splashOnCreate", false);
    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "2e4c9eda6097deaffdf7c9f239b87cb9", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "2e4c9eda6097deaffdf7c9f239b87cb9", new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        MetricsUtils.record("splashOnResume", true);
    }


    /**
     * 检查外部存储空间，不足则弹窗提示
     */
    @SuppressLint("ObsoleteSdkInt")
    private void initCheck() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "301bdbba94eaf2f4f338332a9f3fd448", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "301bdbba94eaf2f4f338332a9f3fd448", new Class[0], Void.TYPE);
            return;
        }
        //存储空间小于20M时，弹窗
        if (StorageUtils.getAvailableSize() < MIN_WARNING_SIZE) {
            showWarningDialog(R.string.nw_check_external_not_enough, R.string.nw_check_external_not_enough_tip);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {//4.2 以下
            // Formats the required version 4.2 and the device's own release string into the
            // incompatibility text.
            showWarningDialog(getString(R.string.nw_version_incompatible),
                    getString(R.string.version_incompatible_message, "4.2", Build.VERSION.RELEASE));
        } else {
            initApplication();
        }
    }

    /**
     * 是否缺少存储、电话或相机权限
     */
    private boolean lackPermission() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "0e7911394040051f082df1dd37be962e", 4611686018427387904L, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "0e7911394040051f082df1dd37be962e", new Class[0], Boolean.TYPE));
        }
        // Returns true as soon as any one of the three is not granted, so a partial grant still
        // triggers a request for the whole set.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != + PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != + PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != + PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    private void initApplication() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "b62c60aa80288604543aa8d1a89535ca", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "b62c60aa80288604543aa8d1a89535ca", new Class[0], Void.TYPE);
            return;
        }
        // Runs at once, ahead of the delayed routing below.
        AppContextHolder.init();

        // The lambda captures this activity, so routing and finish happen on it 1000 ms after this
        // call.
        ResourceUtils.runDelayed(() -> {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "b9bd738c7fb26b19a98fa2cf94af588f", 4611686018427387904L, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "b9bd738c7fb26b19a98fa2cf94af588f", new Class[0], Void.TYPE);
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //检查是否已经给了权限
                boolean result = Settings.canDrawOverlays(this);
                LoganLogger.info("悬浮窗权限: " + result);
            } else {
                LoganLogger.info("api < 6.0，无需悬浮窗");
            }
            // A bound device goes to the loading screen with the initial launch type and anything
            // else goes to login. Both paths then finish this screen so Back does not return to
            // the splash.
            if (isLoginAndBind()) {
                NgLoadingActivity.launch(this, "launch_type_initial");
            } else {
                Intent intent = new Intent();
                intent.setClass(this, NgLoginActivity.class);
                startActivity(intent);
            }
            finish();
        }, 1000);
    }

    private boolean isLoginAndBind() {

        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "11da7b2bf9ea54235d9913af77202e1c", 4611686018427387904L, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "11da7b2bf9ea54235d9913af77202e1c", new Class[0], Boolean.TYPE));
        }
        // All three conditions must hold: the scan bind is recorded, the bind token is non-empty,
        // and the device's and current user's getPoiId values compare equal with ==. A null or
        // empty token alone sends the user to login.
        return ScanBindManager.getInstance().isBound() && !TextUtils.isEmpty(ScanBindManager.getInstance().getBindToken()) && DeviceInfoHelper.getPoiId() == WaiterUser.getInstance().getPoiId();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PatchProxy.isSupport(new Object[]{Integer.valueOf(requestCode), permissions, grantResults}, this, changeQuickRedirect, false, "061e28457d1b70c35f24e0def0a7898b", 4611686018427387904L, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{Integer.valueOf(requestCode), permissions, grantResults}, this, changeQuickRedirect, false, "061e28457d1b70c35f24e0def0a7898b", new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE);
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes only reach the super call.
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            // PermissionUtils.isGranted judges the whole grantResults array; on success the flow
            // resumes at the same initCheck used when nothing was missing.
            if (PermissionUtils.isGranted(grantResults)) {
                initCheck();
            } else {
                // Right after a request, Android reports a rationale as needed only after a plain
                // denial. When none of the three needs one, as after a permanent denial, the code
                // shows a toast and continues without the permissions instead of blocking.
                if (shouldRequestPermission()) {
                    // The dialog cannot be cancelled, so the user can leave it only through its
                    // button.
                    showWarningDialog(R.string.platform_permission_alert, R.string.platform_permission_message);
                } else {
                    ToastUtils.show(R.string.platform_permission_warning);
                    initCheck();
                }
            }
        }
    }


    private void showWarningDialog(String title, String message) {
        if (PatchProxy.isSupport(new Object[]{title, message}, this, changeQuickRedirect, false, "958a972b8fe5065481578de8d2952530", 4611686018427387904L, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{title, message}, this, changeQuickRedirect, false, "958a972b8fe5065481578de8d2952530", new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // With cancel disabled, Back and outside taps cannot dismiss the dialog. The only exit is
        // the positive button, handled by an NgSplashDialogClickListener that is given this
        // activity.
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.platform_permission_ok), new NgSplashDialogClickListener(this));
        builder.create().show();
    }

    /**
     * Static entry that finishes the given activity; its guard passes that activity, not this, as
     * the receiver for PatchProxy.
     */
    public static void accessor$NgSplashActivity$lambda0(NgSplashActivity activity, DialogInterface dialog, int which) {
        if (PatchProxy.isSupport(new Object[]{dialog, Integer.valueOf(which)}, activity, changeQuickRedirect, false, "1766958d795144aeff171ddbcbf9020d", 4611686018427387904L, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dialog, Integer.valueOf(which)}, activity, changeQuickRedirect, false, "1766958d795144aeff171ddbcbf9020d", new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        activity.finish();
    }

    private void showWarningDialog(@StringRes int title, @StringRes int message) {
        if (PatchProxy.isSupport(new Object[]{Integer.valueOf(title), Integer.valueOf(message)}, this, changeQuickRedirect, false, "4835ee3b78ddded42a239a8e498ca292", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{Integer.valueOf(title), Integer.valueOf(message)}, this, changeQuickRedirect, false, "4835ee3b78ddded42a239a8e498ca292", new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Resolves both string resources and reuses the String overload, so both overloads build
        // the same dialog.
        showWarningDialog(getString(title), getString(message));
    }

    private boolean shouldRequestPermission() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "3b5f00fed6db9d37391f9ed5a5041459", 4611686018427387904L, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "3b5f00fed6db9d37391f9ed5a5041459", new Class[0], Boolean.TYPE));
        }
        // Any one permission needing a rationale is enough to return true.
        return ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE) ||
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
    }

}
