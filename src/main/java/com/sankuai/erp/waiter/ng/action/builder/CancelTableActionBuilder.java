package com.sankuai.erp.waiter.ng.action.builder;

import com.sankuai.erp.waiter.ng.action.ActionApi;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.ng.common.network.ApiResponse;

import rx.Observable;

/**
 * 撤台: closes the table's open order that has no dishes; answers whether it was closed.
 */
public class CancelTableActionBuilder extends ActionBuilder<Boolean> {

    public CancelTableActionBuilder(TableInfo tableInfo) {
        super(tableInfo, null);
    }

    @Override
    public Observable<ApiResponse<Boolean>> call(ActionApi api) {
        return api.cancelTable(tableInfo.getOrderId());
    }
}
