package com.sankuai.erp.platform.ui.tableview;

/**
 * The config of the TableView being set up, read by its cells (TableView.getHeader sets it).
 */
class TableConfigHolder {
    static TableConfig config;

    private TableConfigHolder() {
    }
}
