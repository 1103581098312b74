/*
 * Holds one process-wide TableTO and reconciles it with the order that OrderDataCenter currently
 * holds. updateCustomerCount copies the order's customer count onto the stored table only when
 * both carry the same order id. getTableDisplayName builds a name-and-headcount label from the
 * order's own table params, and uses the stored table only as a fallback for the name. The table
 * field is written and read without locking.
 */
package com.sankuai.ng.business.common.service.data;

import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.table.TableParams;

import java.util.Locale;

public final class TableHolder {
    private static final String TAG = "TableHolder";
    private static final String DISPLAY_FORMAT = "%s（%d人）";
    private static final TableHolder INSTANCE = new TableHolder();
    /**
     * Null until setTable runs; both update and display methods check for that before touching it.
     */
    private TableTO table;

    private TableHolder() {
    }

    public static TableHolder getInstance() {
        return INSTANCE;
    }

    public TableTO getTable() {
        return table;
    }

    public void setTable(TableTO table) {
        this.table = table;
    }

    public void updateCustomerCount() {
        Order order = OrderDataCenter.getInstance().getOrder();
        // Any missing piece, or a stored table that belongs to a different order, skips the copy,
        // so the table does not take another order's headcount.
        if (order == null || table == null || order.getBase() == null || !StringUtils.contentEquals(table.getOrderId(), order.getOrderId())) {
            LogHelper.error(TAG, "Order is null");
        } else {
            table.setCustomCount(order.getBase().getCustomerCount());
        }
    }

    public String getTableDisplayName() {
        Order order = OrderDataCenter.getInstance().getOrder();

            if (order == null) {
                LogHelper.error(TAG, "Order is null");
                return "";
            }

        TableParams tableParams = order.getTable();
        if (tableParams != null) {

            String tableName = tableParams.getName();

            if (StringUtils.isEmpty(tableName) && table != null) {
                tableName = table.getName();
            }

            if (StringUtils.isEmpty(tableName)) {
                tableName = "";
            }
            // The count comes from the order's table params, not the stored table: name A1 with
            // count 4 gives A1（4人）, and an empty name gives （4人）.
            return String.format(Locale.CHINA, DISPLAY_FORMAT, tableName, tableParams.getCustomerCount());
        } else {
            LogHelper.error(TAG, "TableParams is null");
            return "";
        }
    }
}
