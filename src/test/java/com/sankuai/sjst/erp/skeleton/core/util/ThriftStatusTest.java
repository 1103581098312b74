package com.sankuai.sjst.erp.skeleton.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.RmsOderDetailResp;
import com.sankuai.sjst.erp.skeleton.core.exception.BizException;

import org.junit.Test;

/**
 * A service failure as the skeleton sends it back in the response's status (as its thrift
 * interceptor does) and as the calling side reads it (as its remote aspect does).
 */
public class ThriftStatusTest {

    @Test
    public void aFailedCallReachesTheCallerAsItsCodeAndMessage() throws Exception {
        RmsOderDetailResp resp = (RmsOderDetailResp) Thrifts.respError(RmsOderDetailResp.class, Status.class, 4003, "order not found");
        assertEquals(4003, resp.getStatus().getCode());

        try {
            Thrifts.checkResp(resp);
            fail("a failed status must reach the caller");
        } catch (BizException expected) {
            assertEquals(Integer.valueOf(4003), expected.getCode());
            assertEquals("order not found", expected.getMessage());
        }
    }

    @Test
    public void aSuccessfulResponsePassesThrough() {
        RmsOderDetailResp resp = new RmsOderDetailResp();
        resp.setStatus(new Status(0));
        resp.setOrders("[]");

        assertSame(resp, Thrifts.checkResp(resp));
    }
}
