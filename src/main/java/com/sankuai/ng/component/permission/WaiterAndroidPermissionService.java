/*
 * Provides the waiter app's permission prompts through the permission view SPI. upgradePermission
 * chooses between the upgrade flow in UpgradePermissionManager and a plain notice dialog,
 * depending on a config flag and the staff roles from the config service. showIllegal uses a toast
 * instead of a dialog. Both dialog methods post their ConfirmDialog to the main thread and return
 * a SingleSubject that succeeds when the single button is pressed, observed on the main thread.
 * showLoading and dismissLoading forward to the top activity when it is a MobileMvpActivity.
 */
package com.sankuai.ng.component.permission;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.widget.mobile.base.MobileMvpActivity;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.component.permission.interfaces.IPermissionViewSPI;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.permission.Permission2;
import com.sankuai.ng.permission.PermissionRequest2;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.PermissionType;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.SingleSubject;

import java.util.List;

/**
 * Android 端标准提示 ：无权限、无权限请使用更高权限授权、
 */
@ServiceInterface(interfaceClass = IPermissionViewSPI.class, key = "permission")
public class WaiterAndroidPermissionService implements IPermissionViewSPI {

    private static final String TAG = "com.sankuai.ng.component.permission.WaiterAndroidPermissionService";
    private static final Integer WAITER_PERMISSION_CODE = 3;

    @Override
    public void showIllegal(PermissionRequest2 request) {
        try {
            ToastUtils.show(
                    String.format(AppContext.getContext().getString(R.string.nw_permission_tips_waiter), request.getDescriptionText())
            );
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
        }

    }

    @Override
    public Single<PermissionResult> upgradePermission(PermissionRequest2 request, String hornTips) {
        // 是否有权限提示框优化的horn修改过
        Boolean hornCfg = HornConfigCenter.getInstance() != null
                && HornConfigCenter.getInstance().businessConfig != null
                ? HornConfigCenter.getInstance().businessConfig.upgrade_permission_waiter_new : false;
        // Both must hold, so with the flag on but roles [3] the plain dialog is still shown.
        if (hornCfg && isUpgradeAllowed()) {
            // A new manager handles each request, and its result is moved onto the main thread.
            return new UpgradePermissionManager()
                    .requestPermission(request, hornTips)
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return showPermissionDialog(request, hornTips);
        }
    }

    private Single<PermissionResult> showPermissionDialog(final PermissionRequest2 request, final String hornTips) {
        // The subject is returned at once while the dialog is built later; it succeeds once, on
        // the button press.
        SingleSubject<PermissionResult> subject = SingleSubject.create();
        // Posting the dialog work to the main thread lets callers invoke this from any thread,
        // since Android views are built on the main thread.
        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                final ConfirmDialog dialog = new ConfirmDialog(ActivityUtils.getDialogContext());
                dialog.setButtonMode(2);
                // The dialog is not cancelable, so it closes only through the right button, which
                // is also the only path that completes the subject.
                dialog.setCancelable(false);
                // For a BUSINESS request, a non-empty hornTips becomes the title. In every other
                // case the title is the formatted waiter tip with the request's description.
                dialog.setConfirmTitle(request.getPermissionType() == PermissionType.BUSINESS
                        ? !TextUtils.isEmpty(hornTips)
                        ? hornTips
                        : String.format(AppContext.getContext().getString(R.string.nw_permission_tips_waiter), request.getDescriptionText())
                        : String.format(AppContext.getContext().getString(R.string.nw_permission_tips_waiter), request.getDescriptionText()));
                dialog.setRightTextRes(R.string.nw_common_i_know);
                dialog.setRightListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Completes with the request, both flags false, null and 0, after the
                        // dialog is closed.
                        subject.onSuccess(new PermissionResult(request, false, false, null, 0));
                    }
                });
                dialog.show();
            }
        });
        return subject.observeOn((AndroidSchedulers.mainThread()));
    }

    /**
     * 判断的职员拥有的咖位是否支持提权，不支持则使用老的提示框。
     * 只拥有咖位 3 的员工不支持提权，用老的提示框。
     */
    private boolean isUpgradeAllowed() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        // Without a config service, or without a default config and its role config, upgrading is
        // not allowed.
        if (configService == null) {
            return false;
        } else {
            BusinessConfig2 config = configService.getBusinessConfig().getDefaultConfig();
            if (config != null && config.getWaiterRoleConfig() != null) {
                List<Integer> currentWaiterRoles = config.getWaiterRoleConfig().getRoleIds();
                // 只要不是只存在咖位 3 ，就支持提权
                return currentWaiterRoles.size() > 1 || !currentWaiterRoles.contains(WAITER_PERMISSION_CODE);
            }
            return false;
        }
    }

    @Override
    public void showLoading() {
        Activity activity = ActivityUtils.getTopActivity();
        // Only a MobileMvpActivity at the top shows the indicator; any other top activity, or
        // none, makes this a no-op.
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            if (fragmentActivity instanceof MobileMvpActivity) {
                ((MobileMvpActivity) fragmentActivity).showLoading("");
            }
        }

    }

    @Override
    public void dismissLoading() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            if (fragmentActivity instanceof MobileMvpActivity) {
                ((MobileMvpActivity) fragmentActivity).dismissLoading();
            }
        }
    }

    @Override
    public Single<PermissionResult> showSaasControlDialog(final PermissionRequest2 request, final Permission2 permission) {
        SingleSubject<PermissionResult> subject = SingleSubject.create();
        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                final ConfirmDialog dialog = new ConfirmDialog(ActivityUtils.getDialogContext());
                dialog.setButtonMode(2);
                dialog.setCancelable(false);
                dialog.setConfirmTitle(permission.getMessage());
                dialog.setRightTextRes(R.string.nw_common_i_know);
                dialog.setRightListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        PermissionResult permissionResult = new PermissionResult(request, false, false, null, 0);
                        permissionResult.setExtraPermission(permission);
                        subject.onSuccess(permissionResult);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        return subject.observeOn((AndroidSchedulers.mainThread()));
    }
}
