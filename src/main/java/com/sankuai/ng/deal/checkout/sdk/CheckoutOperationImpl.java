/*
 * Turns the checkout entry points into parameter objects and hands each to a checkout case, and
 * builds the charge-back request for the order currently held by OrderDataCenter. The positional
 * checkout overloads fill in defaults and chain toward checkoutInternal: needJump becomes true and
 * allowOversold becomes NO_OVERSOLD when they are not given, and toClearTable is 0 unless the
 * table overload supplies it. Each positional quick checkout overload fills a QuickCheckoutParams
 * and forwards it to the offline, online or delegate method that takes the object. Results and
 * errors reach the caller only through the returned Observable.
 */
package com.sankuai.ng.deal.checkout.sdk;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.deal.checkout.sdk.bean.CheckoutParams;
import com.sankuai.ng.deal.checkout.sdk.bean.CheckoutResult;
import com.sankuai.ng.deal.checkout.sdk.bean.QuickCheckoutParams;
import com.sankuai.ng.deal.checkout.sdk.cases.SnackCheckoutCase;
import com.sankuai.ng.deal.checkout.sdk.cases.CheckoutFactory;
import com.sankuai.ng.deal.checkout.sdk.exception.CheckoutErrorType;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.sjst.rms.ls.goods.content.AllowOversoldEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderChargeBackReq;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

/**
 * Builds checkout parameters and delegates. Full checkouts run on the case that CheckoutFactory
 * picks for the order id. Quick checkouts always run on a new SnackCheckoutCase, so no case state
 * carries over between calls.
 */
public class CheckoutOperationImpl implements CheckoutOperation {

    /**
     * Tag shared by every monitor and error log line written in this class.
     */
    private static final String LOG_TAG = "CheckoutOperationImpl";

    @Override
    public Observable<CheckoutResult> checkout(@NotNull CheckoutParams checkoutParams) {
        // No logging and no defaults here: the caller's params reach the case unchanged.
        // getOrderId is read first to pick the case, so params must not be null.
        return CheckoutFactory.createCase(checkoutParams.getOrderId()).checkout(checkoutParams);
    }

    @Override
    public Observable<CheckoutResult> checkout(String orderId, boolean isPrintCheckout, int forceOperate) {
        // needJump becomes true here, the next overload adds NO_OVERSOLD, and the five-argument
        // one logs and uses toClearTable 0; e.g. checkout("A", false, 1) ends as order A, print
        // false, jump true, force 1, NO_OVERSOLD, clear table 0.
        return checkout(orderId, isPrintCheckout, true, forceOperate);
    }

    @Override
    public Observable<CheckoutResult> checkout(String orderId, boolean isPrintCheckout, boolean needJump, int forceOperate) {
        return checkout(orderId, isPrintCheckout, needJump, forceOperate,
                AllowOversoldEnum.NO_OVERSOLD.getCode());
    }

    @Override
    public Observable<CheckoutResult> checkout(String orderId, boolean isPrintCheckout, int forceOperate,
                                      int toClearTable) {
        // Calls checkoutInternal directly, so unlike the other positional checkout overloads this
        // path writes no monitor log.
        return checkoutInternal(orderId, isPrintCheckout, true, forceOperate,
                AllowOversoldEnum.NO_OVERSOLD.getCode(),
                toClearTable);
    }

    @Override
    public Observable<CheckoutResult> checkout(String orderId, boolean isPrintCheckout, boolean needJump,
                                      int forceOperate, int allowOversold) {
        // The three- and four-argument overloads without a table flag also pass through here, so
        // they are logged too.
        LogHelper.monitor(LOG_TAG, "[method = checkout] params: "
                + " orderId = " + orderId + " , isPrintCheckout = " + isPrintCheckout
                + " , needJump = " + needJump + " , forceOperate = " + forceOperate
                + " , allowOversold = " + allowOversold);
        // toClearTable is fixed at 0 for every call through this overload.
        return checkoutInternal(orderId, isPrintCheckout, needJump, forceOperate, allowOversold, 0);
    }

    private Observable<CheckoutResult> checkoutInternal(String orderId, boolean isPrintCheckout,
                                               boolean needJump, int forceOperate, int allowOversold, int toClearTable) {
        // Every field set below overrides the constructor defaults; mOrderVip is never set on this
        // path and stays null.
        CheckoutParams params = new CheckoutParams();
        params.setOrderId(orderId);
        params.setPrintCheckout(isPrintCheckout);
        params.setNeedJump(needJump);
        params.setForceOperate(forceOperate);
        params.setAllowOversold(allowOversold);
        params.setToClearTable(toClearTable);
        // The case is chosen again on each call from the order id.
        return CheckoutFactory.createCase(orderId).checkout(params);
    }

    @Override
    public Observable<CheckoutResult> offlineQuickCheckout(@NotNull QuickCheckoutParams params) {
        // The params object is passed as built by the caller; no log is written for this form.
        return new SnackCheckoutCase().quickCheckout(params);
    }

    @Override
    public Observable<CheckoutResult> offlineQuickCheckout(String orderId, int payTypeId,
                                                  boolean isPrintCheckout, int forceOperate, int allowOversold) {
        // The log reuses a snack method name and records only the order id and pay type.
        LogHelper.monitor(LOG_TAG, "[method = snackOfflineQuickCheckout] params: "
                + "orderId = " + orderId + " , payTypeId = " + payTypeId);
        QuickCheckoutParams params = new QuickCheckoutParams();
        params.setOrderId(orderId);
        params.setPayTypeId(payTypeId);
        // No cash amounts in this form, so payed and oddmentPay keep their default 0.
        params.setNeedOddment(false);
        params.setPrintCheckout(isPrintCheckout);
        params.setForceOperate(forceOperate);
        params.setAllowOversold(allowOversold);
        return offlineQuickCheckout(params);
    }

    @Override
    public Observable<CheckoutResult> offlineQuickCheckout(String orderId, int payTypeId, long payed,
                                                  long oddmentPay, boolean isPrintCheckout, int forceOperate, int allowOversold) {
        LogHelper.monitor(LOG_TAG, "[method = snackOfflineQuickCheckout] params: "
                + "orderId = " + orderId + " , payTypeId = " + payTypeId + "，payed="
                + payed + "，oddmentPayed" + oddmentPay);
        QuickCheckoutParams params = new QuickCheckoutParams();
        params.setOrderId(orderId);
        params.setPayTypeId(payTypeId);
        params.setPayed(payed);
        params.setOddmentPay(oddmentPay);
        // Marks that payed and oddmentPay carry the cash tendered and the change given, unlike the
        // overload above.
        params.setNeedOddment(true);
        params.setPrintCheckout(isPrintCheckout);
        params.setForceOperate(forceOperate);
        params.setAllowOversold(allowOversold);
        return offlineQuickCheckout(params);
    }

    @Override
    public Observable<CheckoutResult> onlineQuickCheckout(@NotNull QuickCheckoutParams params) {
        LogHelper.monitor(LOG_TAG, "[method = snackOnlineQuickCheckout] params: "
                + "orderId = " + params.getOrderId() + " , payTypeId = " + params.getPayTypeId());
        // Runs SnackCheckoutCase.onlineQuickCheckout, a different entry from the
        // quickCheckoutSnack used by onlineQuickCheckoutDelegate.
        return new SnackCheckoutCase().onlineQuickCheckout(params);
    }

    @Override
    public Observable<CheckoutResult> onlineQuickCheckout(String orderId, int payTypeId,
                                                 boolean isPrintCheckout, int forceOperate, int allowOversold) {
        QuickCheckoutParams params = new QuickCheckoutParams();
        params.setOrderId(orderId);
        params.setPayTypeId(payTypeId);
        params.setPrintCheckout(isPrintCheckout);
        params.setForceOperate(forceOperate);
        params.setAllowOversold(allowOversold);
        // needOddment is not set, so it stays false, and payed and oddmentPay stay 0.
        return onlineQuickCheckout(params);
    }

    @Override
    public Observable<CheckoutResult> onlineQuickCheckoutDelegate(@NotNull QuickCheckoutParams params) {
        LogHelper.monitor(LOG_TAG, "[method = snackOnlineQuickCheckout] params: "
                + "orderId = " + params.getOrderId());
        // Runs SnackCheckoutCase.quickCheckoutSnack with the params unchanged.
        return new SnackCheckoutCase().quickCheckoutSnack(params);
    }

    @Override
    public Observable<CheckoutResult> onlineQuickCheckoutFallback(QuickCheckoutParams params) {
        // params has no @NotNull but is read for the log, so null throws a NullPointerException
        // before any case is created.
        LogHelper.monitor(LOG_TAG, "[method = snackOnlineQuickCheckout] params: "
                + "orderId = " + params.getOrderId());
        // Runs SnackCheckoutCase.quickCheckoutTf instead of quickCheckoutSnack.
        return new SnackCheckoutCase().quickCheckoutTf(params);
    }

    @Override
    public Observable<CheckoutResult> onlineQuickCheckout(String orderId, boolean isPrintCheckout,
                                                 int forceOperate, int allowOversold) {
        QuickCheckoutParams params = new QuickCheckoutParams();
        params.setOrderId(orderId);
        params.setPrintCheckout(isPrintCheckout);
        params.setForceOperate(forceOperate);
        params.setAllowOversold(allowOversold);
        // No pay type is given, so payTypeId stays 0, and the call goes to
        // onlineQuickCheckoutDelegate rather than to onlineQuickCheckout(params).
        return onlineQuickCheckoutDelegate(params);
    }

    @Override
    public Observable<Integer> checkoutChargeBack(boolean isPrintCheckout) {
        // Charge-back works on the order currently held by OrderDataCenter, not on an order id
        // passed in.
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            LogHelper.error(LOG_TAG, "checkoutChargeBack order is null");
            // With no current order the error is emitted through the Observable rather than
            // thrown, and no request is sent.
            return Observable.error(ApiException.builder()
                    .errorCode(CheckoutErrorType.EXCEPTION_CHARGEBACK_PARAM_INVALID.code)
                    .errorMsg(CheckoutErrorType.EXCEPTION_CHARGEBACK_PARAM_INVALID.message));
        }

        OrderChargeBackReq request = new OrderChargeBackReq();
        request.setOrderId(order.getOrderId());
        // The request carries the held order's version together with its id.
        request.setOrderVersion(order.getOrderVersion());
        // The print flag is encoded as 1 for print and 2 for no print, not as 1 and 0.
        request.setPrintOrderChageBack(isPrintCheckout ? 1 : 2);
        LogHelper.monitor(LOG_TAG, "[method = checkoutChargeBack] params: orderChargeBackReq = "
                + request + " , isPrint = " + isPrintCheckout);
        // The Observable emits the Integer returned by DealDataService.orderChargeBack.
        return DealDataService.getInstance().orderChargeBack(request);
    }

}
