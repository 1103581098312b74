/*
 * Steps of table-selection flows (transfer, merge, union, dish transfer, union editing, banquet
 * and adjustment entry), each with a numeric status, a prompt title and a bit mask of
 * TableShowStatus values that a table must match to be selectable. getStatusEnum turns a stored
 * status number back into a constant, next and prev move between the source and target step of a
 * paired flow, and isTableSelectable tests a TableTO against the current step's mask.
 */
package com.sankuai.ng.enums;

import com.sankuai.ng.business.table.common.bean.TableShowStatus;
import com.sankuai.ng.business.table.common.bean.TableTO;

/**
 * 台位整体状态
 */

public enum TableSelectStatus {
    /**
     * Each mask is the bitwise OR of TableShowStatus codes, so TRANSFER_FROM accepts tables whose
     * status shares a bit with either OPEN or ORDER.
     */
    TRANSFER_FROM(0, "选择要转出的桌台",
            TableShowStatus.OPEN.getStatus() |
            TableShowStatus.ORDER.getStatus()),    /*整桌转台选中*/

    TRANSFER_TO(1, "选择要转入的桌台",
            TableShowStatus.FREE.getStatus()),      /*整桌转入选中*/

    MERGE_FROM(2, "选择要合并的桌台",
            TableShowStatus.OPEN.getStatus() |
            TableShowStatus.ORDER.getStatus()),      /*合并选中*/

    /**
     * MERGE_FROM and MERGE_TO have the same title and mask, so they differ only in status number.
     */
    MERGE_TO(3, "选择要合并的桌台",
            TableShowStatus.OPEN.getStatus() |
            TableShowStatus.ORDER.getStatus()),      /*合并至选中*/

    UNION(4, "选择要联台的桌台",
            TableShowStatus.FREE.getStatus() |
            TableShowStatus.OPEN.getStatus() |
            TableShowStatus.ORDER.getStatus()),       /*联台*/

    TRANSFER_DISH_FROM(5,"选择要转出的桌台",
            TableShowStatus.FREE.getStatus() |
            TableShowStatus.OPEN.getStatus() |
            TableShowStatus.ORDER.getStatus()),   /*转菜到选中*/

    TRANSFER_DISH_TO(6,"选择要转入的桌台",
            TableShowStatus.FREE.getStatus() |
            TableShowStatus.OPEN.getStatus() |
            TableShowStatus.ORDER.getStatus()),     /*转菜自选中*/

    EDIT_UNION(7,"编辑联台",
            TableShowStatus.FREE.getStatus() |
            TableShowStatus.OPEN.getStatus() |
            TableShowStatus.ORDER.getStatus()),/*编辑联台*/

    BANQUET_SELECT(8,"宴会选桌",
              TableShowStatus.FREE.getStatus() |
              TableShowStatus.OPEN.getStatus() |
              TableShowStatus.ORDER.getStatus() |
              TableShowStatus.PAY.getStatus() |
              TableShowStatus.PREPAY.getStatus()),         /*宴会选桌*/

    ADJUSTABLE_ORDER(9,"选择要录入调整单的桌台",TableShowStatus.FREE.getStatus());     /*选择要录入调整单的桌台*/


    private int status;
    private String title;
    private int filterMask;

    TableSelectStatus(int status, String title, int filterMask) {
        this.status = status;
        this.title = title;
        this.filterMask = filterMask;
    }

    /**
     * Both steps of a pair map to the target step: 0 and 1 give TRANSFER_TO, 2 and 3 give
     * MERGE_TO, and 5 and 6 give TRANSFER_DISH_TO. UNION and BANQUET_SELECT map to themselves, and
     * EDIT_UNION (7) and ADJUSTABLE_ORDER (9) match no case and get null.
     */
    public TableSelectStatus next() {
        TableSelectStatus next = null;
        switch (this.status) {
            case 0:
            case 1:
                next = TRANSFER_TO;
                break;
            case 2:
            case 3:
                next = MERGE_TO;
                break;
            case 4:
                next = UNION;
                break;
            case 5:
            case 6:
                next = TRANSFER_DISH_TO;
                break;
            case 8:
                next = BANQUET_SELECT;
                break;
        }
        return next;
    }

    /**
     * Mirror of next that returns the source step of each pair, so callers must handle null for
     * statuses 7 and 9.
     */
    public TableSelectStatus prev() {
        TableSelectStatus next = null;
        switch (this.status) {
            case 0:
            case 1:
                next = TRANSFER_FROM;
                break;
            case 2:
            case 3:
                next = MERGE_FROM;
                break;
            case 4:
                next = UNION;
                break;
            case 5:
            case 6:
                next = TRANSFER_DISH_FROM;
                break;
            case 8:
                next = BANQUET_SELECT;
                break;
        }
        return next;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    /**
     * 获取当前状态下指定的桌台是否可选中的
     * @param tableTO 指定的桌台
     * @return true 表示可选中，false表示不可选中
     */
    public boolean isTableSelectable(TableTO tableTO) {
        if (tableTO == null) {
            return false;
        }
        int maskStatus = filterMask;
        // A table is selectable when its status code and the mask share at least one set bit. For
        // example, under TRANSFER_TO only tables whose status has a bit in common with FREE's code
        // pass.
        return (maskStatus & tableTO.getStatus().getStatus()) != 0;
    }

    /**
     * 通过传入的状态值获取对应的状态枚举
     * @param state  状态值
     * @return 返回状态枚举
     */
    public static TableSelectStatus getStatusEnum(int state) {
        TableSelectStatus ret = null;
        // Status numbers 0 to 9 map one-to-one onto the constants, and any other number leaves ret
        // null. For example, getStatusEnum(3) gives MERGE_TO and getStatusEnum(10) gives null.
        switch (state) {
            case 0: ret = TRANSFER_FROM; break;
            case 1: ret = TRANSFER_TO;break;
            case 2: ret = MERGE_FROM;break;
            case 3: ret = MERGE_TO;break;
            case 4: ret = UNION;break;
            case 5: ret = TRANSFER_DISH_FROM;break;
            case 6: ret = TRANSFER_DISH_TO;break;
            case 7: ret = EDIT_UNION;break;
            case 8: ret = BANQUET_SELECT;break;
            case 9: ret = ADJUSTABLE_ORDER;break;
        }
        return ret;
    }
}
