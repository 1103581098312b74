/*
 * Wires a GPSpecialNetworkTransmitter, which also receives the escape instruction set from
 * instructionSet, to a DetectorNetworkChannel2 connector. Status is queried through the detector
 * port, and after each successful job the transmitter sends a text-style reset.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * 连打探测网络驱动，打印完成后由发送器清除字体样式
 */
public class GPSpecialNetworkDriver extends NetworkDriver2 {

    private static final Logger2 logger = LoggerFactory2.getLogger("GPSpecialNetworkDriver");

    public GPSpecialNetworkDriver(String puid, DriverParams params,
                                  DriverParameter2 parameterProvider, DriverType type, DriverInstructionSet instructionSet) {
        super(puid, params, parameterProvider, type, instructionSet);
    }

    @Override
    protected Lifecycle2 createTransmitter() {
        return new GPSpecialNetworkTransmitter(puid, jobRegistry, paramProvider, jobQueue, (ByteJobBuilder) driverImpl, connector, this, instructionSet.getEscInstructionSet(), configWrapper);
    }


    @Override
    protected Driver2 createConnector() {
        // DetectorNetworkChannel2 extends NetworkChannel, so the transmitter's lock check in
        // doTransmit passes for this driver.
        return new DetectorNetworkChannel2(puid, connectionParameter);
    }

    @Override
    public Logger2 createLogger() {
        return logger;
    }
}
