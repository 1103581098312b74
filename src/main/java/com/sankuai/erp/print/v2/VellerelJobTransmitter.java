/*
 * Runs one print job through VellerelJobBuilder, sending each command list the processor produces
 * to VellerelSdkService.printSteps. It then blocks the calling thread until the shared jobStatus
 * leaves WAITING, the job is cancelled, or a wait limit passes; the limit is derived from the data
 * length the processor returns. printSteps listeners write jobStatus and record the command count
 * for monitoring. The final status goes to monitoring and statusReporter, and only DONE means
 * success.
 */
package com.sankuai.erp.print.v2;

import com.landicorp.android.eptapi.device.Printer;
import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.driver.AsyncTransmitter;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverEventListener;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.JobQueue;
import com.sankuai.erp.core.monitor.MonitorCache;
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.TimeUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.List;

/**
 * 兰迪 SDK 打印任务发送器
 */
public class VellerelJobTransmitter extends AsyncTransmitter<VellerelJobBuilder> {
    private static final Logger2 log = LoggerFactory2.getLogger("VellerelTransmitter");

    /**
     * JobTransmitter 类构造函数
     *
     * @param puid            printer uniq id
     * @param jobRegistry     注册中心
     * @param paramProvider   参数信息
     * @param jobQueue        任务队列
     * @param driverImpl      驱动实现
     * @param connector       连接器
     * @param statusReporter  任务状态回调
     * @param configurations  驱动配置
     */
    public VellerelJobTransmitter(final String puid,
                               final Counter jobRegistry,
                               final DriverParameter2 paramProvider,
                               final JobQueue jobQueue,
                               final VellerelJobBuilder driverImpl,
                               final Driver2 connector,
                               final DriverEventListener statusReporter,
                               final DriverConfigWrapper configurations) {
        super(puid, jobRegistry, paramProvider, jobQueue, driverImpl, connector,
                statusReporter, configurations);
    }

    @Override
    protected boolean doTransmit(final PrintJobWrapper job) {
        // WAITING is set before building, because printSteps listeners may already update the
        // status while build is still running.
        jobStatus = JobStatus.WAITING;
        boolean isBitmap = job.isBitmap();

        // 最长等待时间
        long waitMillis = calcWaitTime(0, isBitmap);

        try {
            // dataLength is whatever processor.process returns. With VellerelStepJobProcessor that
            // is the summed width × height of the drawn bitmaps, so a single 384×200 image gives
            // 76800 for calcWaitTime.
            final int dataLength = builder.build(job, new VellerelJobBuilder.PrintCommandCallback() {
                @Override
                public void handleCommands(final List<Printer.c> commands) throws Exception {
                    // Lists that CollectionUtils2.anyEmpty rejects are skipped, with no print call
                    // and no listener.
                    if (CollectionUtils2.anyEmpty(commands)) {
                        return;
                    }

                    // 打印, 等待打印完成
                    VellerelSdkService.printSteps(commands, new JobStatusListener() {
                        @Override
                        public void onStatus(final JobStatus status) {
                            // Each command list has its own listener, and all of them write the
                            // same field, so the status written last is the one the wait loop
                            // sees.
                            jobStatus = status;
                            // 更新监控缓存
                            MonitorCache.recordSize(job.getJobId(), commands.size());
                        }
                    });
                }

                @Override
                public void render(final IBitmap bitmap, final ReceiptRenderType renderType) throws Exception {
                    // do nothing
                }
            });

            // 计算等待时间
            waitMillis = calcWaitTime(dataLength, job.isBitmap());
        } catch (Exception e) {
            log.error("transmit()", e);
            // FAULT ends the job without waiting, and waitMillis keeps its size-0 value.
            jobStatus = JobStatus.FAULT;
        }

        // 最大允许循环时间
        long endMillis = TimeUtils2.nowMillis() + waitMillis;

        // 阻塞当前thread
        while (!cancelled.get() && JobStatus.WAITING == jobStatus) {
            // 检测是否超时
            if (endMillis < TimeUtils2.nowMillis()) {
                // TIMEOUT is set only while the status is still WAITING past endMillis.
                // VellerelSdkDriver2.reportJobStatus, the statusReporter passed by that driver,
                // turns it into DONE while the driver status is OK.
                jobStatus = JobStatus.TIMEOUT;
                break;
            }
            // 间隔
            CommonUtils2.quietSleep2(connectionParameter.getTransmitJobInterval());
        }

        PrinterMonitorReporter.getInstance().reportJobTransmit(job.getPuid(), job.getJobId(), jobStatus == JobStatus.DONE);
        // 回传状态
        statusReporter.reportJobStatus(job.getJobId(), jobStatus);

        // 判断是否发送成功
        return JobStatus.DONE == jobStatus;
    }
}
