/*
 * Serial-port driver on the shared driver base that supplies only a byte job builder for its
 * instruction set; the transmitter, session manager, connector and logger factories all return
 * null, so none of those parts exist here.
 */
package com.sankuai.erp.print.driver.com;

import com.sankuai.erp.core.AbstractDriver;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.JobBuilder;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.driver.MonitorLifecycle;
import com.sankuai.erp.core.driver.ProcessorChainFactory;
import com.sankuai.print.log.Logger2;

/***
 * 串口驱动
 */
public class ComDriver extends AbstractDriver {

    public ComDriver(String puid,
                     DriverParams paramProvider,
                     DriverParameter2 driverParameter,
                     DriverType driverType,
                     DriverInstructionSet dataParser) {
        super(puid, paramProvider, driverParameter, driverType, dataParser);
    }

    /**
     * Same builder setup as the Bluetooth driver: a ByteJobBuilder over the job registry with a
     * processor chain made from the instruction set, returned by createDriver.
     */
    protected ByteJobBuilder startTransmitter() {
        return new ByteJobBuilder(jobRegistry, ProcessorChainFactory.createSetProcessor(instructionSet));
    }

    @Override
    protected Lifecycle2 createTransmitter() {
        return null;
    }

    @Override
    protected MonitorLifecycle createSessionManager() {
        return null;
    }

    @Override
    protected Driver2 createConnector() {
        return null;
    }

    @Override
    protected JobBuilder createDriver() {
        return startTransmitter();
    }

    @Override
    public Logger2 createLogger() {
        return null;
    }
}
