/*
 * Rx consumer that passes its Boolean result, together with the IOrderCommonService captured at
 * construction, to OnOpsTask.onUnlockTableResult. The task then handles the result with that same
 * service.
 */
package com.sankuai.ng.business.goods.waiter.impl.task;

import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderCommonService;

import io.reactivex.functions.Consumer;

class OpsOrderCheckConsumer implements Consumer<Boolean> {
    private final OnOpsTask task;
    private final IOrderCommonService orderService;

    public OpsOrderCheckConsumer(OnOpsTask task, IOrderCommonService orderService) {
        this.task = task;
        this.orderService = orderService;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        task.onUnlockTableResult(orderService, aBoolean);
    }
}
