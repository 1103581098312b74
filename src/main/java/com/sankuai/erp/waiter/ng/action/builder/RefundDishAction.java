package com.sankuai.erp.waiter.ng.action.builder;

import com.sankuai.erp.waiter.ng.action.ActionApi;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateReq;

import rx.Observable;

/**
 * 退菜: takes the request's dishes back from the order; answers the order's new version.
 */
public class RefundDishAction extends ActionBuilder<Integer> {

    public RefundDishAction(TableInfo tableInfo, GoodsOperateReq req) {
        super(tableInfo, req);
    }

    @Override
    public Observable<ApiResponse<Integer>> call(ActionApi api) {
        return api.retreatGoods((GoodsOperateReq) request);
    }
}
