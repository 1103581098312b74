package com.sankuai.erp.waiter.ng.action.builder;

import com.sankuai.erp.waiter.ng.action.ActionApi;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.sjst.rms.ls.order.to.GoodsTransferReq;

import rx.Observable;

/**
 * 转菜: moves the request's dishes to the target table's order; answers the order's new version.
 */
public class TransferDishAction extends ActionBuilder<Integer> {

    public TransferDishAction(TableInfo tableInfo, GoodsTransferReq req) {
        super(tableInfo, req);
    }

    @Override
    public Observable<ApiResponse<Integer>> call(ActionApi api) {
        return api.transferGoods((GoodsTransferReq) request);
    }
}
