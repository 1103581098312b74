/*
 * Answers whether the current user may perform order refund actions by asking Permissions2 for
 * each ability with SaaS control applied. Every check treats result code 4 as denied, and anything
 * else, including a null result, as allowed. Nothing is cached, so each call asks again.
 */
package com.sankuai.ng.business.order.utils;

import com.sankuai.ng.permission.Permission2;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;

public class PermissionChecker2 {

    /**
     * 是否有部分退菜权限
     */
    public static boolean isChargePartBackAllowed() {
        Permission2 chargePartBackPermission = Permissions2.ofAbility(Permissions.Orders.CHARGE_PART_BACK).checkWithSaasControl2();
        // For example, code 4 gives false, while code 0 or a null permission gives true.
        return chargePartBackPermission == null || chargePartBackPermission.getCode() != 4;
    }


    /**
     * 是否有退单权限
     */
    public static boolean isChargeBackAllowed() {
        Permission2 chargeBackPermission = Permissions2.ofAbility(Permissions.Orders.CHARGE_BACK).checkWithSaasControl2();
        return chargeBackPermission == null || chargeBackPermission.getCode() != 4;
    }

    /**
     * 是否同时有退单和部分退菜权限
     */
    public static boolean isChargeBackAndPartAllowed() {

        // The part-back check runs only if charge back is allowed, because && stops at the first
        // false.
        return isChargeBackAllowed() && isChargePartBackAllowed();
    }

    public static boolean isRefundMoneyAllowed(){
        Permission2 refundMoneyPermission = Permissions2.ofAbility(Permissions.Orders.REFUND_MONEY).checkWithSaasControl2();
        return refundMoneyPermission == null || refundMoneyPermission.getCode() != 4;
    }

    /**
     * 是否有新版退单权限
     */
    public static boolean isRefundOrderAllowed(){
        Permission2 refundOrderPermission = Permissions2.ofAbility(Permissions.Orders.REFUND_ORDER_NEW).checkWithSaasControl2();
        return refundOrderPermission == null || refundOrderPermission.getCode() != 4;
    }

    public static boolean isCancelPrintRetreatAllowed(){
        Permission2 permission = Permissions2.ofAbility(Permissions.Orders.CANCEL_PRINT_RETREAT).checkWithSaasControl2();
        return permission == null || permission.getCode() != 4;
    }

}
