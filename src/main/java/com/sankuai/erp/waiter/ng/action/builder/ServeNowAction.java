package com.sankuai.erp.waiter.ng.action.builder;

import com.sankuai.erp.waiter.ng.action.ActionApi;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateReq;

import rx.Observable;

/**
 * 起菜: the request's waiting dishes are to be served now; answers the order's new version.
 */
public class ServeNowAction extends ActionBuilder<Integer> {

    public ServeNowAction(TableInfo tableInfo, GoodsOperateReq req) {
        super(tableInfo, req);
    }

    @Override
    public Observable<ApiResponse<Integer>> call(ActionApi api) {
        return api.serveGoods((GoodsOperateReq) request);
    }
}
