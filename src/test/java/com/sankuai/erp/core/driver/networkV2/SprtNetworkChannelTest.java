package com.sankuai.erp.core.driver.networkV2;

import static org.junit.Assert.assertNotSame;

import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

/**
 * Hardware info of a Sprt network printer after a status poll failed.
 */
@RunWith(RobolectricTestRunner.class)
public class SprtNetworkChannelTest {

    /** Info cleared by a failed poll is fetched again rather than reported as the printer's. */
    @Test
    public void infoClearedByAFailedPollIsNotReportedAgain() throws Exception {
        int closedPort;
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        ConnectionParameter parameter = ConnectionParameter.newBuilder().connectTimeout(500).monitorReadTimeout(500).build();
        SprtNetworkChannel channel = new SprtNetworkChannel("127.0.0.1:" + closedPort, parameter, null, null);
        DriverHardWareInfo cached = new DriverHardWareInfo();
        cached.setDriverType(DriverType.NETWORK);
        cached.setModelId("T801");
        channel.hardwareInfo2 = cached;

        channel.monitorSafe();

        assertNotSame(cached, channel.queryDriverHardWareInfo());
    }
}
