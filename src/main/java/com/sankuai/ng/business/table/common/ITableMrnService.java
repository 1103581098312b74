/*
 * A single-method contract through which a caller asks an implementation to refresh.
 */
package com.sankuai.ng.business.table.common;

public interface ITableMrnService {
    void refresh();
}
