/*
 * Callback for printers found during a search, and for the end of the search.
 */
package com.sankuai.erp.core;

import com.sankuai.erp.core.bean.SearchPrintTO;

/**
 * 搜索打印机监听器
 */
public interface PrinterSearchListener {

    void onPrinterFound(SearchPrintTO printer);

    void onSearchFinished();

}
