package com.sankuai.erp.waiter.ng.action.builder;

import com.sankuai.erp.waiter.ng.action.ActionApi;
import com.sankuai.erp.waiter.ng.bean.WaiterUser;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;
import com.sankuai.sjst.rms.ls.table.model.TransferTableReq;

import rx.Observable;

/**
 * 转台: moves the table's order (with its diners) to the target table; answers the target table.
 */
public class TransferTableActionBuilder extends ActionBuilder<TableComboTO> {
    private final int targetTableId;

    public TransferTableActionBuilder(TableInfo tableInfo, int targetTableId) {
        super(tableInfo, null);
        this.targetTableId = targetTableId;
    }

    @Override
    public Observable<ApiResponse<TableComboTO>> call(ActionApi api) {
        WaiterUser user = WaiterUser.getInstance();
        TransferTableReq req = new TransferTableReq();
        req.poiId = user.getPoiId();
        req.tableId = targetTableId;
        req.customerCount = tableInfo.getCustomersCount();
        req.accountId = user.getId();
        req.orderId = tableInfo.getOrderId();
        req.originTableId = tableInfo.getTableId();
        return api.transferTable(user.getPoiId(), req);
    }
}
