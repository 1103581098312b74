/*
 * Maps a table menu action to its table-select mode by comparing the item's priority with three
 * known actions. The checks run in order, merge first, and any other priority yields null.
 */
package com.sankuai.ng.business.shoppingcart.mobile.utils;

import com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions;
import com.sankuai.ng.business.table.common.TableSelectEnum;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;

public class TableSelectHelper {
    /**
     * 将MoreActionItem的多优先级转化为单个TableSelectEnum
     *
     * @param item 转换前item
     * @return 转换后enum
     */
    public static TableSelectEnum convertToTableSelect(MoreActionItem item) {
        // Matching is by priority value, not identity, so any item that shares mergeTable's
        // priority maps to MERGE.
        if (item.priority == OrderMenuActions.TableActions.mergeTable.priority) {
            return TableSelectEnum.MERGE;
        } else if (item.priority == OrderMenuActions.TableActions.transferTable.priority) {
            return TableSelectEnum.TRANSFER;
        } else if (item.priority == OrderMenuActions.GoodsActions.transferGoods.priority) {
            return TableSelectEnum.TRANSFER_DISH;
        }
        return null;
    }

}
