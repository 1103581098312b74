/*
 * Abstract ITableComponent that passes each call to the TableModelImpl singleton. validateToken
 * hands the token to cancelTable. isTableAvailable puts the two ids into a TableTO and passes it
 * to cleanTable. formatTableName looks up an order id in the model's order-to-name map and logs
 * the result.
 */
package com.sankuai.ng.commonimpl;

import com.sankuai.ng.business.table.common.ITableComponent;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.tablemodel.model.TableModelImpl;

import io.reactivex.Observable;

import java.util.Map;

public abstract class TableComponentImpl implements ITableComponent {
    public static final String TAG = "TableComponentImpl";
    @Override
    public Observable<Boolean> validateToken(String token) {
        return TableModelImpl.INSTANCE.cancelTable(token);
    }

    @Override
    public Observable<Boolean> isTableAvailable(long tableId, String originId) {
        // Only the table base id and the order id are set on the new TableTO; every other field
        // keeps its default.
        TableTO tableTO = new TableTO();
        tableTO.setTableBaseId(tableId);
        tableTO.setOrderId(originId);
        return TableModelImpl.INSTANCE.cleanTable(tableTO);
    }

    @Override
    public String formatTableName(String orderId) {
        // The result is null for a null id, a null or empty map, or an id that is not a key in the
        // map; for example, the map {"A1": "T3"} with "A1" gives "T3".
        if (orderId == null) {
            return null;
        }
        Map<String, String> tableNameMap = TableModelImpl.INSTANCE.getTableOrderNameMap();
        if (tableNameMap == null || tableNameMap.size() == 0) {
            return null;
        }
        String tableName = tableNameMap.get(orderId);
        LogHelper.info(TAG, "{method = getTableNameByOrderId order = " + orderId + "result=" + tableName);
        return tableName;
    }
}
