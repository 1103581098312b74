package com.sankuai.ng.deal.campaign;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.deal.common.sdk.order.OrderManager;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountSaveReq;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 保存优惠：校验订单后，需要下单时把暂存优惠改为下单状态并提交，否则只在本地保存订单。
 * The order of the request is used, or the one in OrderDataCenter when the request has none.
 */
final class DiscountSaveHelper {

    private static final String TAG = "DiscountSaveHelper";

    Observable<Order> saveDiscount(final DiscountSaveReq req) {
        final Order order = req.getOrder() != null ? req.getOrder() : OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            return Observable.error(ApiException.builder().errorMsg("订单数据异常，请稍后重试"));
        }
        LogHelper.info(TAG, "saveDiscount orderId=" + order.getOrderId() + ", needPlace=" + req.isNeedPlace()
                + ", mode=" + req.getDiscountMode());
        final CampaignStrategy strategy = CampaignStrategyFactory.createStrategy(order);
        return strategy.checkOrderValid().flatMap(new Function<Boolean, ObservableSource<Order>>() {
            @Override
            public ObservableSource<Order> apply(Boolean valid) throws Exception {
                if (!req.isNeedPlace()) {
                    // Discounts stay stored; only the order is saved and recalculated.
                    return OrderManager.getInstance().saveOrder(order);
                }
                // The SDK order, when given, is what the calculation produced and is submitted as is.
                OrderTO orderTO = req.getSdkOrder() != null ? req.getSdkOrder()
                        : ConverterFactory.getOrderConverter().to(order);
                return strategy.applyDiscountOrder(orderTO);
            }
        });
    }
}
