package com.sankuai.erp.waiter.ng.table;

/**
 * 桌台卡片上的桌名：去掉首尾空白，没有桌名时为空串
 */
public final class TableNameFormatter {

    private TableNameFormatter() {
    }

    public static String format(String tableName) {
        return tableName == null ? "" : tableName.trim();
    }
}
