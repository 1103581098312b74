/*
 * Maps each takeaway operation button to its permissions, widening the pair model to three order
 * kinds: platform, self-run and self-pickup. Each constant holds its `OperationVO`, an
 * `UpgradePermissionType` and a three-slot `PermissionCode` array indexed platform, self-run,
 * self-pickup. A null slot means that order kind has no permission for the operation. Constants
 * with a body override `autoUploadLog` to request automatic log upload; the others inherit false.
 */
package com.sankuai.ng.waimai.sdk.constant;

import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.UpgradePermissionType;
import com.sankuai.ng.permission.PermissionCode;

import io.reactivex.annotations.NonNull;

/**
 * 外卖操作按钮与权限的映射
 */
public enum WmOperationPermissionEnumV2 {

    /**
     * The field initializer runs before the empty constructor, so NONE keeps a three-null
     * permissions array, while its operation and permissionType stay null.
     */
    NONE,

    /**
     * All three order kinds get their own settings permission here.
     */
    UPDATE_SHOP_PROFILE(
            OperationVO.UPDATE_SHOP_PROFILE,
            UpgradePermissionType.LOCAL_SERVER,
            new PermissionCode[]{Permissions.Accept.WM_PLATFORM_ORDER_SETTINGS, Permissions.Accept.WM_SELF_RUN_ORDER_SETTINGS, Permissions.Accept.WM_SELF_PICK_ORDER_SETTINGS}),

    /**
     * 确认接单的操作权限
     */
    CONFIRM_ORDER(
            OperationVO.CONFIRM_ORDER,
            UpgradePermissionType.LOCAL_SERVER,
            new PermissionCode[]{ Permissions.Accept.WM_PLATFORM_ACCEPT_ORDER, Permissions.Accept.WM_SELF_RUN_ACCEPT_ORDER, Permissions.Accept.WM_SELF_PICK_ACCEPT_ORDER}),

    /**
     * 屏蔽订单的操作权限
     */
    BLOCK_ORDER(
            OperationVO.BLOCK_ORDER_REPORT,
            UpgradePermissionType.LOCAL_SERVER,
            new PermissionCode[]{Permissions.Accept.WM_PLATFORM_ORDER_REPORT_BLOCK, null, null}),

    /**
     * 拒单的操作权限
     */
    REJECT_ORDER(
            OperationVO.REJECT_ORDER,
            UpgradePermissionType.LOCAL_SERVER,
            new PermissionCode[]{Permissions.Accept.WM_PLATFORM_REJECT_ORDER, Permissions.Accept.WM_SELF_RUN_REJECT_ORDER, Permissions.Accept.WM_SELF_PICK_REJECT_ORDER}) {

        // 自动上传日志
        @Override
        public boolean autoUploadLog() {
            // Unlike the pair-based enum, rejecting an order also turns on automatic log upload.
            return true;
        }

    },

    /**
     * 备餐完成的操作权限
     */
    PREPARING(
            OperationVO.PREPARING,
            UpgradePermissionType.LOCAL_SERVER,
            new PermissionCode[]{Permissions.Accept.WM_PLATFORM_ORDER_PREPARE, Permissions.Accept.WM_SELF_RUN_ORDER_PREPARE, Permissions.Accept.WM_SELF_PICK_ORDER_PREPARE}),

    /**
     * 取消订单的操作权限
     */
    CANCEL_ORDER(
            OperationVO.CANCEL_ORDER,
            UpgradePermissionType.LOCAL_SERVER,
            new PermissionCode[]{Permissions.Accept.WM_PLATFORM_ORDER_CANCEL, Permissions.Accept.WM_SELF_RUN_ORDER_CANCEL, Permissions.Accept.WM_SELF_PICK_ORDER_CANCEL}) {

        // 自动上传日志
        @Override
        public boolean autoUploadLog() {
            // Part refund and full refund reuse these same three cancel permissions.
            return true;
        }

    },

    /**
     * 部分退款的操作权限
     */
    PART_REFUND(
            OperationVO.PART_REFUND,
            UpgradePermissionType.LOCAL_SERVER,
            new PermissionCode[]{Permissions.Accept.WM_PLATFORM_ORDER_CANCEL, Permissions.Accept.WM_SELF_RUN_ORDER_CANCEL, Permissions.Accept.WM_SELF_PICK_ORDER_CANCEL}) {
        // 自动上传日志
        @Override
        public boolean autoUploadLog() {
            return true;
        }

    },

    /**
     * 全部退款的操作权限
     */
    FULL_REFUND(
            OperationVO.FULL_REFUND,
            UpgradePermissionType.LOCAL_SERVER,
            new PermissionCode[]{Permissions.Accept.WM_PLATFORM_ORDER_CANCEL, Permissions.Accept.WM_SELF_RUN_ORDER_CANCEL, Permissions.Accept.WM_SELF_PICK_ORDER_CANCEL}) {

        // 自动上传日志
        @Override
        public boolean autoUploadLog() {
            // FULL_REFUND has no counterpart in the pair-based enum.
            return true;
        }

    },

    /**
     * 拒绝退款的操作权限
     * 同取消订单使用一个权限
     */
    REJECT_ORDER_REFUNDING(
            OperationVO.REJECT_ORDER_REFUNDING,
            UpgradePermissionType.LOCAL_SERVER,
            new PermissionCode[]{Permissions.Accept.WM_PLATFORM_ORDER_CANCEL, Permissions.Accept.WM_SELF_RUN_ORDER_CANCEL, null}),

    /**
     * 确认退款的操作权限
     * 同取消订单使用一个权限
     */
    CONFIRM_ORDER_REFUNDING(
            OperationVO.CONFIRM_ORDER_REFUNDING,
            UpgradePermissionType.LOCAL_SERVER,
            new PermissionCode[]{Permissions.Accept.WM_PLATFORM_ORDER_CANCEL, Permissions.Accept.WM_SELF_RUN_ORDER_CANCEL, null}),
    /**
     * 更换套餐子菜的操作权限
     * 同取消订单使用一个权限
     */
    CHANGE_COMBO_SUB_DISH(
            OperationVO.CHANGE_COMBO_SUB_DISH,
            UpgradePermissionType.LOCAL_SERVER,
            new PermissionCode[]{Permissions.Accept.WM_PLATFORM_ORDER_CANCEL, null, null}) {

        // The five constants with a body, REJECT_ORDER, CANCEL_ORDER, PART_REFUND, FULL_REFUND and
        // CHANGE_COMBO_SUB_DISH, are the only ones that return true.
        @Override
        public boolean autoUploadLog() {
            // Combo sub-dish changes carry only the platform cancel permission, so the self-run
            // and self-pickup slots are null.
            return true;
        }
    };


    /**
     * 依次为：平台单，自营单，自提单
     */
    public PermissionCode[] permissions = new PermissionCode[]{null, null, null};

    /**
     * 对应的操作
     */
    public OperationVO operation;

    /**
     * 权限升级的方式
     */
    public UpgradePermissionType permissionType;


    /**
     * Used only by NONE, which keeps the default array of three nulls.
     */
    WmOperationPermissionEnumV2() {
    }

    /**
     * The permissions argument is stored as given, not copied, so the caller's array becomes the
     * constant's shared public state.
     */
    WmOperationPermissionEnumV2(@NonNull OperationVO operation,
                                @NonNull UpgradePermissionType permissionType,
                                @NonNull PermissionCode[] permissions ) {
        this.operation = operation;
        this.permissionType = permissionType;
        // Replaces the default null-filled array, so each slot index must follow the platform,
        // self-run, self-pickup order.
        this.permissions = permissions;
    }

    /**
     * 是否开启自动上传日志功能
     *
     * @return 开关
     */
    public boolean autoUploadLog() {
        // Refund confirm and reject, block, preparing, accept and settings keep this false.
        return false;
    }

}
