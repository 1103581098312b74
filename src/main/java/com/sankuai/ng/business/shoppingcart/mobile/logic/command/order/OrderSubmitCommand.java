package com.sankuai.ng.business.shoppingcart.mobile.logic.command.order;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.OrderSubmitParam;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.PlaceOrderReq;
import com.sankuai.ng.deal.sdk.DealOperations;

import io.reactivex.Single;

/**
 * @description: 下单命令：把购物车订单提交下单（送厨房出品），按参数决定是否校验限量、是否提示结果
 */
public class OrderSubmitCommand extends OrderCommand {

    private static final String TAG = "OrderSubmitCommand";

    private OrderSubmitParam param = OrderSubmitParam.builder().build();

    public void setParam(OrderSubmitParam param) {
        this.param = param == null ? OrderSubmitParam.builder().build() : param;
    }

    @Override
    protected Single<Boolean> createObservable() {
        Order order = getCartModel().getOrder();
        if (order == null) {
            LogHelper.error(TAG, "下单失败：订单为空");
            return Single.just(false);
        }
        LogHelper.info(TAG, "下单, orderId=" + order.getOrderId() + ", " + param);
        PlaceOrderReq request = PlaceOrderReq.newInstance()
                .orderId(order.getOrderId())
                .order(order)
                .reloadOrderData(true)
                // 强制下单时不再校验菜品限量
                .checkGoodsLimit(!param.isForce())
                .setPrintKitchenOrder(true);
        return DealOperations.getOrderOperation()
                .submitPlaceOrder(request)
                .map(placed -> placed != null)
                .single(Boolean.FALSE)
                .doOnSuccess(this::showResult);
    }

    private void showResult(Boolean success) {
        if (param.isSilent() || !param.isShowResult()) {
            return;
        }
        showToast(Boolean.TRUE.equals(success) ? "下单成功" : "下单失败");
    }

    @Override
    public String getDescription() {
        return "下单";
    }
}
