package com.sankuai.erp.waiter.ng.table;

import com.sankuai.erp.waiter.ng.table.bean.NgTableVO;

/**
 * Which operations a table's long-press menu offers, by the table's status (NgTableVO.STATUS_*).
 * Operations are bits: 2 cancel the opened table, 4 merge, 8 transfer, 16 union, 32 print the
 * pre-bill, 64 urge dishes, 128 cancel the order, 256 close the menu.
 */
final class UpdateConfig {
    static final int OP_CANCEL_TABLE = 2;
    static final int OP_MERGE = 4;
    static final int OP_TRANSFER = 8;
    static final int OP_UNION = 16;
    static final int OP_PRINT_PREPAY = 32;
    static final int OP_URGE = 64;
    static final int OP_CANCEL_ORDER = 128;
    static final int OP_CLOSE = 256;

    private UpdateConfig() {
    }

    /** The operations of a table with that status. */
    static int operations(int showStatus) {
        switch (showStatus) {
            case NgTableVO.STATUS_TO_BE_ORDER:
                // opened, nothing ordered yet
                return OP_CANCEL_TABLE | OP_TRANSFER | OP_UNION | OP_CLOSE;
            case NgTableVO.STATUS_TO_BE_CHECKOUT:
                // an order waits for payment
                return OP_PRINT_PREPAY | OP_URGE | OP_MERGE | OP_TRANSFER | OP_UNION | OP_CANCEL_ORDER | OP_CLOSE;
            default:
                // free tables and paid ones waiting to be cleared have no menu
                return 0;
        }
    }

    /** No long-press menu for a table with that status. */
    static boolean isHidden(int showStatus) {
        return operations(showStatus) == 0;
    }

    static boolean hasStatus(int showStatus, int operation) {
        return (operations(showStatus) & operation) != 0;
    }
}
