/*
 * Runs an automatic save of a snack order: subclasses supply the order, its id and the request
 * parameters, and autoSave checks the order status before asking the order facade to recalculate
 * it. An order that is not saveable yields a single false, after a log line and a monitor report.
 * Otherwise the recalculation is wrapped with a monitor event and each emission becomes true.
 * shouldAutoSave decides separately whether a save is needed, from member login or an unfinished
 * payment.
 */
package com.sankuai.ng.business.shoppingcart.logic.snack;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorEvent;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorTransformers;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderReqParam;
import com.sankuai.ng.deal.order.sdk.OrderFacade;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;

import io.reactivex.Observable;

public abstract class SnackAutoSaveTask {

    static final String LOG_TAG = "SnackOrderAutoSaveTask";

    protected             OrderFacade       orderOperations = DealOperations.getOrderOperation();

    /**
     * 订单处于已创建或已下单状态时才能存单
     */
    private boolean isSaveable(Order order) {
        // A null order is not saveable, so autoSave returns false instead of failing on getBase().
        if (order == null) {
            return false;
        }

        return order.getBase().getStatus() == OrderStatusEnum.CREATED ||
                order.getBase().getStatus() == OrderStatusEnum.ORDERED;
    }

    /**
     * 是否为快餐订单为空的错误
     */
    protected boolean isEmptySnackError(Throwable throwable) {
        // Only an ApiException whose error code equals the empty-snack-order code matches; any
        // other throwable, null included, gives false.
        if (throwable instanceof ApiException) {
            return ((ApiException) throwable).getErrorCode() == ExceptionCode.ORDER_SNACK_IS_EMPTY.getCode();
        } else {
            return false;
        }
    }

    public Observable<Boolean> autoSave() {
        if (!isSaveable(getOrder())) {
            LogHelper.info(LOG_TAG, "订单已完结，不能存单");
            MonitorHelper.newReport()
                    .action("ACTION_SNACK_ORDER_FINISHED")
                    .desc("订单已完结，不能存单")
                    .report();
            return Observable.just(false);
        }
        MonitorEvent monitorEvent = MonitorHelper.newReport().action("ACTION_SNACK_ORDER_SAVE")
                .desc("快餐自动存单");
        // The mapper turns every emission of the recalculation into true; errors are not handled
        // in this method and reach the subscriber.
        return orderOperations
                .recalcOrder(getOrderReqParam())
                .compose(MonitorTransformers.monitorObservable(monitorEvent))
                .map(OrderSaveMapper.getInstance());
    }

    /**
     * 会员已登录或存在在线支付时需要自动存单
     */
    boolean shouldAutoSave(String orderId) {
        boolean isMemberLogin = DealOperations.getMemberOperation().isMemberLoaded();
        boolean hasOnlinePay = DealOperations.getPayOperation().hasUnfinishedPay();
        Order order = getOrder();
        LogHelper.info(LOG_TAG, "快餐自动存单 orderId: ", orderId + ", isMemberLogin: ", isMemberLogin,
                ", hasOnlinePay: ", hasOnlinePay, ", GoodsCount: ", order != null ? order.getGoodsMap().size() : 0);
        // The goods count is only logged: the result rests on member login or unfinished payment
        // alone, so an order with zero goods can still return true.
        return isMemberLogin || hasOnlinePay;
    }

    protected abstract String getOrderId();

    protected abstract Order getOrder();

    protected abstract OrderReqParam getOrderReqParam();
}
