package com.sankuai.erp.waiter.ng.action.builder;

import com.sankuai.erp.waiter.ng.action.ActionApi;
import com.sankuai.erp.waiter.ng.bean.WaiterUser;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.sjst.rms.ls.table.model.MergeTableReq;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;

import rx.Observable;

/**
 * 合台: merges the table's order into the target table's order; answers the target table.
 */
public class CombineTableActionBuilder extends ActionBuilder<TableComboTO> {
    private final TableComboTO target;

    public CombineTableActionBuilder(TableInfo tableInfo, TableComboTO target) {
        super(tableInfo, null);
        this.target = target;
    }

    @Override
    public Observable<ApiResponse<TableComboTO>> call(ActionApi api) {
        MergeTableReq req = new MergeTableReq();
        req.fromActivityId = tableInfo.getActivityId();
        req.fromOrderId = tableInfo.getOrderId();
        req.targetActivityId = target.activityId;
        req.targetOrderId = target.orderId;
        return api.mergeTable(WaiterUser.getInstance().getPoiId(), req);
    }
}
