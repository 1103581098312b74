/*
 * Decides whether the current user may run a more-action menu item by mapping the item's priority
 * to a permission code and asking PermissionChecker2. Lock and unlock table get special handling
 * first: the manage-lock-table permission grants both, and for unlock the user who locked the
 * table passes if they hold the lock-table permission. Every other case, including lock or unlock
 * when neither shortcut applies, goes through checkGoodsPermission and the static map. An item
 * with no mapped code is allowed.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.GoodsActions;
import com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.OrderActions;
import com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.TableActions;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.permission.PermissionCode;
import com.sankuai.ng.permission.Permissions;

import java.util.HashMap;
import java.util.Map;

public class ActionPermissionChecker {

    /**
     * Keyed by the item's priority, so actions must have distinct priorities; a repeated key would
     * let the later put replace the earlier code. Several actions share one code: present and
     * cancel present both need LARGESS, and return, return extra charge and cancel return all need
     * CANCEL_ORDER.
     */
    private static Map<Integer, PermissionCode> permissionMap = new HashMap<Integer, PermissionCode>() {
        {
            //桌位操作
            put(TableActions.transferTable.priority, Permissions.Table.TRANSFER_TABLE);
            put(TableActions.mergeTable.priority, Permissions.Table.MERGE_TABLE);
            put(TableActions.cancelTable.priority, Permissions.Menu.CANCEL_TABLE);
            put(TableActions.lockTable.priority, Permissions.Pay.LOCK_TABLE);
            put(TableActions.unlockTable.priority, Permissions.Table.UNLOCK_TABLE);

            //订单
            put(OrderActions.cancelOrder.priority, Permissions.Menu.RETREAT_ORDER);
            put(OrderActions.printPreBill.priority, Permissions.Menu.PRINT_STATEMENT);

            //商品操作
            put(GoodsActions.presentGoods.priority, Permissions.Menu.LARGESS);
            put(GoodsActions.cancelPresent.priority, Permissions.Menu.LARGESS);
            put(GoodsActions.returnGoods.priority, Permissions.Menu.CANCEL_ORDER);
            put(GoodsActions.returnExtraCharge.priority, Permissions.Menu.CANCEL_ORDER);
            put(GoodsActions.cancelReturn.priority, Permissions.Menu.CANCEL_ORDER);
            put(GoodsActions.transferGoods.priority, Permissions.Menu.CHANGE_GOODS);
            put(GoodsActions.strikeGoods.priority, Permissions.Menu.CANCEL_FOOD);
            put(GoodsActions.cancelStrike.priority, Permissions.Menu.CANCEL_FOOD);
            put(GoodsActions.modifyWeight.priority, Permissions.Menu.CHANGE_GOODS_WEIGHT);
            put(GoodsActions.modifyQuantity.priority, Permissions.Menu.CHANGE_GOODS_AMOUNT);
            //商品折扣
            put(GoodsActions.discountOrReduce.priority, Permissions.Business.DISH_DISCOUNT_TOP_LIMIT);
            //全单折扣
            put(OrderActions.discountReduce.priority, Permissions.Business.ORDER_DISCOUNT_TOP_LIMIT);

            put(GoodsActions.modifyPrice.priority, Permissions.Menu.TIME_GOODS_MODIFY_PRICE);
            put(GoodsActions.exchangeSetMeal.priority, Permissions.Menu.EXCHANGE_COMBO_GOODS);

            //取单、保存单
            put(OrderActions.loadOrder.priority, Permissions.Menu.SAVE_AND_FETCH_ORDER);
            put(OrderActions.saveOrder.priority, Permissions.Menu.SAVE_AND_FETCH_ORDER);
        }
    };


    /**
     * action must be non-null here, because priority is read before the null check in
     * checkGoodsPermission.
     */
    public static boolean checkPermission(MoreActionItem action) {

        if (action.priority == TableActions.unlockTable.priority || action.priority == TableActions.lockTable.priority) {
            //锁定/解锁桌位时，有 “管理锁定桌”权限，即有锁台和解锁台的权限
            if (PermissionChecker2.getInstance().checkPermissionAndShowDialog(Permissions.Pay.MANAGE_LOCK_TABLE, false)) {
                return true;
            }
            // 解锁桌位时判断是否是锁台人
            if (action.priority == TableActions.unlockTable.priority && (Boolean) NullSafeUtils.getOrDefault(LockOperatorSupplier.INSTANCE, Boolean.valueOf(false))) {
                //有锁台权限，放行
                return PermissionChecker2.getInstance().checkPermission(Permissions.Pay.LOCK_TABLE);
            }
        }
        // If neither shortcut grants access, lock falls back to LOCK_TABLE and unlock to
        // UNLOCK_TABLE from the map. An unlock by the lock operator who lacks LOCK_TABLE has
        // already returned false above and never reaches this line.
        return checkGoodsPermission(action, null);
    }

    /**
     * Compares the current order's lock operator id with the logged-in account id. checkPermission
     * reaches it through LockOperatorSupplier and NullSafeUtils.getOrDefault with a false default,
     * not by a direct call.
     */
    static Boolean isLockTableOperator() {
        return OrderDataCenter.getInstance().getOrder().getBase().getLockTableOperatorId() == UserCenter2.getInstance().getAccountId();
    }

    /**
     * goods may be null. A null action and a priority with no map entry both return true, so
     * unlisted actions need no permission.
     */
    public static boolean checkGoodsPermission(MoreActionItem action, IGoods goods) {
        if (action == null) {
            return true;
        }
        PermissionCode permission = permissionMap.get(action.priority);
        if (permission == null) {
            return true;
        }
        // When goods is non-null and isStage() is true, a weight change skips the
        // CHANGE_GOODS_WEIGHT check. When goods is null, as when called from checkPermission, the
        // check still applies.
        if(permission == Permissions.Menu.CHANGE_GOODS_WEIGHT && goods != null && goods.isStage()){
            return true;
        }
        return PermissionChecker2.getInstance().checkPermission(permission);
    }
}
