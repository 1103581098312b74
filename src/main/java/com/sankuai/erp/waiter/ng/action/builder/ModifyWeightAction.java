package com.sankuai.erp.waiter.ng.action.builder;

import com.sankuai.erp.waiter.ng.action.ActionApi;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.sjst.rms.ls.order.to.GoodsWeightModifyReq;

import rx.Observable;

/**
 * 称重: sets the weighed amount of the request's dishes; answers the order's new version.
 */
public class ModifyWeightAction extends ActionBuilder<Integer> {

    public ModifyWeightAction(TableInfo tableInfo, GoodsWeightModifyReq req) {
        super(tableInfo, req);
    }

    @Override
    public Observable<ApiResponse<Integer>> call(ActionApi api) {
        return api.updateGoodsWeight((GoodsWeightModifyReq) request);
    }
}
