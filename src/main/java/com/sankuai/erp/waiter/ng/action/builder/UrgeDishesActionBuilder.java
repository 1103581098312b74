package com.sankuai.erp.waiter.ng.action.builder;

import com.sankuai.erp.waiter.ng.action.ActionApi;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.sjst.rms.ls.table.model.WaiterBindTableReq;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Binds tables to the logged-in waiter (the welcome dialog's "管理全部桌台" passes every table id
 * with exclusive = true): exclusive replaces the waiter's tables, otherwise the ids are added.
 */
public class UrgeDishesActionBuilder extends ActionBuilder<Boolean> {

    public UrgeDishesActionBuilder(List<Integer> tableIds, boolean exclusive) {
        super(null, buildRequest(tableIds, exclusive));
    }

    private static WaiterBindTableReq buildRequest(List<Integer> tableIds, boolean exclusive) {
        List<Long> ids = new ArrayList<>();
        if (tableIds != null) {
            for (Integer tableId : tableIds) {
                ids.add(Long.valueOf(tableId.intValue()));
            }
        }
        WaiterBindTableReq req = new WaiterBindTableReq();
        req.setPoiId(UserCenter2.getInstance().getPoiId());
        req.setWaiterId(UserCenter2.getInstance().getAccountId());
        req.setType(exclusive ? 2 : 1);
        req.setTableIdList(ids);
        return req;
    }

    @Override
    public Observable<ApiResponse<Boolean>> call(ActionApi api) {
        return api.bindWaiterTables((WaiterBindTableReq) request);
    }
}
