/*
 * Settles quick-service orders held in the in-memory order store. Each public entry looks up the
 * order by id, stamps print and auto-oddment settings on it, converts it to an OrderTO and submits
 * that to the checkout API service. The returned Observable carries a CheckoutResult or an
 * ApiException. The quick paths first reject an order whose change oddment is positive and send
 * adjusted orders to a separate endpoint. Payment records and the final result both come from the
 * store's current order, through the shared pay manager, rather than from the order looked up by
 * id.
 */
package com.sankuai.ng.deal.checkout.sdk.cases;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.TypeConfig;
import com.sankuai.ng.consants.enums.AdjustTypeEnum;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.deal.checkout.sdk.bean.CheckoutParams;
import com.sankuai.ng.deal.checkout.sdk.bean.CheckoutResult;
import com.sankuai.ng.deal.checkout.sdk.bean.QuickCheckoutParams;
import com.sankuai.ng.deal.checkout.sdk.exception.CheckoutErrorType;
import com.sankuai.ng.deal.common.sdk.pay.OrderPayManagerImpl;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.service.CheckoutApiService;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

/**
 * 结算用例类
 */
public class SnackCheckoutCase extends BaseCheckoutCase {

    /**
     * Plain checkout: a missing order id becomes an error Observable rather than a thrown
     * exception, so callers always get their failure through onError.
     */
    @Override
    public Observable<CheckoutResult> checkout(CheckoutParams params) {
        LogHelper.debug("CheckoutCase", "[method = checkout]");
        Order order = OrderDataCenter.getInstance().getOrderById(params.getOrderId());
        if (order == null) {
            return Observable.error(createException(CheckoutErrorType.EXCEPTION_CHECKOUT_PARAM_INVALID.code,
                    CheckoutErrorType.EXCEPTION_CHECKOUT_PARAM_INVALID.message));
        }
        return checkoutOrder(order, params);
    }

    /**
     * The print flag and auto-oddment rule are written to the order before conversion so the
     * OrderTO built next reflects them; the request-only flags are set on the OrderTO afterwards.
     */
    private Observable<CheckoutResult> checkoutOrder(Order order, CheckoutParams params) {
        order.setPrintCheckout(params.isPrintCheckout());
        fillAutoOddmentRule(order.getBase());
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
        if (isOrderInvalid(orderTO)) {
            LogHelper.error("CheckoutCase", "[method = checkoutSnack] orderTO is invalid!");
            return Observable.error(createException(CheckoutErrorType.EXCEPTION_CHECKOUT_PARAM_INVALID.code,
                    CheckoutErrorType.EXCEPTION_CHECKOUT_PARAM_INVALID.message));
        }
        // Force-execute, VIP and oversold flags come straight from the params and are never stored
        // on the Order itself.
        orderTO.setForceExecute(params.getForceOperate());
        orderTO.setOrderVip(params.getOrderVip());
        orderTO.setAllowOversold(params.getAllowOversold());

        // The service emits an integer result code; an ApiException thrown inside map is turned by
        // RxJava into an onError for the subscriber.
        return DealDataService.getCheckoutApiService()
                .tfCheckoutSnack(orderTO, params.isNeedJump())
                .map(new Function<Integer, CheckoutResult>() {
                    @Override
                    public CheckoutResult apply(Integer resultCode) throws ApiException {
                        return toCheckoutResult(resultCode);
                    }
                });
    }

    /**
     * Offline quick checkout records a payment on the pay manager before submitting, so the
     * change-oddment check in quickCheckoutOrder sees that payment.
     */
    public Observable<CheckoutResult> quickCheckout(QuickCheckoutParams params) {
        Order order = OrderDataCenter.getInstance().getOrderById(params.getOrderId());
        if (order == null) {
            return Observable.error(createException(CheckoutErrorType.EXCEPTION_CHECKOUT_PARAM_INVALID.code,
                    CheckoutErrorType.EXCEPTION_CHECKOUT_PARAM_INVALID.message));
        }

        // With oddment requested, a payment of the paid amount is created first and findPay is
        // then called with the oddment amount for the same pay type.
        if (params.isNeedOddment()) {
            getPayManager().createPayWithNote(params.getPayTypeId(), params.getPayed(), null);
            getPayManager().findPay(params.getPayTypeId(), params.getOddmentPay());
        } else if (order.getBase() != null) {
            addPayment(order, params.getPayTypeId());
        }

        return quickCheckoutOrder(order, params);
    }

    private Observable<CheckoutResult> quickCheckoutOrder(Order order, QuickCheckoutParams params) {
        // 核对找零金额
        OrderBase orderBase = order.getBase();
        // Without a base there is no change oddment to check, so the order is rejected before
        // anything is converted or sent.
        if (orderBase == null) {
            return Observable.error(ApiException.builder().errorCode(CheckoutErrorType.EXCEPTION_SNACK_CHECKOUT_FAILED.code).errorMsg(CheckoutErrorType.EXCEPTION_SNACK_CHECKOUT_FAILED.message));
        }

        long changeOddment = orderBase.getChangeOddment();
        // Any positive change oddment is reported as insufficient payment; zero or negative values
        // pass.
        if (changeOddment > 0) {
            LogHelper.error("CheckoutCase", "快餐离线快捷结账失败，changeOddment: " + changeOddment);
            return Observable.error(ApiException.builder().errorCode(CheckoutErrorType.EXCEPTION_CHECKOUT_PAY_NOT_ENOUGH.code).errorMsg(CheckoutErrorType.EXCEPTION_CHECKOUT_PAY_NOT_ENOUGH.message));
        }
        order.setPrintCheckout(params.isPrintCheckout());
        fillAutoOddmentRule(order.getBase());

        // From here on the steps match checkoutOrder, except that submitOrder picks the endpoint.
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
        if (isOrderInvalid(orderTO)) {
            LogHelper.error("CheckoutCase", "[method = tfCheckoutSnack] params: orderTO is invalid!");
            return Observable.error(createException(CheckoutErrorType.EXCEPTION_CHECKOUT_PARAM_INVALID.code,
                    CheckoutErrorType.EXCEPTION_CHECKOUT_PARAM_INVALID.message));
        }
        orderTO.setForceExecute(params.getForceOperate());
        orderTO.setAllowOversold(params.getAllowOversold());
        orderTO.setOrderVip(params.getOrderVip());

        return submitOrder(orderTO, order, params)
                .map(new Function<Integer, CheckoutResult>() {
                    @Override
                    public CheckoutResult apply(Integer resultCode) throws ApiException {
                        return toCheckoutResult(resultCode);
                    }
                });
    }

    /**
     * Adjusted orders go to checkoutAdjust with a fixed true flag, and params.isNeedJump() is used
     * only on the tfCheckoutSnack branch.
     */
    private Observable<Integer> submitOrder(OrderTO orderTO, Order order, QuickCheckoutParams params) {
        CheckoutApiService service = DealDataService.getCheckoutApiService();
        if (order.isAdjust()) {
            return service.checkoutAdjust(orderTO, true);
        } else {
            return service.tfCheckoutSnack(orderTO, params.isNeedJump());
        }
    }

    /**
     * Pays the whole receivable with the given pay type, except for the cash case below.
     */
    private void addPayment(Order order, int payTypeId) {
        long receivable = order.getBase().getReceivable();
        // The cash branch applies only when the adjust type is absent or NORMAL; any other adjust
        // type pays the full receivable.
        if (payTypeId == PayTypeEnum.CASHIER.getTypeId() && (order.getBase().getAdjustType() == null || order.getBase().getAdjustType() == AdjustTypeEnum.NORMAL)) {
            // A null default config keeps the full receivable.
            BusinessConfig2 config = DealDataService.getConfigService().getBusinessConfig().getDefaultConfig();
            if (config != null) {
                TypeConfig typeConfig = config.getTypeConfig();
                // 现金支付且未调整时，按配置使用抹零后金额
                if (typeConfig != null && typeConfig.getId() == 1 && typeConfig.getType() != 1) {
                    // Example: a receivable of 1050 with an auto-oddment amount of 1000 creates a
                    // payment of 1000 when the type config has id 1 and a type other than 1, and
                    // 1050 otherwise.
                    receivable = order.getBase().getAudoOddmentAmount();
                }
            }
        }
        getPayManager().createPayWithNote(payTypeId, receivable, null);
    }

    /**
     * Online quick checkout adds no payment itself; it expects the online pay type to be on the
     * pay manager already and fails if it is not.
     */
    public Observable<CheckoutResult> onlineQuickCheckout(QuickCheckoutParams params) {
        Order order = OrderDataCenter.getInstance().getOrderById(params.getOrderId());
        if (order == null) {
            return Observable.error(createException(CheckoutErrorType.EXCEPTION_CHECKOUT_PARAM_INVALID.code,
                    CheckoutErrorType.EXCEPTION_CHECKOUT_PARAM_INVALID.message));
        }
        // hasPayType is checked against the pays of the store's current order, which the pay
        // manager is bound to.
        boolean isExist = getPayManager().hasPayType(params.getPayTypeId());
        if (!isExist) {
            LogHelper.error("CheckoutCase", "快餐在线快捷结账失败，在线支付方式未添加成功，payTypeId： " + params.getPayTypeId());

            return Observable.error(ApiException.builder().errorCode(CheckoutErrorType.EXCEPTION_SNACK_CHECKOUT_FAILED.code).errorMsg(CheckoutErrorType.EXCEPTION_SNACK_CHECKOUT_FAILED.message));
        }

        // 核对找零金额
        OrderBase orderBase = order.getBase();
        // The remaining steps repeat quickCheckoutOrder: base check, change-oddment check,
        // settings, conversion, flags and submitOrder.
        if (orderBase == null) {
            return Observable.error(ApiException.builder().errorCode(CheckoutErrorType.EXCEPTION_SNACK_CHECKOUT_FAILED.code).errorMsg(CheckoutErrorType.EXCEPTION_SNACK_CHECKOUT_FAILED.message));
        }

        long changeOddment = orderBase.getChangeOddment();
        if (changeOddment > 0) {
            LogHelper.error("CheckoutCase", "快餐在线快捷结账失败，changeOddment: " + changeOddment);
            return Observable.error(ApiException.builder().errorCode(CheckoutErrorType.EXCEPTION_CHECKOUT_PAY_NOT_ENOUGH.code).errorMsg(CheckoutErrorType.EXCEPTION_CHECKOUT_PAY_NOT_ENOUGH.message));
        }
        order.setPrintCheckout(params.isPrintCheckout());
        fillAutoOddmentRule(order.getBase());

        OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
        if (isOrderInvalid(orderTO)) {
            LogHelper.error("CheckoutCase", "[method = tfCheckoutSnack] params: orderTO is invalid!");
            return Observable.error(createException(CheckoutErrorType.EXCEPTION_CHECKOUT_PARAM_INVALID.code,
                    CheckoutErrorType.EXCEPTION_CHECKOUT_PARAM_INVALID.message));
        }
        orderTO.setForceExecute(params.getForceOperate());
        orderTO.setAllowOversold(params.getAllowOversold());
        orderTO.setOrderVip(params.getOrderVip());

        // Adjusted orders still go to checkoutAdjust on this path, as in the offline path.
        return submitOrder(orderTO, order, params)
                .map(new Function<Integer, CheckoutResult>() {
                    @Override
                    public CheckoutResult apply(Integer resultCode) throws ApiException {
                        return toCheckoutResult(resultCode);
                    }
                });
    }

    /**
     * Same flow as onlineQuickCheckout but without the pay-type check, so it relies on payments
     * that are already recorded.
     */
    public Observable<CheckoutResult> quickCheckoutTf(QuickCheckoutParams params) {
        Order order = OrderDataCenter.getInstance().getOrderById(params.getOrderId());
        if (order == null) {
            return Observable.error(createException(CheckoutErrorType.EXCEPTION_CHECKOUT_PARAM_INVALID.code,
                    CheckoutErrorType.EXCEPTION_CHECKOUT_PARAM_INVALID.message));
        }
        // 核对找零金额
        OrderBase orderBase = order.getBase();
        if (orderBase == null) {
            return Observable.error(ApiException.builder().errorCode(CheckoutErrorType.EXCEPTION_SNACK_CHECKOUT_FAILED.code).errorMsg(CheckoutErrorType.EXCEPTION_SNACK_CHECKOUT_FAILED.message));
        }

        long changeOddment = orderBase.getChangeOddment();
        // A positive change oddment means the recorded payments do not cover the order, so
        // submission is skipped.
        if (changeOddment > 0) {
            LogHelper.error("CheckoutCase", "快餐在线快捷结账失败，changeOddment: " + changeOddment);
            return Observable.error(ApiException.builder().errorCode(CheckoutErrorType.EXCEPTION_CHECKOUT_PAY_NOT_ENOUGH.code).errorMsg(CheckoutErrorType.EXCEPTION_CHECKOUT_PAY_NOT_ENOUGH.message));
        }
        order.setPrintCheckout(params.isPrintCheckout());
        fillAutoOddmentRule(order.getBase());

        OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
        if (isOrderInvalid(orderTO)) {
            LogHelper.error("CheckoutCase", "[method = tfCheckoutSnack] params: orderTO is invalid!");
            return Observable.error(createException(CheckoutErrorType.EXCEPTION_CHECKOUT_PARAM_INVALID.code,
                    CheckoutErrorType.EXCEPTION_CHECKOUT_PARAM_INVALID.message));
        }
        orderTO.setForceExecute(params.getForceOperate());
        orderTO.setAllowOversold(params.getAllowOversold());
        orderTO.setOrderVip(params.getOrderVip());

        // The result code is mapped by toCheckoutResult, so a null or negative code surfaces as
        // onError.
        return submitOrder(orderTO, order, params)
                .map(new Function<Integer, CheckoutResult>() {
                    @Override
                    public CheckoutResult apply(Integer resultCode) throws ApiException {
                        return toCheckoutResult(resultCode);
                    }
                });
    }

    /**
     * Its steps are the same as quickCheckoutTf; only the entry point differs.
     */
    public Observable<CheckoutResult> quickCheckoutSnack(QuickCheckoutParams params) {
        Order order = OrderDataCenter.getInstance().getOrderById(params.getOrderId());
        if (order == null) {
            return Observable.error(createException(CheckoutErrorType.EXCEPTION_CHECKOUT_PARAM_INVALID.code,
                    CheckoutErrorType.EXCEPTION_CHECKOUT_PARAM_INVALID.message));
        }
        // 核对找零金额
        OrderBase orderBase = order.getBase();
        if (orderBase == null) {
            return Observable.error(ApiException.builder().errorCode(CheckoutErrorType.EXCEPTION_SNACK_CHECKOUT_FAILED.code).errorMsg(CheckoutErrorType.EXCEPTION_SNACK_CHECKOUT_FAILED.message));
        }

        long changeOddment = orderBase.getChangeOddment();
        // Example: a change oddment of 50 fails with the pay-not-enough error, while 0 continues
        // to conversion.
        if (changeOddment > 0) {
            LogHelper.error("CheckoutCase", "快餐在线快捷结账失败，changeOddment: " + changeOddment);
            return Observable.error(ApiException.builder().errorCode(CheckoutErrorType.EXCEPTION_CHECKOUT_PAY_NOT_ENOUGH.code).errorMsg(CheckoutErrorType.EXCEPTION_CHECKOUT_PAY_NOT_ENOUGH.message));
        }
        order.setPrintCheckout(params.isPrintCheckout());
        fillAutoOddmentRule(order.getBase());

        OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
        if (isOrderInvalid(orderTO)) {
            LogHelper.error("CheckoutCase", "[method = tfCheckoutSnack] params: orderTO is invalid!");
            return Observable.error(createException(CheckoutErrorType.EXCEPTION_CHECKOUT_PARAM_INVALID.code,
                    CheckoutErrorType.EXCEPTION_CHECKOUT_PARAM_INVALID.message));
        }
        orderTO.setForceExecute(params.getForceOperate());
        orderTO.setAllowOversold(params.getAllowOversold());
        orderTO.setOrderVip(params.getOrderVip());

        // Routing and result mapping are shared with the other quick paths through submitOrder and
        // toCheckoutResult.
        return submitOrder(orderTO, order, params)
                .map(new Function<Integer, CheckoutResult>() {
                    @Override
                    public CheckoutResult apply(Integer resultCode) throws ApiException {
                        return toCheckoutResult(resultCode);
                    }
                });
    }

    /**
     * A null or negative code throws snack-checkout-failed; zero and positive codes count as
     * success and are passed to buildResult unchanged.
     */
    private CheckoutResult toCheckoutResult(Integer resultCode) throws ApiException {
        if (resultCode == null || resultCode < 0) {
            LogHelper.monitor("CheckoutCase", "[method = getSnackCheckoutResult] snack checkout failed!");
            throw createException(CheckoutErrorType.EXCEPTION_SNACK_CHECKOUT_FAILED.code, CheckoutErrorType.EXCEPTION_SNACK_CHECKOUT_FAILED.message);
        }
        LogHelper.monitor("CheckoutCase", "[method = getSnackCheckoutResult] snack checkout Success!");
        // The result is built from the store's current order, not from the order looked up by id
        // at the start.
        return buildResult(OrderDataCenter.getInstance().getOrder(), true, resultCode);
    }

    /**
     * Each call rebinds the singleton pay manager to the current order's pays, so consecutive
     * calls such as those in quickCheckout work on the same pay list only while the current order
     * stays the same.
     */
    private OrderPayManagerImpl getPayManager() {
        return OrderPayManagerImpl.getInstance().useOrderPays(OrderDataCenter.getInstance().getOrder());
    }

}
