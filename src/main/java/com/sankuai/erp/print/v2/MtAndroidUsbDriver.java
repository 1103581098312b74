/*
 * Assembles the Android USB printer driver from three parts. A detector channel is the connector,
 * a detector transmitter waits for printer feedback after each job, and a status query task polls
 * the connector at the configured monitor interval. The transmitter and the status task both
 * receive the connector field as their channel.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.driver.MonitorLifecycle;
import com.sankuai.erp.core.driver.network.StatusQueryTask;
import com.sankuai.erp.core.parser.instruction.StatusQueryInstruction;
import com.sankuai.erp.core.utils.PrinterInfoParser;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * android系统下的美团打印机usb驱动
 */
public class MtAndroidUsbDriver extends AndroidUsbDriver {

    private static final Logger2 LOGGER = LoggerFactory2.getLogger("MtAndroidUsbDriver");

    public MtAndroidUsbDriver(String puid, DriverParams driverParams, DriverParameter2 parameter,
                              DriverType driverType, DriverInstructionSet driverInstructionSet) {
        super(puid, driverParams, parameter, driverType, driverInstructionSet);
        LOGGER.info("create MtAndroidUsbDriver");
    }

    @Override
    protected Driver2 createConnector() {
        // The anonymous subclass changes only the hardware info lookup.
        return new MtUsbDetectorChannel(puid, flowControl) {
            @Override
            public DriverHardWareInfo queryDriverHardWareInfo() {
                // Hardware info already held by the driver is returned without querying the
                // device.
                if (MtAndroidUsbDriver.this.hardWareInfo != null) {
                    return MtAndroidUsbDriver.this.hardWareInfo;
                }
                // Otherwise sends the info query and reads the reply in 64-byte packets with no
                // practical size cap (Integer.MAX_VALUE). It passes 500 as the per-transfer
                // timeout and then parses the bytes.
                return PrinterInfoParser.parseDriverHardWareInfo(puid, readRaw(new StatusQueryInstruction().queryInfo(), 64, Integer.MAX_VALUE, 500));
            }
        };
    }

    @Override
    protected Lifecycle2 createTransmitter() {
        // The cast needs driverImpl to be a ByteJobBuilder. The ESC instruction set passed in
        // provides the feedback command the transmitter polls with.
        return new MtAndroidUsbDetectorTransmitter(puid, jobRegistry, paramProvider, jobQueue,
                (ByteJobBuilder) driverImpl, connector, this,
                configWrapper, instructionSet.getEscInstructionSet());
    }

    @Override
    protected MonitorLifecycle createSessionManager() {
        return new StatusQueryTask(connector, this, connectionParameter.getMonitorInterval());
    }
}
