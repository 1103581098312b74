/*
 * Keeps the base detector transmit flow and adds one step after a completed job: it sends the
 * escape set's text-style command with all three flags false. The escape instruction set is given
 * at construction and used only for this reset.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverEventListener;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.JobQueue;
import com.sankuai.erp.core.parser.instruction.EscInstructionSet;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class GPSpecialNetworkTransmitter extends DetectorNetworkTransmitter {
    private static final Logger2 logger7 = LoggerFactory2.getLogger("GPSpecialNetworkTransmitter");
    private final EscInstructionSet instructionSet;

    public GPSpecialNetworkTransmitter(String puid, Counter counter, DriverParameter2 parameterProvider, JobQueue jobQueue, ByteJobBuilder builder, Driver2 lock, DriverEventListener listener, EscInstructionSet set, DriverConfigWrapper driverConfigWrapper) {
        super(puid, counter, parameterProvider, jobQueue, builder, lock, listener, driverConfigWrapper);
        instructionSet = set;
    }

    @Override
    public boolean queryFeedback2(NetworkChannel driver, int timeout) throws Exception {
        // The reset is sent only after the printer has confirmed completion. The channel is still
        // open here because doTransmit closes the sockets only after queryFeedback2 returns.
        boolean ret = super.queryFeedback2(driver, timeout);
        if (ret) {
            try {
                // A failed reset is only logged, so the job still counts as done.
                driver.transmit5(instructionSet.setTextStyle(false, false, false));
            } catch (Exception e) {
                logger7.error("onTransmit() font clear exception", e);
            }
        }
        return ret;
    }
}
