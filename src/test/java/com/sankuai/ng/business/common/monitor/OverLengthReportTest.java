package com.sankuai.ng.business.common.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.manage.GroupCouponBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A monitor report too long to send, from a module whose context is kept aside (group-coupon
 * write-off), as the app's monitor (started by RmsMonitorInit) handles it.
 */
@RunWith(RobolectricTestRunner.class)
public class OverLengthReportTest {

    @Test
    public void failedWriteOffReportHandsItsLongContextToTheFileUpload() throws Exception {
        Map<String, Object> context = new HashMap<>();
        context.put("request", String.join("", Collections.nCopies(12000, "x")));
        CommonBusinessInfo report = new GroupCouponBuilder().withOrderId("o-41").withAction("团购核销-失败")
                .withResult(1).withContext(context).build();
        RmsMonitorManager.getInstance().reportImmediately(report);
        long end = System.currentTimeMillis() + 10000;
        while (!report.isReportedToS3() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        // the context went to the upload (this machine has no object store set: no address comes back)
        assertTrue(report.isReportedToS3());
        assertEquals(Collections.singletonMap("s3_url", ""), report.getContext());
    }
}
