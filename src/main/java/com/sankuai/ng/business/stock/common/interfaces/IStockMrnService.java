/*
 * Lets callers ask a hosted MRN page to reload its content.
 */
package com.sankuai.ng.business.stock.common.interfaces;

public interface IStockMrnService {
    /**
     * 刷新MRN页面
     */
    void refresh();
}
