/*
 * Serial-port job transmitter that hands every construction argument to PrintJobTransmitter,
 * changing only how long to wait for printer feedback and which logger is used.
 */
package com.sankuai.erp.core.driver.comV2;

import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.driver.DriverControl;
import com.sankuai.erp.core.driver.DriverEventListener;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.JobQueue;
import com.sankuai.erp.core.driver.PrintJobTransmitter;
import com.sankuai.erp.core.parser.instruction.PrintStyleConfig;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class CommTransmitter extends PrintJobTransmitter<ByteJobBuilder, SerialCommChannel> {

    final Logger2 logger2 = LoggerFactory2.getLogger("CommTransmitterV2");

    public CommTransmitter(String puid, Counter Counter, DriverParameter2 environment, JobQueue tasks, ByteJobBuilder parser, SerialCommChannel printer, PrintStyleConfig instructionSet, DriverEventListener listener, DriverConfigWrapper configWrapper, DriverControl control) {
        super(puid, Counter, environment, tasks, parser, printer, instructionSet, listener,configWrapper,control);
    }

    /**
     * Adds a per-operation allowance to the base read timeout: 2 per operation when
     * featureForCommDriver is set, otherwise 24 (12 * 2). It then doubles the total when clean is
     * true, and a negative opCount counts as 0. Example: base R, opCount 5, feature off, clean on
     * gives (R + 5 * 24) * 2 = 2R + 240; feature on with clean off gives R + 10.
     */
    @Override
    public int calcFeedbackTimeout(int opCount, boolean clean, boolean featureForCommDriver) {
        int timeout = Math.max(opCount, 0);
        int readTimeout = getReadTimeout(featureForCommDriver);
        if(featureForCommDriver){
            readTimeout = readTimeout+ timeout * 2;
        }else {
            readTimeout = readTimeout + timeout * 12 * 2;
        }
        if(clean){
            readTimeout = readTimeout * 2;
        }
        return readTimeout;

    }

    @Override
    public Logger2 createLogger() {
        return logger2;
    }


}
