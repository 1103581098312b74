package com.sankuai.erp.core.reliablePortScanner;

import com.sankuai.erp.core.bean.SearchPrintTO;

/**
 * Receives printer search results one at a time; PortScanner's implementation probes each.
 */
public interface SearchResultCallback {
    void onSearchResult(SearchPrintTO printInfo);
}
