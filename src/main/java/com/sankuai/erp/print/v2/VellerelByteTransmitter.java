/*
 * Runs one print job on a byte-level send driver. The job builder writes ESC bytes into a memory
 * buffer, prefixing each rendered chunk with a line-spacing command, and the whole buffer goes out
 * in one send call with a status listener. The listener and the polling loop share jobStatus: it
 * is set to WAITING, updated by the listener, and polled until it changes, the job is cancelled or
 * a size-based limit passes. The final status goes to monitoring and to statusReporter, and only
 * DONE counts as success.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.driver.AsyncTransmitter;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.CallbackSendDriver;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverEventListener;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.JobQueue;
import com.sankuai.erp.core.monitor.MonitorCache;
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.erp.core.parser.instruction.CommonEscInstrutionSet;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.IoUtils;
import com.sankuai.erp.core.utils.TimeUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.ByteArrayOutputStream;

/**
 * 兰迪字节数据发送器
 */
public class VellerelByteTransmitter extends AsyncTransmitter<ByteJobBuilder> {
    private static final Logger2 log = LoggerFactory2.getLogger("VellerelTransmitter");

    /**
     * 构造函数
     * @param puid printer uniq id
     * @param jobRegistry 注册中心
     * @param paramProvider 参数信息
     * @param jobQueue 任务队列
     * @param driverImpl 驱动实现
     * @param connector 连接器
     * @param statusReporter 任务状态回调
     * @param configurations 驱动配置
     */
    public VellerelByteTransmitter(final String puid, final Counter jobRegistry, final DriverParameter2 paramProvider,
                                final JobQueue jobQueue, final ByteJobBuilder driverImpl,
                                final Driver2 connector, final DriverEventListener statusReporter,
                                final DriverConfigWrapper configurations) {
        super(puid, jobRegistry, paramProvider, jobQueue, driverImpl, connector, statusReporter, configurations);
    }

    @Override
    protected boolean doTransmit(final PrintJobWrapper job) {
        // Only a CallbackSendDriver can report completion back. For any other driver the job fails
        // at once, and no status is reported to statusReporter.
        if (!(lock instanceof CallbackSendDriver)) {
            // 仅支持带回调的发送驱动
            return false;
        }
        final CallbackSendDriver sendDriver = (CallbackSendDriver) lock;
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        // 最长等待时间
        long waitMillis = calcWaitTime(0, job.isBitmap());

        // WAITING is set before sending, so a status the listener delivers during send is not
        // overwritten afterwards.
        jobStatus = JobStatus.WAITING;

        final CommonEscInstrutionSet instructions = new CommonEscInstrutionSet();
        try {
            builder.build(job, new ByteJobBuilder.ByteCallback() {
                @Override
                public void onBytes(final byte[] data) throws Exception {
                    outputStream.write(data);
                }

                @Override
                public void render(final byte[] esc, final ReceiptRenderType renderType) throws Exception {
                    // Bitmap chunks get line spacing 0 so stacked image rows print without gaps.
                    // Other chunks get the default spacing.
                    outputStream.write(renderType.isBitmap() ?
                            // 位图打印时行距设为 0
                            instructions.setLineSpacing2(0) : instructions.setLineSpacingDefault());
                    outputStream.write(esc);
                }
            });

            // 更新监控缓存
            MonitorCache.recordSize(job.getJobId(), outputStream.size());

            // The whole buffer goes out in one call. Any status the listener receives replaces
            // WAITING and ends the wait loop below.
            sendDriver.send(outputStream.toByteArray(), new JobStatusListener() {
                @Override
                public void onStatus(final JobStatus status) {
                    jobStatus = status;
                }
            });

            // 计算等待时间
            waitMillis = calcWaitTime(outputStream.size(), job.isBitmap());
        } catch (Exception e) {
            log.error("transmit()", e);
            // 更新监控, 异常数据
            MonitorCache.recordError(job, e);
            // FAULT is not WAITING, so the wait loop below is skipped and the failure is reported
            // right away.
            jobStatus = JobStatus.FAULT;
        } finally {
            // 释放资源
            IoUtils.closeQuietly(outputStream);
        }

        // 阻塞时间
        // 最大允许循环时间
        final long endMillis = TimeUtils2.nowMillis() + waitMillis;
        // 阻塞当前thread
        while (!cancelled.get() && JobStatus.WAITING == jobStatus) {
            // 检测是否超时
            if (endMillis < TimeUtils2.nowMillis()) {
                // This is reached only while the status is still WAITING past endMillis. The
                // polling pause between checks comes from connectionParameter.
                jobStatus = JobStatus.TIMEOUT;
                break;
            }
            // 间隔
            CommonUtils2.quietSleep2(connectionParameter.getTransmitJobInterval());
        }

        PrinterMonitorReporter.getInstance().reportJobTransmit(job.getPuid(), job.getJobId(), JobStatus.DONE == jobStatus);
        // 回传状态
        statusReporter.reportJobStatus(job.getJobId(), jobStatus);

        // 判断是否发送成功
        return JobStatus.DONE == jobStatus;
    }
}
