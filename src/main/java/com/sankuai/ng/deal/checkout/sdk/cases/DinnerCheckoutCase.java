/*
 * Runs checkout for dinner and banquet orders: it takes the current order from the data center,
 * fills its auto-oddment rule from config, and converts and validates it. It then sends the order,
 * with the caller's flags and VIP data, to the dinner checkout service. A non-negative version in
 * the reply becomes a CheckoutResult built by the base class; otherwise the stream ends with the
 * dinner-failure error.
 */
package com.sankuai.ng.deal.checkout.sdk.cases;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.checkout.sdk.bean.CheckoutParams;
import com.sankuai.ng.deal.checkout.sdk.bean.CheckoutResult;
import com.sankuai.ng.deal.checkout.sdk.exception.CheckoutErrorType;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

/**
 * <p>正餐/宴会收银用例<p/>
 */
public class DinnerCheckoutCase extends BaseCheckoutCase {
    @Override
    public Observable<CheckoutResult> checkout(CheckoutParams params) {
        Order order = OrderDataCenter.getInstance().getOrder();
        order.setPrintCheckout(params.isPrintCheckout());
        // This runs before conversion so that the converted order carries the rule; unlike the
        // adjust case, the rule is filled here rather than cleared.
        fillAutoOddmentRule(order.getBase());
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
        // 订单无效
        if (isOrderInvalid(orderTO)) {
            return Observable.error(createException(CheckoutErrorType.EXCEPTION_CHECKOUT_PARAM_INVALID.code,
                    CheckoutErrorType.EXCEPTION_CHECKOUT_PARAM_INVALID.message));
        }
        orderTO.setForceExecute(params.getForceOperate());
        orderTO.setToClearTable(params.getToClearTable());
        orderTO.setAllowOversold(params.getAllowOversold());
        // Of the cases shown, only this one passes the order VIP data from the params.
        orderTO.setOrderVip(params.getOrderVip());
        return DealDataService.getCheckoutApiService().tfCheckoutDinner(orderTO, params.isNeedJump()).map(new Function<Integer, CheckoutResult>() {
            @Override
            public CheckoutResult apply(Integer orderVersion) throws Exception {
                // A null or negative version fails the checkout; the throw inside map becomes the
                // stream's error.
                if (orderVersion == null || orderVersion < 0) {
                    LogHelper.monitor(CASE_TAG, "[method = checkout] dinner checkout failed!");
                    throw createException(CheckoutErrorType.EXCEPTION_DINNER_CHECKOUT_FAILED.code,
                            CheckoutErrorType.EXCEPTION_DINNER_CHECKOUT_FAILED.message);
                }
                LogHelper.monitor(CASE_TAG, "[method = checkout] dinner checkout success!");
                // isWithTab is false, so the table id stays in the result; the order is fetched
                // again so the version and status land on the current one.
                return buildResult(OrderDataCenter.getInstance().getOrder(), false, orderVersion);
            }
        });
    }
}
