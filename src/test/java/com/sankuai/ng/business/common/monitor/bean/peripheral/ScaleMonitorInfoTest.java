package com.sankuai.ng.business.common.monitor.bean.peripheral;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A scale event as the monitor code builds it: through the builder, naming no device type.
 */
public class ScaleMonitorInfoTest {

    /**
     * A scale event built without withType still reports the scale device type.
     */
    @Test
    public void aBuiltEventWithoutATypeIsAScaleEvent() {
        ScaleMonitorInfo info = ScaleMonitorInfo.ScaleMonitorInfoBuilder.aScaleMonitorInfo()
                .withOldState(0).withNewState(1).build();
        assertEquals(PeripheralDeviceEnum.SCALE.getType(), info.getType());
    }
}
