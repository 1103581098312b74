/*
 * Maps a table's status to a single-bit flag and folds tables into bit masks, so filter code can
 * test membership with a bitwise AND. getStatusMask ORs the flag of the table itself, or of each
 * sub-table when there are any. intersects then checks whether such a mask shares any bit with a
 * given flag or flag set.
 */
package com.sankuai.ng.mobile.table.filter;

import android.support.annotation.NonNull;

import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class TableFilter {

    @Retention(RetentionPolicy.SOURCE)
    public @interface FilterValue {
    }

    /**
     * Each flag is a distinct power of two, so flags combine by OR without collision; the five
     * together sum to 62, the value of ALL_FLAG.
     */
    public static final int FREE_FLAG = 2;
    public static final int OPEN_FLAG = 4;
    public static final int ORDER_FLAG = 8;
    public static final int PAY_FLAG = 16;
    public static final int PREPAY_FLAG = 32;

    // 全部标志位
    public static final int ALL_FLAG = 62;


    /**
     * 根据桌台状态得到其所在状态的标志位 <br/>
     * 注意：若传入主台桌台，则返回所有子台汇总得到的状态标志位 <br/>
     *
     * @param table 桌台
     * @return 状态掩码
     */
    public static int getStatusMask(@NonNull TableTO table) {
        int statusMask = 0;
        // A table without sub-tables contributes only its own flag; a main table with sub-tables
        // takes the union of its sub-tables' flags and ignores its own status. Example: sub-tables
        // FREE and ORDER give 2 | 8 = 10.
        if (CollectionUtils.isEmpty(table.getSubTables())) {
            statusMask |= getStatusFlag(table);
        } else {
            for (TableTO subTable : table.getSubTables()) {
                statusMask |= getStatusFlag(subTable);
            }
        }
        return statusMask;
    }

    private static int getStatusFlag(@NonNull TableTO table) {
        switch (table.getStatus()) {
            case FREE: {
                return FREE_FLAG;
            }
            case OPEN: {
                return OPEN_FLAG;
            }
            case ORDER: {
                return ORDER_FLAG;
            }
            case PAY: {
                return PAY_FLAG;
            }
            case PREPAY: {
                return PREPAY_FLAG;
            }
            default:
                // Any other status maps to 0, so such a table adds no bit and matches no filter,
                // not even ALL_FLAG.
                return 0;
        }
    }

    private TableFilter() {
    }

    /**
     * flagPro 是否包含 tag，这里只做单位验证
     *
     * @param flagPro 标志位
     * @param tag     查找的因素
     * @return bool
     */
    public static boolean intersects(int flagPro, int tag) {
        // True when at least one bit is shared, so a tag of ALL_FLAG matches any table with a
        // known status. Example: mask 10 with tag 8 gives 8, true; with tag 4 it gives 0, false.
        return (flagPro & tag) != 0;
    }
}
