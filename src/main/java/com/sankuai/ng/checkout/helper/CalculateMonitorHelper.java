/*
 * Reports monitoring events for the calculation of how many vouchers can be used: a begin event,
 * an end event carrying the serialized result, and failed events with or without that result. Each
 * public method fills a context map with payment form and request or result details. It then
 * builds a CommonBusinessInfo whose order id and business id are the same value, and hands it to
 * reportBusinessInfo, which reports it immediately through the RmsMonitorManager singleton. Only
 * the begin event is built and reported on a new thread; the other three run on the caller's
 * thread. The class keeps no mutable state, so the methods can be called in any order.
 */
package com.sankuai.ng.checkout.helper;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.manage.OrderCalculateBuilder;
import com.sankuai.ng.business.common.monitor.bean.manage.bean.PayMainInfo;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumParm;
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumResult;

import java.util.HashMap;
import java.util.Map;

public final class CalculateMonitorHelper {

    public static final String LOG_TAG = "CalculateMonitorHelper";
    /**
     * 调用算价接口计算可用抵扣张数失败
     */
    public static final String VOUCHER_NUM_FAILED_ACTION = "COMPUTE_VOUCHER_AVAILABLE_NUM_FAILED";
    /**
     * 调用算价接口计算可用抵扣张数开始
     */
    public static final String VOUCHER_NUM_BEGIN_ACTION = "COMPUTE_VOUCHER_AVAILABLE_NUM_BEGIN";
    /**
     * 调用算价接口计算可用抵扣张数结束
     */
    public static final String VOUCHER_NUM_END_ACTION = "COMPUTE_VOUCHER_AVAILABLE_NUM_END";

    /**
     * 结果失败代码
     */
    public static final int FAILED_RESULT_CODE = -998;

    /**
     * Context-map key under which the begin event and both failed events record the payment form;
     * the end event does not write it.
     */
    public static final String PAYMENT_FORM_TYPE_KEY = "PaymentFormType";
    /**
     * Context key for the pay rule's discount goods type, written only by the begin event.
     */
    public static final String DISCOUNT_GOODS_TYPE_KEY = "discountGoodsType";


    // 抵扣张数 - 失败
    public static void logVoucherNumFailed(String desc, String uuid, PayConfig config) {

        Map<String, Object> context = new HashMap<>();

        // A null config is recorded as -1 instead of being dereferenced, so a failure can still be
        // reported when no pay config is at hand.
        context.put(PAYMENT_FORM_TYPE_KEY, config == null ? -1 : config.getPaymentForm());

        // Unlike the other reporters, this one builds through OrderCalculateBuilder; uuid serves
        // as both order id and business id, and the result is fixed at FAILED_RESULT_CODE (-998).
        CommonBusinessInfo compareInfo = OrderCalculateBuilder.aOrderBookingBuilder()
                .withAction(VOUCHER_NUM_FAILED_ACTION)
                .withOrderId(uuid)
                .withBusinessId(uuid)
                .withDesc(desc)
                .withResult(FAILED_RESULT_CODE)
                .withContext(context)
                .build();

        reportBusinessInfo(compareInfo);
    }


    // 抵扣张数 - 失败（附带计算结果）
    public static void logVoucherNumFailedWithResult(String desc, String uuid, PayConfig config, VoucherPayAvailableNumResult result) {
        Map<String, Object> context = new HashMap<>();
        context.put(PAYMENT_FORM_TYPE_KEY, config == null ? -1 : config.getPaymentForm());
        // The whole result object is serialized by GsonUtils and stored as a single string value,
        // next to the payment form.
        context.put("VoucherPayAvailableNumResult", GsonUtils.toJson(result));

        CommonBusinessInfo compareInfo = PayMainInfo.PayMainInfoBuilder.aPayMainInfo()
                .withAction(VOUCHER_NUM_FAILED_ACTION)
                .withOrderId(uuid)
                .withBusinessId(uuid)
                .withDesc(desc)
                .withContext(context)
                .withResult(FAILED_RESULT_CODE)
                .build();

        reportBusinessInfo(compareInfo);

    }

    // 抵扣张数 - 开始
    public static void logVoucherCalculateBegin(PayConfig config, String uuid, VoucherPayAvailableNumParm req) {
        final VoucherPayAvailableNumParm finalReq = req;

        // JSON conversion and reporting run on a fresh thread started per call, so the caller
        // returns at once; an exception thrown inside ends only that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Request and pay rule are checked on the worker thread; if either is null an
                // error is logged and no event is reported, because the lines below dereference
                // the pay rule.
                if (finalReq == null || finalReq.getOrderPayRule() == null) {
                    LogHelper.error(LOG_TAG, "calVoucherBegin() called with: req or req.getOrderPayRule() is null ");
                    return;
                }
                Map<String, Object> context = new HashMap<>();
                context.put("orderPayRule", GsonUtils.toJson(finalReq.getOrderPayRule()));
                context.put("autoOddmentType", finalReq.getAutoOddmentType());
                context.put("autoOddmentPayType", finalReq.getOrderPayRule());
                // This event stores the payment form's type, whereas the failed events store the
                // payment form itself or -1.
                context.put(PAYMENT_FORM_TYPE_KEY, config.getPaymentForm().getType());
                context.put(DISCOUNT_GOODS_TYPE_KEY, finalReq.getOrderPayRule().getDiscountGoodsType());


                // The begin event has a fixed description and, like the failed events, uses uuid
                // for both ids.
                CommonBusinessInfo compareInfo = PayMainInfo.PayMainInfoBuilder.aPayMainInfo()
                        .withAction(VOUCHER_NUM_BEGIN_ACTION)
                        .withOrderId(uuid)
                        .withBusinessId(uuid)
                        .withDesc("调用算价接口进行抵扣张数计算")
                        .withContext(context)
                        .build();

                reportBusinessInfo(compareInfo);
            }
        }).start();

    }


    /**
     * 可用抵扣张数计算 - 结束
     */
    public static void logVoucherCalculateEnd(String desc, Order order, VoucherPayAvailableNumResult result) {
        Map<String, Object> context = new HashMap<>();
        context.put("VoucherPayAvailableNumResult", GsonUtils.toJson(result));
        // The end event takes both ids from the Order's id rather than from a uuid string.
        CommonBusinessInfo businessInfo = PayMainInfo.PayMainInfoBuilder.aPayMainInfo()
                .withAction(VOUCHER_NUM_END_ACTION)
                .withOrderId(order.getOrderId())
                .withBusinessId(order.getOrderId())
                .withDesc(desc)
                .withContext(context)
                .build();

        reportBusinessInfo(businessInfo);
    }

    /**
     * Every event goes out through this one method, so changing how reports are sent means editing
     * only here.
     */
    private static void reportBusinessInfo(CommonBusinessInfo businessInfo) {
        RmsMonitorManager.getInstance().reportImmediately(businessInfo);
    }
}
