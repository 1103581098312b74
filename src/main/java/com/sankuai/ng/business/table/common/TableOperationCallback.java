/*
 * Receives the outcome of a table operation in one of three forms: share parameters, dish-transfer
 * parameters, or the order, table id and name that were operated on.
 */
package com.sankuai.ng.business.table.common;

import com.sankuai.ng.business.table.common.bean.ShareTableParamsBean;
import com.sankuai.ng.business.table.common.bean.TransferDishParamsBean;

public interface TableOperationCallback {
    void onShare(ShareTableParamsBean shareTableParamsBean);
    void onTransferDish(TransferDishParamsBean transferDishParamsBean);
    void onOperate(String orderId, long tableId, String tableName);
}
