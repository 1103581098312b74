package com.sankuai.ng.deal.pay.sdk.helper;

import com.sankuai.erp.ng.paysdk.OnlinePaySdkManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.deal.pay.sdk.bean.PayExceptionBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps the pay exception tags whose report failed and sends them again on the bean's schedule
 * (PayExceptionBean.getNextTime / addRetryTimesAndSetNextTime) until the report succeeds.
 * Beans are keyed by PayExceptionBean.getKey(), so a trade (or trade and refund) is kept once.
 */
public enum PayExceptionManager {
    INSTANCE;

    private static final String TAG = "PayExceptionManager";

    private final Map<String, PayExceptionBean> pending = new ConcurrentHashMap<>();

    /**
     * Stores the failed report and schedules its retry. A bean with the same key replaces the
     * one kept before.
     */
    public void save(PayExceptionBean bean) {
        if (bean == null || bean.getReq() == null) {
            return;
        }
        LogHelper.info(TAG, "[method = save] " + bean);
        pending.put(bean.getKey(), bean);
        scheduleRetry(bean);
    }

    private void scheduleRetry(final PayExceptionBean bean) {
        long delay = Math.max(0L, bean.getNextTime() - TimeManager2.getInstance().now());
        Observable.timer(delay, TimeUnit.MILLISECONDS, Schedulers.io())
                .flatMap(tick -> OnlinePaySdkManager.getInstance().addTradeExceptionTag(bean.getReq()))
                .subscribe(success -> {
                    if (Boolean.TRUE.equals(success)) {
                        LogHelper.info(TAG, "[method = retry] reported " + bean.getKey());
                        pending.remove(bean.getKey(), bean);
                    } else {
                        retryLater(bean, null);
                    }
                }, throwable -> retryLater(bean, throwable));
    }

    private void retryLater(PayExceptionBean bean, Throwable throwable) {
        // A bean replaced or removed meanwhile is not retried any more.
        if (pending.get(bean.getKey()) != bean) {
            return;
        }
        LogHelper.error(TAG, "[method = retry] report failed " + bean.getKey(), throwable);
        bean.addRetryTimesAndSetNextTime();
        scheduleRetry(bean);
    }
}
