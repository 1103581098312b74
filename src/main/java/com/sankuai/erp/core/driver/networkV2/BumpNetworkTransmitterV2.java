/*
 * Transmitter that keeps the behaviour of PrintJobTransmitter except for its logger and the
 * feedback timeout, which it sizes differently for bitmap and text jobs.
 */
package com.sankuai.erp.core.driver.networkV2;

import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.driver.AbstractChannelV2;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.driver.DriverControl;
import com.sankuai.erp.core.driver.DriverEventListener;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.JobBuilder;
import com.sankuai.erp.core.driver.JobQueue;
import com.sankuai.erp.core.driver.PrintJobTransmitter;
import com.sankuai.erp.core.parser.instruction.PrintStyleConfig;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class BumpNetworkTransmitterV2<T extends JobBuilder, T1 extends AbstractChannelV2> extends PrintJobTransmitter<T,
        T1> {

    public BumpNetworkTransmitterV2(String puid, Counter port, DriverParameter2 parameter, JobQueue jobQueue, T connector,
                                    T1 channel,
                                    PrintStyleConfig instructionSet,
                                    DriverEventListener jobStatusCallbackListener, DriverConfigWrapper wrapper,
                                    DriverControl monitor) {
        super(puid, port, parameter, jobQueue, connector, channel, instructionSet, jobStatusCallbackListener, wrapper,
                monitor);
    }

    /**
     * Bitmaps add length / FEEDBACK_SCALE ms and text adds 20 ms per byte, and either amount is
     * doubled on top of the base timeout. Bitmap length 1200 gives 100, so the result is base +
     * 200. Text length 100 gives 2000, so the result is base + 4000. The total doubles again when
     * the job interval is disabled, and negative lengths contribute zero.
     */
    @Override
    public int calcFeedbackTimeout(int length, boolean disableJobInterval, boolean isBitmap) {
        //计算反馈数据的超时时间
        int requestDataConsume = 0;
        if (isBitmap) {
            int bitmapRequestInterval = Math.max(
                    0, length / FEEDBACK_SCALE);
            requestDataConsume = bitmapRequestInterval;
        } else {
            length = Math.max(length, 0);
            requestDataConsume = length * 2 * 10;
        }
        int baseTimeout;
        if (isBitmap) {
            baseTimeout = connectionParameter.getQueryBitmapFeedBackTimeout();
        } else {
            baseTimeout = connectionParameter.getQueryFeedBackTimeout();
        }

        int result = baseTimeout + requestDataConsume * 2;
        if (disableJobInterval) {
            result *= 2;
        }
        return result;
    }

    /**
     * Fetches a logger by name on each call instead of keeping one.
     */
    @Override
    public Logger2 createLogger() {
        return LoggerFactory2.getLogger("BumpNetworkTransmitterV2");
    }
}
