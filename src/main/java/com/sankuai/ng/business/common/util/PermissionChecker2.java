/*
 * Checks whether the current account holds a permission code and, on denial, can show a one-button
 * dialog explaining why. The public methods form a chain: each fills in one default (alert on,
 * generated message, default button text) and delegates to checkPermissionWithButton, which does
 * the actual check. The single shared instance keeps at most one dialog open at a time.
 */
package com.sankuai.ng.business.common.util;

import android.view.View;

import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.permission.PermissionCode;
import com.sankuai.ng.permission.PermissionManager;
import com.sankuai.ng.permission.Permissions2;

/**
 * 权限检查工具类
 */
public final class PermissionChecker2 {

    /**
     * The %s placeholder is filled with the permission names that PermissionManager joins for the
     * checked code.
     */
    private static final String NO_PERMISSION_MESSAGE = "当前账号没有 %s 的权限，若需此操作，请联系权限更高的账号在POS上操作。";

    private static final String CONFIRM_TEXT = "我知道了";

    /**
     * Shared instance; its dialog field is the only state, and it is reused across all checks.
     */
    static final PermissionChecker2 INSTANCE = new PermissionChecker2();

    private ConfirmDialog dialog;

    private PermissionChecker2() {
    }

    public static PermissionChecker2 getInstance() {
        return INSTANCE;
    }

    public boolean checkPermission(PermissionCode permissionCode) {
        return checkPermissionAndShowDialog(permissionCode, true);
    }

    public boolean checkPermissionAndShowDialog(PermissionCode permissionCode, boolean alertIfNoPermission) {
        return checkPermissionWithMessage(permissionCode,
                alertIfNoPermission,
                String.format(NO_PERMISSION_MESSAGE,
                        PermissionManager.getInstance().joinPermissionNames(new PermissionCode[]{permissionCode})));
    }

    public boolean checkPermissionWithMessage(PermissionCode permissionCode, boolean alertIfNoPermission, String message) {
        return checkPermissionWithButton(permissionCode, alertIfNoPermission, message, CONFIRM_TEXT);
    }

    /**
     * Always returns the check result. The dialog is only a side effect, shown when the check
     * fails and alertIfNoPermission is true.
     */
    public boolean checkPermissionWithButton(PermissionCode permissionCode, boolean alertIfNoPermission, String message, String buttonText) {
        boolean hasPermission = Permissions2.ofAbility(permissionCode).checkAbility2();
        if (!hasPermission && alertIfNoPermission) {
            showPermissionDialog(message, buttonText);
        }
        return hasPermission;
    }

    private void showPermissionDialog(String message, String buttonText) {
        // A dialog still showing from an earlier denial is dismissed first, so repeated denials
        // never stack dialogs.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

        dialog = new ConfirmDialog(ActivityUtils.getTopContext());
        dialog.setTitleText("");
        dialog.setMainTips(message);
        // Not cancelable, so the right button is the only way to close it. That button also clears
        // the field, so the next denial builds a fresh dialog.
        dialog.setCancelable(false);

        dialog.setButtonMode(ConfirmDialog.MODE_RIGHT_ONLY);
        dialog.setRightText(buttonText);
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                dialog.dismiss();
                dialog = null;
            }
        });
        dialog.show();
    }
}
