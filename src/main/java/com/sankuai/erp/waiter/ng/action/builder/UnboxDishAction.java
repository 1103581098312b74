package com.sankuai.erp.waiter.ng.action.builder;

import com.sankuai.erp.waiter.ng.action.ActionApi;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateReq;

import rx.Observable;

/**
 * 取消打包: the request's dishes are no longer packed to take away; answers the order's new version.
 */
public class UnboxDishAction extends ActionBuilder<Integer> {

    public UnboxDishAction(TableInfo tableInfo, GoodsOperateReq req) {
        super(tableInfo, req);
    }

    @Override
    public Observable<ApiResponse<Integer>> call(ActionApi api) {
        return api.unpackGoods((GoodsOperateReq) request);
    }
}
