/*
 * Receives a batch of loaded tables as one ArrayList.
 */
package com.sankuai.ng.business.table.common;

import com.sankuai.ng.business.table.common.bean.TableTO;

import java.util.ArrayList;

public interface TableListCallback {
    void onTablesLoaded(ArrayList<TableTO> tables);
}
