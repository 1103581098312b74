package com.sankuai.erp.waiter.ng.action.builder;

import com.sankuai.erp.waiter.ng.action.ActionApi;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import rx.Observable;

/**
 * Saves the discounts (campaigns) chosen on the order, then answers the order as the local server
 * now has it.
 */
public class CampaignApplyBuilder extends ActionBuilder<OrderTO> {

    public CampaignApplyBuilder(TableInfo tableInfo, OrderTO order) {
        super(tableInfo, order);
    }

    @Override
    public Observable<ApiResponse<OrderTO>> call(final ActionApi api) {
        final OrderTO order = (OrderTO) request;
        return api.updateDiscount(order).flatMap(response -> {
            if (response == null || !response.isSuccessful()) {
                ApiResponse<OrderTO> failed = new ApiResponse<>();
                failed.setErrorCode(response == null ? -1 : response.getErrorCode());
                failed.setErrorMessage(response == null ? "" : response.getErrorMsg());
                return Observable.just(failed);
            }
            return api.queryOrder(order.order.orderId, false);
        });
    }
}
