/*
 * Wraps Permissions2 ability checks for settings screens. The can methods each check one ability
 * synchronously, and the ViewOnly methods combine a view check with a modify check.
 * runWithPermission and runWithPermissionType request a permission asynchronously and run an
 * action only when it is granted.
 */
package com.sankuai.ng.business.setting.util;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.permission.PermissionCode;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.ng.permission.UpgradePermissionType;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class PermissionChecker2 {

    private PermissionChecker2() {
    }

    private static final String TAG = "PermissionUtil";

    public static boolean canModifyPosBaseSetting() {
        return Permissions2.ofAbility(Permissions.POSBASESETTING.MODIFY).checkAbility2();
    }

    public static boolean canViewPosBaseSetting() {
        return Permissions2.ofAbility(Permissions.POSBASESETTING.VIEW).checkAbility2();
    }

    public static boolean canModifyDualScreen() {
        return Permissions2.ofAbility(Permissions.DUALSCREENSETTING.MODIFY).checkAbility2();
    }

    public static boolean canViewDualScreen() {
        return Permissions2.ofAbility(Permissions.DUALSCREENSETTING.VIEW).checkAbility2();
    }

    public static boolean canModifyCommonNotes() {
        return Permissions2.ofAbility(Permissions.COMMONNOTES.MODIFY).checkAbility2();
    }

    public static boolean canViewCommonNotes() {
        return Permissions2.ofAbility(Permissions.COMMONNOTES.VIEW).checkAbility2();
    }

    /**
     * 是否允许查看发起器启动配置
     *
     * @return bool
     */
    public static boolean canViewLauncherConfig() {
        return Permissions2.ofAbility(Permissions.Setting.LAUNCHER_CONFIG).checkAbility2();
    }

    public static boolean canViewDiyDealMealButton() {
        return Permissions2.ofAbility(Permissions.CHARGECONTROL.DIY_DEAL_MEAL_BUTTON_VIEW).checkAbility2();
    }

    public static boolean isPosBaseSettingViewOnly() {
        boolean canView = canViewPosBaseSetting();
        boolean canModify = canModifyPosBaseSetting();
        // True only when viewing is allowed and modifying is not; with both allowed, or neither,
        // it returns false. The dual-screen and common-notes variants follow the same rule.
        return !canModify && canView;
    }

    public static boolean isDualScreenViewOnly() {
        boolean canView = canViewDualScreen();
        boolean canModify = canModifyDualScreen();
        return !canModify && canView;
    }

    public static boolean isCommonNotesViewOnly() {
        boolean canView = canViewCommonNotes();
        boolean canModify = canModifyCommonNotes();
        return !canModify && canView;
    }

    public static void runWithPermission(final PermissionCode permission, final Action action) {
        // Defaults the upgrade type to LOCAL_SERVER.
        runWithPermissionType(permission, UpgradePermissionType.LOCAL_SERVER, action);
    }

    public static void runWithPermissionType(final PermissionCode permission, UpgradePermissionType type, final Action action) {
        // Returns at once and the result arrives later on the ThreadUtils scheduler, so callers
        // must not assume the action has run when this method returns.
        Permissions2.ofAbility(permission).requestWithType(type).observeOn(ThreadUtils.getScheduler()).subscribe(new Consumer<PermissionResult>() {
            @Override
            public void accept(PermissionResult result) throws Exception {
                // A null action is skipped on success; a denial only logs the permission's
                // description.
                if (result.isSuccess()) {
                    if (action != null) {
                        action.run();
                    }
                } else {
                    LogHelper.info(TAG, String.format("%s ——> 鉴权不通过", permission.getDescription()));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable err) {
                // Also receives exceptions thrown by action.run, because RxJava routes a failure
                // in the success consumer to the error consumer and disposes the subscription.
                LogHelper.info(TAG, String.format("", permission.getDescription(), err.getMessage()));
            }
        });
    }
}
