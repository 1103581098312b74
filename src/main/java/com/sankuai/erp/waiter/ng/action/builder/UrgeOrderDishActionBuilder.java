package com.sankuai.erp.waiter.ng.action.builder;

import com.sankuai.erp.waiter.ng.action.ActionApi;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateReq;

import rx.Observable;

/**
 * 催菜 from the table list: urges the kitchen for the picked dishes of the table's order.
 */
public class UrgeOrderDishActionBuilder extends ActionBuilder<Integer> {

    public UrgeOrderDishActionBuilder(TableInfo tableInfo, GoodsOperateReq req) {
        super(tableInfo, req);
    }

    @Override
    public Observable<ApiResponse<Integer>> call(ActionApi api) {
        return api.urgeGoods((GoodsOperateReq) request);
    }
}
