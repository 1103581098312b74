/*
 * Sends checkout analytics events through AnalysisManager's default reporter, tagging each one
 * with a page key and client id held on one shared instance. init must run first, because every
 * report method drops the event unless both stored values and the event id are non-empty. clear
 * empties the stored values again, so events are dropped until the next init. Success events go
 * through report and failure events through reportView, each passing the optional parameter map
 * through unchanged.
 */
package com.sankuai.ng.checkout.helper;

import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public final class CheckoutStatistics {
    private CheckoutStatistics() {
    }

    private static final String TAG = "Checkout_Statistics";
    private static final String PAYMENT_METHOD = "paymentMethod";

    /**
     * This holder is loaded only on the first getInstance call, so the single instance is created
     * lazily and exactly once through JVM class initialization.
     */
    private static class SingletonHolder {
        private static final CheckoutStatistics INSTANCE = new CheckoutStatistics();
    }

    public static CheckoutStatistics getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * These fields are shared by every caller of the instance, are null until init runs, and are
     * written without synchronization.
     */
    private String pageInfoKey;
    private String cid;

    public void init(String pageKey, String clientId) {
        LogHelper.info(TAG, "[method = init] pageInfoKey = " + pageKey + " , cid = " + clientId);
        this.pageInfoKey = pageKey;
        this.cid = clientId;
    }

    /**
     * Empty strings make every report method return early, just as the null values before init do.
     */
    public void clear() {
        this.pageInfoKey = "";
        this.cid = "";
    }

    private String getPageInfoKey() {
        return pageInfoKey;
    }

    private String getCid() {
        return cid;
    }

    /**
     * This overload passes null as the parameter map.
     */
    public void reportBid(String bid) {
        if (StringUtils.isEmpty(getPageInfoKey())
                || StringUtils.isEmpty(getCid())
                || StringUtils.isEmpty(bid)) {
            return;
        }

        LogHelper.info(TAG, "bid = " + bid);
        AnalysisManager.getInstance().getDefaultReporter().report(getPageInfoKey(), bid, getCid(), null);
    }

    public void reportBid(String bid, Map<String, Object> params) {
        if (StringUtils.isEmpty(getPageInfoKey())
                || StringUtils.isEmpty(getCid())
                || StringUtils.isEmpty(bid)) {
            return;
        }

        LogHelper.info(TAG, "bid = " + bid);
        AnalysisManager.getInstance().getDefaultReporter().report(getPageInfoKey(), bid, getCid(), params);
    }

    public void reportBidFailure(String bid) {
        if (StringUtils.isEmpty(getPageInfoKey())
                || StringUtils.isEmpty(getCid())
                || StringUtils.isEmpty(bid)) {
            return;
        }

        LogHelper.info(TAG, "bid = " + bid);
        AnalysisManager.getInstance().getDefaultReporter().reportView(getPageInfoKey(), bid, getCid(), null);
    }

    public void reportBidFailure(String bid, Map<String, Object> params) {
        if (StringUtils.isEmpty(getPageInfoKey())
                || StringUtils.isEmpty(getCid())
                || StringUtils.isEmpty(bid)) {
            return;
        }

        LogHelper.info(TAG, "bid = " + bid);
        AnalysisManager.getInstance().getDefaultReporter().reportView(getPageInfoKey(), bid, getCid(), params);
    }

    /**
     * 创建一段带有支付方式的埋点参数
     *
     * @param paymentMethod 支付方式
     * @return 带有支付方式的参数
     */
    public static HashMap<String, Object> buildPaymentMethodParams(int paymentMethod) {
        // Returns a new map on each call holding one entry under the paymentMethod key, ready to
        // pass as the params of any report method.
        HashMap<String, Object> methodParams = new HashMap<>();
        methodParams.put(PAYMENT_METHOD, paymentMethod);
        return methodParams;
    }
}
