/*
 * Print-job transmitter for the parallel port that keeps the shared PrintJobTransmitter behaviour
 * and adds its own logger and feedback-timeout rule.
 */
package com.sankuai.erp.core.driver.parallel;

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

public class ParallelTransmitter extends PrintJobTransmitter<ByteJobBuilder, ParallelPortDriver> {

    private static final Logger2 LOGGER2 = LoggerFactory2.getLogger("ParallelTransmitter");

    public ParallelTransmitter(String puid, Counter counter, DriverParameter2 environment2, JobQueue jobExecutor,
                               ByteJobBuilder jobQueue, ParallelPortDriver channel, PrintStyleConfig printStyleConfig, DriverEventListener eventListener,
                               DriverConfigWrapper params, DriverControl control) {
        super(puid, counter, environment2, jobExecutor, jobQueue, channel, printStyleConfig, eventListener, params, control);
    }

    @Override
    public Logger2 createLogger() {
        return LOGGER2;
    }

    /**
     * Adds to the read timeout 2 per page when synchronous or 24 per page otherwise, then doubles
     * the total when shouldAcquire is set; a negative page count counts as zero. Example, if
     * getReadTimeout gives 1000: 5 pages asynchronous is 1000 + 120 = 1120, or 2240 with
     * shouldAcquire, and 5 pages synchronous is 1010.
     */
    @Override
    public int calcFeedbackTimeout(int readPageCount, boolean shouldAcquire, boolean isSynchronous) {
        readPageCount = Math.max(readPageCount, 0);
        final int readTimeout = getReadTimeout(isSynchronous);
        int timeout = isSynchronous ? readTimeout + readPageCount * 2 : readTimeout + readPageCount * 12 * 2;
        if (shouldAcquire) {
            timeout *= 2;
        }
        return timeout;
    }
}
