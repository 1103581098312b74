/*
 * Loads the order through an OrderHandler chosen at construction. One constructor takes a table
 * number and waiter id, and the other takes an order id. Both set their fields before calling
 * createOrderService, and execute then calls loadOrder(false).
 */
package com.sankuai.ng.business.goods.waiter.impl.task;

import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.business.goods.mobile.waiter.order.IdOrderHandler;
import com.sankuai.ng.business.goods.mobile.waiter.order.OrderHandler;
import com.sankuai.ng.business.goods.mobile.waiter.order.OrderHandlerFactory;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

/**
 * 按订单 ID 或桌台信息初始化订单
 */
public class OrderInitTask extends BaseTask {
    private static final String TAG = "OnInitTask";
    protected String tableNo;
    protected String waiterId;
    protected long orderId;

    public OrderInitTask(String stepTableNo, String stepWaiterId, Callback callback) {
        this.tableNo = stepTableNo;
        this.waiterId = stepWaiterId;
        super.callback = callback;
        // 根据需要加载的方式，创建不同的OrderHandler实现类。
        waiterOrder = createOrderService();
    }

    public OrderInitTask(long stepOrderId, Callback callback) {
        this.orderId = stepOrderId;
        super.callback = callback;
        // 根据需要加载的方式，创建不同的OrderHandler实现类。
        waiterOrder = createOrderService();
    }

    public void execute() {
        LogHelper.info(TAG, "");
        loadOrder(false);
    }

    /**
     * 返回订单信息处的OrderService
     *
     * @return OrderHandler
     */
    private OrderHandler createOrderService() {
        // A positive orderId selects IdOrderHandler. The table constructor leaves orderId at 0, so
        // it always takes the other branch, and so does an order id of 0 or below.
        if (orderId > 0) {
            return new IdOrderHandler(orderId);
        } else {
            // A non-null table number selects DINNER with the waiter id; a null one selects
            // FAST_FOOD with no waiter id.
            boolean scanMode = tableNo != null;
            return OrderHandlerFactory.create(
                    scanMode ? OrderBusinessTypeEnum.DINNER : OrderBusinessTypeEnum.FAST_FOOD,
                    scanMode ? waiterId : null);
        }
    }
}
