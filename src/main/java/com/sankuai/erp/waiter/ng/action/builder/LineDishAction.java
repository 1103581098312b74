package com.sankuai.erp.waiter.ng.action.builder;

import com.sankuai.erp.waiter.ng.action.ActionApi;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateReq;

import rx.Observable;

/**
 * 等叫: puts the request's dishes on (or takes them off) the waiting line; answers the order's new version.
 */
public class LineDishAction extends ActionBuilder<Integer> {

    private final boolean cancel;

    /** cancel: true takes the dishes off the waiting line again. */
    public LineDishAction(TableInfo tableInfo, GoodsOperateReq req, boolean cancel) {
        super(tableInfo, req);
        this.cancel = cancel;
    }

    @Override
    public Observable<ApiResponse<Integer>> call(ActionApi api) {
        return api.lineGoods((GoodsOperateReq) request, cancel);
    }
}
