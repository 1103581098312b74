/*
 * Main-thread callback that receives the TableListAdapter after a table operation has updated it.
 */
package com.sankuai.ng.mobile.table.base;

import android.support.annotation.MainThread;

import com.sankuai.ng.mobile.table.TableListAdapter;

public interface TableActionListener {
    /**
     * 桌台操作更新回调
     */
    @MainThread
    void onTableUpdated(TableListAdapter adapter);
}
