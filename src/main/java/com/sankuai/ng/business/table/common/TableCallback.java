/*
 * Receives the outcome of a table call such as lockTable: the TableTO on success, or the
 * ApiException on failure.
 */
package com.sankuai.ng.business.table.common;

import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.network.exception.ApiException;

public interface TableCallback {
    void onSuccess(TableTO table);

    void onError(ApiException exception);
}
