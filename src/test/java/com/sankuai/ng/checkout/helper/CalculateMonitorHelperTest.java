package com.sankuai.ng.checkout.helper;

import static org.junit.Assert.assertNull;

import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.config.sdk.pay.PaymentFormType;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumParm;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Logging the start of a voucher count calculation.
 */
public class CalculateMonitorHelperTest {

    // A request with an order but no pay rule threw NullPointerException on the logging thread.
    @Test
    public void requestWithoutPayRuleIsLoggedWithoutError() throws Exception {
        AtomicReference<Throwable> error = new AtomicReference<>();
        Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> error.set(e));
        PayConfig config = new PayConfig.PayConfigBuilder().withPaymentForm(PaymentFormType.VOUCHER).build();
        VoucherPayAvailableNumParm req = new VoucherPayAvailableNumParm();
        req.setOrder(new Order());
        try {
            Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
            CalculateMonitorHelper.logVoucherCalculateBegin(config, "order-1", req);
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                if (!before.contains(t)) {
                    t.join(5000);
                }
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(old);
        }
        assertNull(error.get());
    }
}
