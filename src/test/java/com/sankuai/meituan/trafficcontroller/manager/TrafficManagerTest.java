package com.sankuai.meituan.trafficcontroller.manager;

import static org.junit.Assert.assertFalse;

import com.sankuai.meituan.trafficcontroller.bean.TrafficStrategy;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which requests the traffic manager holds back. */
@RunWith(RobolectricTestRunner.class)
public class TrafficManagerTest {

    // A pushed config that drops a prefix's interval from a minute to 0 lets the next request
    // under that prefix through, even though the prefix was checked under the old interval.
    @Test
    public void newIntervalAppliesToAPrefixAlreadyChecked() {
        TrafficManager manager = new TrafficManager();
        manager.setStrategies(new ArrayList<>(Collections.singletonList(new TrafficStrategy(60000, "http://a/"))));
        assertFalse(manager.isUrlLimited("http://a/x"));
        manager.setStrategies(new ArrayList<>(Collections.singletonList(new TrafficStrategy(0, "http://a/"))));
        assertFalse(manager.isUrlLimited("http://a/x"));
    }
}
