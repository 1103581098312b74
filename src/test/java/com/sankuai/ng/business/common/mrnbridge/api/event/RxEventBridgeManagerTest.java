package com.sankuai.ng.business.common.mrnbridge.api.event;

import static org.junit.Assert.assertEquals;

import com.sankuai.ng.business.common.mrnbridge.api.RxEventParams;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.common.time.TimeProvider;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Delivery of a native event message to the callbacks registered for its name. */
public class RxEventBridgeManagerTest {

    // Two callbacks registered for "order" at the same clock time both receive the next "order" message.
    @Test
    public void twoRegistrationsInOneTickBothReceiveTheMessage() {
        TimeManager2.init(new FixedClock());
        List<String> received = new ArrayList<>();
        RxEventBridgeManager.INSTANCE.registerRxEvent(new Recorder("first", received));
        RxEventBridgeManager.INSTANCE.registerRxEvent(new Recorder("second", received));

        RxEventBridgeManager.INSTANCE.execRxEvent(
                new RxEventParams("order", "", "", RxEventBridgeManager.ACTION_MESSAGE, "", "paid"));

        received.sort(null);
        assertEquals(Arrays.asList("first", "second"), received);
    }

    private static class Recorder extends EventCallback {
        private final String label;
        private final List<String> received;

        Recorder(String label, List<String> received) {
            super(new RxEventParams("order", "", "", RxEventBridgeManager.ACTION_REGISTER, "", ""));
            this.label = label;
            this.received = received;
        }

        @Override
        public void execEvent(RxEventParams event) {
            received.add(label);
        }
    }

    private static class FixedClock implements TimeProvider {
        @Override public void updateTime(long timestamp, int confidence) { }
        @Override public void init() { }
        @Override public void sync() { }
        @Override public long now() { return 1000L; }
        @Override public int getConfidence() { return 0; }
    }
}
