package com.sankuai.erp.waiter.ng.action.builder;

import com.sankuai.erp.waiter.ng.action.ActionApi;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.sjst.rms.ls.order.to.OpenTableTradeReq;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;

import rx.Observable;

/**
 * 拼桌: opens another order on the occupied table for the given number of diners; answers the
 * new shared table.
 */
public class ShareTableActionBuilder extends ActionBuilder<TableComboTO> {
    private final int customerCount;

    public ShareTableActionBuilder(TableInfo tableInfo, int customerCount) {
        super(tableInfo, null);
        this.customerCount = customerCount;
    }

    @Override
    public Observable<ApiResponse<TableComboTO>> call(ActionApi api) {
        OpenTableTradeReq req = new OpenTableTradeReq();
        req.areaId = tableInfo.getAreaId();
        req.tableId = tableInfo.getTableId();
        req.customerCount = customerCount;
        return api.shareTable(req);
    }
}
