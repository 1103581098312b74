package com.sankuai.erp.waiter.ng.action.builder;

import com.sankuai.erp.waiter.ng.action.ActionApi;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.erp.waiter.ng.bean.WaiterUser;

import rx.Observable;

/**
 * 清台: frees the table after checkout; answers whether it was cleared.
 */
public class ClearTableActionBuilder extends ActionBuilder<Boolean> {

    public ClearTableActionBuilder(TableInfo tableInfo) {
        super(tableInfo, null);
    }

    @Override
    public Observable<ApiResponse<Boolean>> call(ActionApi api) {
        return api.clearTable(WaiterUser.getInstance().getPoiId(), tableInfo.getTableId());
    }
}
