/*
 * Transmitter that renders a job to bitmaps, hands each one to CentermPrinterService.addBitmap,
 * then calls CentermPrinterService.print and waits for its callback. The jobStatus field starts as
 * WAITING and is changed by the print callback, by an exception, or by the timeout loop. The loop
 * polls until the status changes, the job is cancelled or the wait from calcWaitTime runs out. The
 * final status goes to the monitor reporter and to the driver, and only DONE counts as success.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.driver.AsyncTransmitter;
import com.sankuai.erp.core.driver.BitmapJobBuilder;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverEventListener;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.JobQueue;
import com.sankuai.erp.core.monitor.MonitorCache;
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.TimeUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class VellerelTransmitter extends AsyncTransmitter<BitmapJobBuilder> {
    private static final Logger2 LOG = LoggerFactory2.getLogger("VellerelTransmitter");

    public VellerelTransmitter(String puid, Counter counter, DriverParameter2 connectionParameter, JobQueue jobQueue,
                            BitmapJobBuilder jobBuilder, Driver2 driver,
                            DriverEventListener statusReporter, DriverConfigWrapper configWrapper) {
        super(puid, counter, connectionParameter, jobQueue, jobBuilder,
                driver, statusReporter, configWrapper);
    }

    @Override
    protected boolean doTransmit(PrintJobWrapper job) {
        jobStatus = JobStatus.WAITING;

        long sleepTimeOut = calcWaitTime(0, job.isBitmap());

        try {
            int len = builder.build(job, new BitmapJobBuilder.BitmapCallback() {
                @Override
                public void render(IBitmap bitmap, ReceiptRenderType receiptRenderType) throws Exception {
                    // Only BitmapWrapper images are sent, and any other IBitmap is skipped without
                    // notice. The level passed is always 0.
                    if (bitmap instanceof BitmapWrapper) {
                        CentermPrinterService.addBitmap(0, ((BitmapWrapper) bitmap).getBitmap());
                    }
                }
            });
            CentermPrinterService.print(new AsyncTransmitter.JobStatusListener() {
                @Override
                public void onStatus(JobStatus status) {
                    // This may run on another thread. It writes jobStatus, which the wait loop
                    // below reads.
                    jobStatus = status;
                }
            });

            // The wait is recomputed from the built length once build and print have returned.
            sleepTimeOut = calcWaitTime(len, job.isBitmap());
        } catch (Exception e) {
            LOG.error("transmit()", e);
            MonitorCache.recordError(job, e);
            jobStatus = JobStatus.FAULT;
        }

        long javaStartTime = TimeUtils2.nowMillis();
        while (!cancelled.get() && JobStatus.WAITING == jobStatus) {
            // Example: with a 3000 ms wait and a 100 ms poll interval, the loop checks about 30
            // times before setting TIMEOUT. The driver's reportJobStatus may then turn that
            // TIMEOUT into DONE.
            if (javaStartTime + sleepTimeOut < TimeUtils2.nowMillis()) {
                jobStatus = JobStatus.TIMEOUT;
                break;
            }
            CommonUtils2.quietSleep2(connectionParameter.getTransmitJobInterval());
        }

        // The monitor reporter sees the result before the driver's reportJobStatus rewrites it.
        PrinterMonitorReporter.getInstance().reportJobTransmit(job.getPuid(), job.getJobId(), JobStatus.DONE == jobStatus);
        statusReporter.reportJobStatus(job.getJobId(), jobStatus);

        // If the job is cancelled while still WAITING, it is reported as WAITING and this returns
        // false.
        return JobStatus.DONE == jobStatus;
    }
}
