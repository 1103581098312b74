/*
 * Sends print jobs to a printer over a serial CommChannel taken from the inherited lock, and
 * reports each job's outcome. doTransmit first leaves any bitmap mode left over from an earlier
 * failure. It then sends the rotation command, drains its reply and checks printer status. Next it
 * streams the job bytes through the builder callbacks, and finally polls with the invert command
 * until a zero status byte arrives or the feedback limit passes. The volatile bitmapMode flag is
 * shared by the render callbacks, exitBitmapMode and the error path, so a failure during an image
 * send leads to an EXIT_BITMAP task. onStart writes a job's plain bytes directly, with no status
 * check or feedback wait.
 */
package com.sankuai.erp.core.driver.com;

import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.driver.AbstractTransmitter;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.driver.DriverEventListener;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.DriverTaskEnum;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.JobQueue;
import com.sankuai.erp.core.monitor.MonitorCache;
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.erp.core.parser.instruction.CommonEscInstrutionSet;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.HexUtil;
import com.sankuai.erp.core.utils.TimeUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.Arrays;

/**
 * 串口 Transmitter 实现
 */
public class ComTransmitter extends AbstractTransmitter<ByteJobBuilder> {

    final Logger2 log = LoggerFactory2.getLogger("ComTransmitter");
    protected final DriverInstructionSet instructionSet;
    /**
     * True only while an image chunk set is being sent with a bitmap render type; read by
     * exitBitmapMode and by the catch block of doTransmit.
     */
    protected volatile boolean bitmapMode = false;

    public ComTransmitter(String puid, Counter counter, DriverParameter2 connectionParameter,
                          JobQueue jobQueue, ByteJobBuilder builder, Driver2 driver,
                          DriverInstructionSet instructionSet, DriverEventListener eventListener,
                          DriverConfigWrapper config) {
        super(puid, counter, connectionParameter, jobQueue, builder, driver, eventListener, config);
        this.instructionSet = instructionSet;
    }

    @Override
    protected boolean doTransmit(final PrintJobWrapper job) {
        // Every channel operation below needs a CommChannel; with any other lock type the job
        // fails without reporting any status.
        if (!(lock instanceof CommChannel)) {
            return false;
        }
        final CommChannel channel = (CommChannel) lock;
        // Chooses between TIMEOUT and FAULT in the catch block; it stays false until all job data
        // has been sent and the send reply drained.
        boolean isTimeout = false;
        try {
            // 如果是程控订单模式，退出程控模式
            exitBitmapMode();
            // 转向命令
            channel.transmit2(instructionSet.getEscInstructionSet().setRotation(),
                    getReadTimeout(false));
            // 读取转向命令响应
            channel.readDataThrowAway2();
            // 发送任务前检测，如果故障则退出，发送报错反馈
            DriverStatus driverStatus = queryStatus(channel);
            // Any status other than OK reports the printer status and a job status derived from
            // it, then stops before any job data is sent.
            if (DriverStatus.OK != driverStatus) {
                log.error("onTransmit() puid: {} detector jobId: {} failed, status: {}", puid,
                        job.getJobId(), driverStatus.getStatus());
                // 添加故障反馈
                statusReporter.reportStatus(driverStatus);
                statusReporter.reportJobStatus(job.getJobId(), CommonUtils2.toJobStatus(driverStatus));
                return false;
            }
            // 发送票据数据
            int transmitSize = transmitJob(job, channel);
            PrinterMonitorReporter.getInstance().reportJobTransmit(job.getPuid(), job.getJobId(), true);
            // 读取票据发送响应
            channel.readDataThrowAway2();
            // 计算发送之后，反馈状态的超时时间
            int timout = calcTimeout(transmitSize, job.isRepeat(), job.isBitmap());
            // 重置 bitmap 状态
            bitmapMode = false;
            // 数据已发送，之后的异常按反馈超时处理
            isTimeout = true;
            // The size-based timeout from calcTimeout is used as the per-query read timeout inside
            // waitForFeedback, while the overall polling limit comes from the connection's query
            // feedback timeout.
            if (!waitForFeedback(channel, timout)) {
                PrinterMonitorReporter.getInstance().reportJobFeedback(job.getPuid(), job.getJobId(), false);
                statusReporter.reportJobStatus(job.getJobId(), JobStatus.TIMEOUT);
                return false;
            }
            PrinterMonitorReporter.getInstance().reportJobFeedback(job.getPuid(), job.getJobId(), true);
            statusReporter.reportJobStatus(job.getJobId(), JobStatus.DONE);
            return true;
        } catch (Exception e) {
            log.error("mPuid:{} onTransmit() exception", puid, e);
            MonitorCache.recordException(job, e);
            PrinterMonitorReporter.getInstance().reportJobTransmit(job.getPuid(), job.getJobId(), false);
            // A failure before the data was fully sent reports FAULT, and one after that reports
            // TIMEOUT.
            statusReporter.reportJobStatus(job.getJobId(), isTimeout ? JobStatus.TIMEOUT : JobStatus.FAULT);
            // A still-set flag means an exception escaped from render or renderCopies before the
            // flag was cleared, so the reporter is asked to run EXIT_BITMAP.
            if (bitmapMode) {
                // 通知监控重置打印机 bitmap 状态
                statusReporter.reportTask(DriverTaskEnum.EXIT_BITMAP);
            }
            return false;
        }
    }

    /**
     * 如果为程控订单发送，则退出程控模式
     */
    protected boolean exitBitmapMode() throws Exception {
        // The flag is cleared after every completed image send and after each job, so this only
        // acts when an earlier image send threw.
        if (!bitmapMode) {
            // 不是程控模式，直接返回
            return true;
        }
        final CommChannel channel = (CommChannel) lock;
        log.info("exit bitmap mode");
        // Sends a fixed block of zero bytes in flow-controlled chunks sized for non-bitmap data,
        // then clears the flag; a transmit exception propagates to doTransmit and leaves the flag
        // set.
        byte[] clearBitmap = new byte[2304];
        Arrays.fill(clearBitmap, (byte) 0);
        channel.transmitWithFlowControl2(clearBitmap, getBuffer2(false), connectionParameter.getConnectTimeout());
        bitmapMode = false;
        return true;
    }

    /**
     * 根据订单数据构建并发送订单数据
     *
     * @param job 打印任务
     * @return 发送的数据字节数
     */
    protected int transmitJob(final PrintJobWrapper job, final CommChannel channel) throws Exception {
        // Returns whatever byte count the builder reports; each callback also adds its chunk
        // length to MonitorCache for this job.
        return builder.build(job, new ByteJobBuilder.ByteCallback() {
            @Override
            public void onBytes(byte[] bytes) throws Exception {
                // 发送打印时无需流控
                channel.transmit2(bytes, connectionParameter.getConnectTimeout());
                MonitorCache.recordTransmitBytes(job.getJobId(), bytes.length);
            }

            @Override
            public void render(byte[] bytes, ReceiptRenderType renderType) throws Exception {
                // The flag brackets the flow-controlled send, so if the send throws it stays set
                // and doTransmit's catch block can request EXIT_BITMAP.
                bitmapMode = renderType.isBitmap();
                // 分包发送图片
                channel.transmitWithFlowControl2(bytes, getBuffer2(renderType.isBitmap()), connectionParameter.getConnectTimeout());
                bitmapMode = false;
                MonitorCache.recordTransmitBytes(job.getJobId(), bytes.length);
            }

            @Override
            public void renderCopies(byte[] bytes, ReceiptRenderType renderType, int transmitCount) throws Exception {
                // A zero or negative copy count falls back to render; positive counts take the
                // same single flow-controlled send as render.
                if (transmitCount <= 0) {
                    this.render(bytes, renderType);
                    return;
                }
                bitmapMode = renderType.isBitmap();
                // 分包发送图片
                channel.transmitWithFlowControl2(bytes, getBuffer2(renderType.isBitmap()), connectionParameter.getConnectTimeout());
                bitmapMode = false;
                MonitorCache.recordTransmitBytes(job.getJobId(), bytes.length);
            }
        });
    }

    /**
     * Package-private hook that delegates straight to the channel's status query.
     */
    DriverStatus queryStatus(CommChannel channel) {
        return channel.queryDriverStatus2();
    }

    /**
     * 发送任务后读取反馈
     */
    private boolean waitForFeedback(CommChannel channel, int timeout) {
        // Elapsed time is measured from the first query, and the limit is checked only before each
        // query, so one slow read can run past it.
        final long startTime = TimeUtils2.nowMillis();
        // 超时未收到指令
        while (true) {
            if ((TimeUtils2.nowMillis() - startTime) > connectionParameter.getQueryFeedBackTimeout()) {
                log.error("{}: queryFeedback() 读取状态超时", puid);
                return false;
            }
            byte[] statusResult =
                    channel.transmitWithResult2(new CommonEscInstrutionSet().setInvert(), 1, timeout);
            this.log.info("{}: sendPrintFeedback(), feedback: {}", puid, HexUtil.toSpacedHex(statusResult));
            // Only the first reply byte is examined; any non-zero byte leads to another invert
            // query.
            if (isStatusOk(statusResult[0])) {
                return true;
            }
        }
    }

    /**
     * 获取发送票据后，反馈状态的超时时间
     *
     * @param transmitSize 发送票据数据大小，单位: 字节
     * @param isRepeat 是否为重复打印
     * @param isBitmap 是否为图片数据
     * @return 反馈状态的超时时间
     */
    @Override
    public int calcTimeout(int transmitSize, boolean isRepeat, boolean isBitmap) {
        // Negative sizes are clamped to zero, so the result never falls below the base read
        // timeout.
        if (0 > transmitSize) {
            transmitSize = 0;
        }
        final int readTimeout = getReadTimeout(isBitmap);
        int timeout;
        // Example with base read timeout R and 100 bytes: bitmap gives R + 200, non-bitmap gives R
        // + 100*12*2 = R + 2400, and a repeat job doubles either result.
        if (isBitmap) {
            timeout = readTimeout + (transmitSize * 2);
        } else {
            timeout = readTimeout + (transmitSize * 12 * 2);
        }
        return isRepeat ? 2 * timeout : timeout;
    }

    @Override
    protected void onStart(final PrintJobWrapper job) {
        // The same channel-type guard as doTransmit: with any other lock nothing is sent and no
        // status is reported.
        if (!(lock instanceof CommChannel)) {
            return;
        }
        final CommChannel channel = (CommChannel) lock;
        try {
            // Opens the port on demand; a failed open is not detected here and shows up only if a
            // later transmit2 throws.
            if (!channel.isConnected()) {
                channel.ensureOpen();
            }
            // Only plain byte chunks are written, with the read timeout as the write timeout, and
            // render chunks are dropped by the empty override. The job is marked DONE once the
            // builder returns, with no status query or feedback wait.
            builder.build(job, new ByteJobBuilder.ByteCallback() {
                @Override
                public void onBytes(byte[] bytes) throws Exception {
                    channel.transmit2(bytes, getReadTimeout(job.isBitmap()));
                }

                @Override
                public void render(byte[] bytes, ReceiptRenderType renderType) throws Exception {

                }
            });
            statusReporter.reportJobStatus(job.getJobId(), JobStatus.DONE);
        } catch (Exception e) {
            log.error("onOpenCashBox() exception", e);
            statusReporter.reportJobStatus(job.getJobId(), JobStatus.FAULT);
        }
    }

    /**
     * 判断打印状态是否成功
     *
     * @param status 打印机反馈的状态字节
     * @return 是否为打印成功
     */
    boolean isStatusOk(byte status) {
        // Only a zero byte counts as success; any set bit means waitForFeedback keeps polling.
        return status == (byte) 0x00;
    }
}
