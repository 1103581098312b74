package com.sankuai.ng.business.xm;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Answering the callbacks waiting in XmConnector.connect.
 */
public class XmConnectorTest {

    // A callback that connected again while being answered threw ConcurrentModificationException.
    @Test
    public void callbackAddedWhileFlushingWaitsForTheNextResult() {
        XMSessionManager.getInstance().setPassport(new TestConfig());
        XmConnector connector = XmConnector.getInstance();
        List<Boolean> second = new ArrayList<>();
        connector.connect(r -> connector.connect(r2 -> second.add(r2.getConnectSuccess())));

        connector.flushPending(true);
        assertEquals(0, second.size());
        connector.flushPending(false);
        assertEquals(1, second.size());
    }

    private static final class TestConfig implements XMConfig {
        public String getAppKey() { return "key"; }
        public String getAppSecret() { return "secret"; }
        public String getDeviceId() { return "device"; }
        public long getUid() { return 1L; }
        public int getPlatform() { return 1; }
        public String getServerHost() { return "host"; }
        public short getAppId() { return 1; }
    }
}
