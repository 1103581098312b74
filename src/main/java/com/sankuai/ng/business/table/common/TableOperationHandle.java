/*
 * Lets the caller show or dismiss the UI of an operation it started.
 */
package com.sankuai.ng.business.table.common;

public interface TableOperationHandle {
    void show();

    void dismiss();
}
