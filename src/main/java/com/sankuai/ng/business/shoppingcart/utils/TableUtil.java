/*
 * Answers lock-table questions for the shopping cart: which lock mode the business config sets,
 * which lock menu to show for an order, which message to display and whether the current account
 * may operate a locked table. Lock state comes from the lock operator id, where a positive value
 * means locked. The results combine that id with the config mode and PermissionUtil's manage
 * permission. findTable looks a table up through the table component service.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.sankuai.ng.business.table.common.ITableComponentWaiter;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.LockTableConfig;
import com.sankuai.ng.config.sdk.business.LockTableType;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

public final class TableUtil {

    private static final String TAG = "TableUtil";

    private TableUtil() {
    }

    public enum LockOptType {
        /**
         * 可以操作
         */
        OPT,
        /**
         * 管理员可以操作
         */
        ADMIN_OPT,
        /**
         * 不可以操作
         */
        NOT_OPT
    }

    public enum LockOptMenu {
        /**
         * 不展示
         */
        NONE,
        /**
         * 展示 锁台 菜单
         */
        LOCK,
        /**
         * 展示 解锁 菜单
         */
        UNLOCK
    }

    /**
     * A null at any step of the config chain, from the service down to the lock type, yields NONE,
     * so this method never returns null.
     */
    public static LockTableType getLockTableType() {
        ConfigQueryService configQueryService = DealDataService.getInstance().getConfigQueryService();
        if (configQueryService == null) {
            return LockTableType.NONE;
        }
        BusinessConfig2 businessConfig = configQueryService.getDefaultConfig();
        if (businessConfig == null) {
            return LockTableType.NONE;
        }
        LockTableConfig lockTableConfig = businessConfig.getLockTable();
        if (lockTableConfig == null) {
            return LockTableType.NONE;
        }
        return lockTableConfig.getLockTableType() == null ? LockTableType.NONE : lockTableConfig.getLockTableType();
    }

    public static boolean isManualLock() {
        LockTableType lockTableType = getLockTableType();
        // Only the two manual modes return true; every other lock type gives false.
        return (lockTableType == LockTableType.MANUAL_AND_PRE_LOCK || lockTableType == LockTableType.MANUAL_LOCK);
    }

    public static LockOptMenu getLockOptMenu(Order order) {
        // Returns null, not NONE, when the order or its base is null, so callers must check for
        // null.
        if (order != null && order.getBase() != null) {
            return getLockOptMenu(order.getBase().getLockTableOperatorId());
        }
        return null;
    }

    public static LockOptMenu getLockOptMenu(long lockTableOperatorId) {
        // A locked table always offers UNLOCK, whatever the config mode.
        if (lockTableOperatorId > 0) {
            return LockOptMenu.UNLOCK;
        }
        if (isManualLock()) {
            return LockOptMenu.LOCK;
        }
        return LockOptMenu.NONE;
    }

    public static String getLockTableMessage(boolean isLocked) {
        if (isLocked) {
            // Accounts with the manage-lock permission are told that other accounts are blocked;
            // accounts without it are told that only they and managers can still operate the
            // table.
            if (PermissionUtil.hasManageLockTablePermission()) {
                return "桌台已锁台，其他账号无法操作该桌台";
            } else {
                return "桌台已锁台，除您和管理员外的其他账号无法操作该桌台";
            }
        }
        return "桌台已解锁";
    }

    public static LockOptType getLockOptType(long lockTableOperatorId) {
        // Zero or negative ids mean the table is unlocked, and the account that locked the table
        // can always operate it.
        if (lockTableOperatorId <= 0) {
            return LockOptType.OPT;
        }
        if (lockTableOperatorId == UserCenter2.getInstance().getAccountId()) {
            return LockOptType.OPT;
        }
        // Other accounts need the manage-lock permission: an account with it gets ADMIN_OPT and
        // one without it gets NOT_OPT.
        return PermissionUtil.hasManageLockTablePermission() ? LockOptType.ADMIN_OPT : LockOptType.NOT_OPT;
    }

    /**
     * 根据桌台id获取 TableTO
     */
    public static TableTO findTable(long tableId, String tableCode) {
        ITableComponentWaiter iTableComponentWaiter = ServiceLocator.getService(ITableComponentWaiter.class);
        // Returns null when no ITableComponentWaiter service is registered.
        return iTableComponentWaiter == null ? null : iTableComponentWaiter.findTable(tableId, tableCode);
    }
}
