/*
 * Decides which operations a table allows by looking up a bit mask for its display status and
 * testing the requested action bits against it. Normal tables use one mask table and tables of any
 * other manual record type use a narrower one. Charged-back or struck normal tables also lose pay,
 * clear, joint and charge-back. Statuses missing from a table fall back to open only.
 */
package com.sankuai.ng.mobile.table;

import android.util.SparseIntArray;

import com.sankuai.ng.business.table.common.bean.TableShowStatus;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.rms.ls.table.common.SpecialTypeEnum;

public final class TableActions {

    public static final String TAG = "TableActions";

    private TableActions() {

    }


    /**
     * Each action is one bit (open 1, share 2, joint 4, clear 8, pay 16, order 32, prepay 64,
     * charge-back 128, print 256, merge 512), so masks combine with | and are tested with &.
     */
    public static final int ACTION_OPEN = 0x01;
    public static final int ACTION_SHARE = 0x01 << 1;
    public static final int ACTION_JOINT = 0x01 << 2;
    public static final int ACTION_CLEAR = 0x01 << 3;
    public static final int ACTION_PAY = 0x01 << 4;
    public static final int ACTION_ORDER = 0x01 << 5;
    public static final int ACTION_PREPAY = 0x01 << 6;
    public static final int ACTION_CHARGE_BACK = 0x01 << 7;
    public static final int ACTION_PRINT = 0x01 << 8;
    public static final int ACTION_MERGE = 0x01 << 9;

    public static final int NO_LIMIT_CODE = 9999;

    /**
     * Cleared from the mask of charged-back or struck normal tables, which removes joint for them.
     */
    public static final int ACTION_FLAG_MASK = ACTION_JOINT;

    private static final SparseIntArray NORMAL_ACTION_MASKS = new SparseIntArray();
    private static final SparseIntArray SPECIAL_ACTION_MASKS = new SparseIntArray();

    static {
        NORMAL_ACTION_MASKS.put(TableShowStatus.FREE.getStatus(), ACTION_OPEN);
        // OPEN gives 1+2+4+8+16+256+512 = 799. It allows share but not order, prepay or
        // charge-back; ORDER and PREPAY instead use 1021, which has charge-back but no share.
        NORMAL_ACTION_MASKS.put(TableShowStatus.OPEN.getStatus(),
            ACTION_OPEN | ACTION_SHARE | ACTION_JOINT | ACTION_CLEAR | ACTION_PAY | ACTION_PRINT | ACTION_MERGE);
        NORMAL_ACTION_MASKS.put(TableShowStatus.ORDER.getStatus(),
            ACTION_OPEN | ACTION_JOINT | ACTION_ORDER |
                ACTION_PREPAY | ACTION_PAY | ACTION_CLEAR | ACTION_CHARGE_BACK | ACTION_PRINT | ACTION_MERGE);
        NORMAL_ACTION_MASKS.put(TableShowStatus.PREPAY.getStatus(),
            ACTION_OPEN | ACTION_JOINT | ACTION_ORDER |
                ACTION_PREPAY | ACTION_PAY | ACTION_CLEAR | ACTION_CHARGE_BACK | ACTION_PRINT | ACTION_MERGE);
        NORMAL_ACTION_MASKS.put(TableShowStatus.PAY.getStatus(), ACTION_OPEN);

        // 空台仅仅可以开台
        SPECIAL_ACTION_MASKS.put(TableShowStatus.FREE.getStatus(), ACTION_OPEN);
        SPECIAL_ACTION_MASKS.put(TableShowStatus.OPEN.getStatus(),
                ACTION_OPEN | ACTION_SHARE | ACTION_MERGE);
        SPECIAL_ACTION_MASKS.put(TableShowStatus.ORDER.getStatus(),
                ACTION_OPEN | ACTION_CHARGE_BACK | ACTION_MERGE);
        SPECIAL_ACTION_MASKS.put(TableShowStatus.PREPAY.getStatus(),
                ACTION_OPEN | ACTION_CHARGE_BACK | ACTION_MERGE);
        // 已支付状态则只能开台
        SPECIAL_ACTION_MASKS.put(TableShowStatus.PAY.getStatus(), ACTION_OPEN);
    }

    /**
     * 判断当前桌台状态是否支持对应的桌台操作
     *
     * @param tableTO 桌台
     * @param action  桌台操作
     * @return true: 支持； false：不支持
     */
    public static boolean hasAction(TableTO tableTO, int action) {
        if (tableTO == null) {
            LogHelper.error(TAG, "{method = hasAction} tableTO 为 null");
            return false;
        }
        int mask;
        // Example: an OPEN normal table that is charged back. Its mask 799 loses pay (16), clear
        // (8) and joint (4), giving 771. Charge-back (128) is not set, so removing it leaves the
        // mask unchanged. hasAction(table, ACTION_PAY) then returns false.
        if (tableTO.getManualRecordType() == SpecialTypeEnum.NORMAL) {
            mask = NORMAL_ACTION_MASKS.get(tableTO.getStatus().getStatus(), ACTION_OPEN);
            if (tableTO.isOrderChargeBack() || tableTO.isStrike()) {
                mask = removeFlag(mask, ACTION_PAY);
                mask = removeFlag(mask, ACTION_CLEAR);
                mask = removeFlag(mask, ACTION_FLAG_MASK);
                mask = removeFlag(mask, ACTION_CHARGE_BACK);
            }
        } else {
            // 非普通录入类型的桌台使用特殊操作掩码
            mask = SPECIAL_ACTION_MASKS.get(tableTO.getStatus().getStatus(), ACTION_OPEN);
        }
        // An action value with several bits passes when any one of them is allowed. For example,
        // ACTION_PAY | ACTION_PRINT against 771 is true through print.
        if (mask != -1 && (mask & action) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Reads only the normal mask for the status, ignoring record type and any charge-back or
     * strike state.
     */
    public static boolean hasActionFlag(TableShowStatus status, int action) {
        int actionFlag = NORMAL_ACTION_MASKS.get(status.getStatus(), ACTION_OPEN);
        return (actionFlag & action) != 0;
    }

    /**
     * status 为空时返回 true；否则当状态对应的操作掩码仅为开台时返回 true
     *
     * @param status 桌台状态
     * @return 状态是否不可进行其他操作
     */
    public static boolean isStatusNonAction(TableShowStatus status) {
        if (status == null) {
            LogHelper.error(TAG, "{method = nonAction} status 为 null");
            return true;
        }
        // FREE and PAY map to open only, and any status missing from the table defaults to open,
        // so all of these count as non-action.
        int mask = NORMAL_ACTION_MASKS.get(status.getStatus(), ACTION_OPEN);
        return mask == ACTION_OPEN;
    }

    /**
     * 判断桌台是否不可进行任何操作
     *
     * @return 若table 为 空，返回true
     */
    public static boolean isTableNonAction(TableTO table) {
        if (table == null) {
            LogHelper.error(TAG, "{method = nonAction} table 为 null");
            return true;
        }
        // A table of a non-normal record type that is charged back or struck counts as non-action.
        // Every other table is judged by its status alone, through the normal mask.
        if (SpecialTypeEnum.NORMAL != table.getManualRecordType() && (table.isOrderChargeBack() || table.isStrike())) {
            return true;
        }
        return isStatusNonAction(table.getStatus());
    }

    /**
     * Clears the bit: XOR is applied only when the bit is set, so an unset bit is never switched
     * on.
     */
    private static int removeFlag(int mask, int action) {
        if ((mask & action) != 0) {
            return mask ^ action;
        } else {
            return mask;
        }
    }
}
