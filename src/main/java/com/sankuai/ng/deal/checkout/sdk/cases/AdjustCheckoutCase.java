/*
 * Runs checkout for an order flagged as adjusted: it takes the current order from the shared data
 * center, clears its auto-oddment rule, converts it to a transfer object and sends that to the
 * adjust-checkout service. The reply, an order version, is turned into a CheckoutResult by the
 * base class, or into an error when the version is missing or negative.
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
 * <p>调整订单的收银用例<p/>
 */
public class AdjustCheckoutCase extends BaseCheckoutCase {

    private static final String LOG_TAG = "AdjustCheckoutCase";


    @Override
    public Observable<CheckoutResult> checkout(CheckoutParams params) {
        // Works on the data center's current order rather than looking one up by id.
        Order order = OrderDataCenter.getInstance().getOrder();
        order.setPrintCheckout(params.isPrintCheckout());
        // 清空自动抹零规则
        order.getBase().setAutoOddmentRule("");
        // Conversion comes after the print flag and rule changes so that the transfer object
        // carries them.
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
        if (isOrderInvalid(orderTO)) {
            return Observable.error(createException(CheckoutErrorType.EXCEPTION_CHECKOUT_PARAM_INVALID.code,
                    CheckoutErrorType.EXCEPTION_CHECKOUT_PARAM_INVALID.message));
        }
        // These flags are set after validation and only on the transfer object, so the shared
        // Order is not changed by them.
        orderTO.setForceExecute(params.getForceOperate());
        orderTO.setToClearTable(params.getToClearTable());
        orderTO.setAllowOversold(params.getAllowOversold());
        return DealDataService.getCheckoutApiService().checkoutAdjust(orderTO, params.isNeedJump())
                .map(new Function<Integer, CheckoutResult>() {
                    @Override
                    public CheckoutResult apply(Integer orderVersion) throws Exception {
                        // 版本号无效时直接抛异常，收银失败
                        if (orderVersion == null || orderVersion < 0) {
                            LogHelper.monitor(LOG_TAG, "[method = checkout] adjust checkout failed!");
                            // Throwing inside map makes the returned Observable end with this
                            // error instead of emitting a result.
                            throw createException(CheckoutErrorType.EXCEPTION_ADJUST_CHECKOUT_FAILED.code,
                                    CheckoutErrorType.EXCEPTION_ADJUST_CHECKOUT_FAILED.message);
                        }
                        LogHelper.monitor(LOG_TAG, "[method = checkout] adjust checkout success!");
                        // The current order is read again when the reply arrives, and isWithTab is
                        // false, so the result includes the table id.
                        return buildResult(OrderDataCenter.getInstance().getOrder(), false, orderVersion);
                    }
                });
    }
}
