package com.sankuai.erp.waiter.ng.action.builder;

import com.sankuai.erp.waiter.ng.action.ActionApi;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import rx.Observable;

/**
 * 撤单: cancels the order with the reason given; answers the cancelled order.
 */
public class CancelOrderAction extends ActionBuilder<OrderTO> {

    private final String orderId;
    private final int operatorId;
    private final String reason;

    /** operatorId: the waiter who cancels (the server takes it from the login). */
    public CancelOrderAction(TableInfo tableInfo, String orderId, int operatorId, String reason) {
        super(tableInfo, null);
        this.orderId = orderId;
        this.operatorId = operatorId;
        this.reason = reason;
    }

    public int getOperatorId() {
        return operatorId;
    }

    @Override
    public Observable<ApiResponse<OrderTO>> call(ActionApi api) {
        return api.cancelOrder(orderId, reason);
    }
}
