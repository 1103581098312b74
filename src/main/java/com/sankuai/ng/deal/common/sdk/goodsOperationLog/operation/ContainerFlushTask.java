/*
 * Runs once on a timer thread. It asks its callback for the order waiting to be priced, converts
 * that OrderTO to an Order with the order converter, and hands the result back to the same
 * callback. A null callback or a null pending order makes the run do nothing.
 */
package com.sankuai.ng.deal.common.sdk.goodsOperationLog.operation;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.TimerTask;

public class ContainerFlushTask extends TimerTask {
    private final OrderCallback callback;

    public ContainerFlushTask(OrderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if(callback != null){
            OrderTO orderTO = callback.getPendingOrder();
            if(orderTO != null){
                // Conversion and the callback both run on the Timer's thread, not on the thread
                // that scheduled the task.
                Order order = (Order) ConverterFactory.getOrderConverter().from(orderTO);
                this.callback.onOrderPriced(order);
            }
        }
    }

    public interface OrderCallback {
        /**
         * 算价结束后回调
         * @param order 订单
         */
        void onOrderPriced(Order order);

        /**
         * 获取订单
         * @return 待算价的订单
         */
        OrderTO getPendingOrder();
    }
}
