package com.sankuai.ng.business.common.monitor.bean.peripheral;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A money box event as the monitor code builds it: through the builder, naming no device type.
 */
public class MoneyBoxMonitorInfoTest {

    /**
     * A money box event built without withType still reports the money box device type.
     */
    @Test
    public void aBuiltEventWithoutATypeIsAMoneyBoxEvent() {
        MoneyBoxMonitorInfo info = MoneyBoxMonitorInfo.MoneyBoxMonitorInfoBuilder.aMoneyBoxMonitorInfo()
                .withAction("open").withResult(0).build();
        assertEquals(PeripheralDeviceEnum.MONEYBOX.getType(), info.getType());
    }
}
