/*
 * Driver for the S4 Mini printer. It is built like the S4 driver, with a ByteJobBuilder fed by the
 * instruction set's processor chain, an MtS4Transmitter and a periodic StatusQueryTask. Its
 * connector is an MtSdkChannel that prints through the hardware SDK service. It does not override
 * reportJobStatus, so job statuses pass to the base class unchanged.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.AbstractDriver;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.JobBuilder;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.driver.MonitorLifecycle;
import com.sankuai.erp.core.driver.ProcessorChainFactory;
import com.sankuai.erp.core.driver.network.StatusQueryTask;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class MtS4MiniDriver extends AbstractDriver {

    private static final Logger2 LOGGER = LoggerFactory2.getLogger("MTS4MiniDriver");

    @Override
    protected JobBuilder createDriver() {
        // The returned builder must be a ByteJobBuilder, because createTransmitter casts
        // driverImpl to that type.
        return createJobBuilder();
    }

    /**
     * 构造函数
     */
    public MtS4MiniDriver(String puid, DriverParams builder, DriverParameter2 flowControlParameter, DriverType driverType, DriverInstructionSet driverInstructionSet) {
        super(puid, builder, flowControlParameter, driverType, driverInstructionSet);
    }

    protected ByteJobBuilder createJobBuilder() {
        // The processor chain comes from this driver's instruction set, and job counts go to the
        // shared jobRegistry.
        return new ByteJobBuilder(jobRegistry, ProcessorChainFactory.createSetProcessor(this.instructionSet));
    }

    @Override
    protected Lifecycle2 createTransmitter() {
        // The connector passed here is the MtSdkChannel from createConnector. MtS4Transmitter
        // needs it to be a CallbackSendDriver.
        return new MtS4Transmitter(puid, jobRegistry, paramProvider, jobQueue,
                (ByteJobBuilder) driverImpl, connector, this, configWrapper);
    }

    @Override
    protected MonitorLifecycle createSessionManager() {
        // Status polling goes through the same SDK channel, whose monitor asks the SDK service for
        // status.
        return new StatusQueryTask(connector, this, connectionParameter.getMonitorInterval());
    }

    @Override
    protected Driver2 createConnector() {
        return new MtSdkChannel();
    }

    @Override
    public Logger2 createLogger() {
        return LOGGER;
    }

}
