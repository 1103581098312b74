/*
 * Maps each takeaway operation button to the permission codes it needs and how that permission is
 * upgraded. Each constant carries its `OperationVO`, a `Pair` of permission codes for platform
 * orders (left) and self-run orders (right), and an `UpgradePermissionType`. `autoUploadLog`
 * returns false by default, and only the constants that override it turn on automatic log upload.
 */
package com.sankuai.ng.waimai.sdk.constant;

import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.UpgradePermissionType;
import com.sankuai.ng.permission.PermissionCode;

import io.reactivex.annotations.NonNull;

/**
 * 外卖操作按钮与权限的映射
 */
public enum WmOperationPermissionEnum {

    /**
     * NONE goes through the no-argument constructor, so its operation, permissions and
     * permissionType all stay null, and callers reading them must handle null.
     */
    NONE,
    
    /**
     * Platform orders use the platform settings permission and self-run orders use the self-run
     * settings permission.
     */
    UPDATE_SHOP_PROFILE(
            OperationVO.UPDATE_SHOP_PROFILE,
            Pair.of(
                    Permissions.Accept.WM_PLATFORM_ORDER_SETTINGS,
                    Permissions.Accept.WM_SELF_RUN_ORDER_SETTINGS),
            UpgradePermissionType.LOCAL_SERVER),

    /**
     * 确认接单的操作权限
     */
    CONFIRM_ORDER(
            OperationVO.CONFIRM_ORDER,
            Pair.of(
                    Permissions.Accept.WM_PLATFORM_ACCEPT_ORDER,
                    Permissions.Accept.WM_SELF_RUN_ACCEPT_ORDER),
            UpgradePermissionType.LOCAL_SERVER),

    /**
     * 屏蔽订单的操作权限
     */
    BLOCK_ORDER(
            OperationVO.BLOCK_ORDER_REPORT,
            Pair.of(
                    // 只有平台单需要屏蔽，自营单不需要
                    Permissions.Accept.WM_PLATFORM_ORDER_REPORT_BLOCK,
                    null),
            UpgradePermissionType.LOCAL_SERVER),

    /**
     * 拒单的操作权限
     */
    REJECT_ORDER(
            OperationVO.REJECT_ORDER,
            Pair.of(
                    Permissions.Accept.WM_PLATFORM_REJECT_ORDER,
                    Permissions.Accept.WM_SELF_RUN_REJECT_ORDER),
            UpgradePermissionType.LOCAL_SERVER),

    /**
     * 备餐完成的操作权限
     */
    PREPARING(
            OperationVO.PREPARING,
            Pair.of(
                    Permissions.Accept.WM_PLATFORM_ORDER_PREPARE,
                    Permissions.Accept.WM_SELF_RUN_ORDER_PREPARE),
            UpgradePermissionType.LOCAL_SERVER),

    /**
     * 取消订单的操作权限
     */
    CANCEL_ORDER(
            OperationVO.CANCEL_ORDER,
            Pair.of(
                    Permissions.Accept.WM_PLATFORM_ORDER_CANCEL,
                    Permissions.Accept.WM_SELF_RUN_ORDER_CANCEL),
            UpgradePermissionType.LOCAL_SERVER) {

        // 自动上传日志
        @Override
        public boolean autoUploadLog() {
            // Only CANCEL_ORDER and PART_REFUND override this method, so they are the only
            // constants that return true.
            return true;
        }

    },

    /**
     * 部分退款的操作权限
     */
    PART_REFUND(
            OperationVO.PART_REFUND,
            Pair.of(
                    Permissions.Accept.WM_PLATFORM_ORDER_CANCEL,
                    Permissions.Accept.WM_SELF_RUN_ORDER_CANCEL),
            UpgradePermissionType.LOCAL_SERVER) {
        // 自动上传日志
        @Override
        public boolean autoUploadLog() {
            // Part refund checks the same cancel permissions as CANCEL_ORDER and also uploads logs
            // automatically.
            return true;
        }

    },

    /**
     * 拒绝退款的操作权限
     * 同取消订单使用一个权限
     */
    REJECT_ORDER_REFUNDING(
            OperationVO.REJECT_ORDER_REFUNDING,
            Pair.of(
                    Permissions.Accept.WM_PLATFORM_ORDER_CANCEL,
                    Permissions.Accept.WM_SELF_RUN_ORDER_CANCEL),
            UpgradePermissionType.LOCAL_SERVER),

    /**
     * 确认退款的操作权限
     * 同取消订单使用一个权限
     */
    CONFIRM_ORDER_REFUNDING(
            OperationVO.CONFIRM_ORDER_REFUNDING,
            Pair.of(
                    Permissions.Accept.WM_PLATFORM_ORDER_CANCEL,
                    Permissions.Accept.WM_SELF_RUN_ORDER_CANCEL),
            UpgradePermissionType.LOCAL_SERVER),
    /**
     * The lone semicolon ends the constant list, so a new constant must go before it, with a comma
     * after the previous constant.
     */
    ;


    /**
     * 对应的操作
     */
    public OperationVO operation;

    /**
     * 左：平台单，右：自营单
     */
    public Pair<PermissionCode, PermissionCode> permissions;

    /**
     * 权限升级的方式
     */
    public UpgradePermissionType permissionType;


    /**
     * Used only by NONE, leaving every field at its default null.
     */
    WmOperationPermissionEnum() {
    }

    /**
     * The annotations do not enforce non-null here, and a null slot inside the Pair is allowed, as
     * BLOCK_ORDER shows with no self-run permission.
     */
    WmOperationPermissionEnum(@NonNull OperationVO operation,
                              @NonNull Pair<PermissionCode, PermissionCode> permissions,
                              @NonNull UpgradePermissionType permissionType) {
        this.operation = operation;
        this.permissions = permissions;
        this.permissionType = permissionType;
    }

    /**
     * 是否开启自动上传日志功能
     *
     * @return 开关
     */
    public boolean autoUploadLog() {
        // Default for every constant without a body override; in this enum that is all except
        // CANCEL_ORDER and PART_REFUND.
        return false;
    }

}
