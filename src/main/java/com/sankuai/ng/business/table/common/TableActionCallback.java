/*
 * A parameterless hook that fires when a table action occurs.
 */
package com.sankuai.ng.business.table.common;

public interface TableActionCallback {
    void onAction();
}
