/*
 * Serial-port channel that opens a device file through a native library and writes print data to
 * it in chunks of a configured flow size. Path, baud rate, hardware flow control and chunk pacing
 * come from the scanned serial entry for the puid, with defaults when none is found. connect must
 * succeed before transmit, which otherwise returns without writing. With hardware flow control the
 * chunks go out back to back; otherwise XON/XOFF replies are read between chunks on a one-thread
 * executor. release closes the streams, stops that executor and closes the native descriptor.
 */
package com.sankuai.erp.print.driver.serial;

import android.support.annotation.Keep;

import com.sankuai.erp.core.NamedThreadFactory;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.ErrorReasonDriver;
import com.sankuai.erp.core.utils.IoUtils;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@Keep
public class CommonSerialChannel extends ErrorReasonDriver {
    private final static Logger2 LOGGER = LoggerFactory2.getLogger("SerialChannel");

    private final String mPuid;
    private FileInputStream mFileInputStream;
    private FileOutputStream mFileOutputStream;
    private FileDescriptor mFd;
    private final ThreadPoolExecutor mExecutor;
    private final String mSerialPath;
    private final int mFlowSize;
    private final int mFlowInterval;
    private final boolean mCrts;
    private final int mBaudRate;

    static {
        try {
            System.loadLibrary("common_serial_port");
        } catch (UnsatisfiedLinkError e) {
            LOGGER.error("加载动态库失败", e);
        }
    }

    CommonSerialChannel(String puid) {
        mPuid = puid;

        //串口流控
        final SerialDevice.Serial serialInfo = SerialPortScanner.findSerial(mPuid);
        // Without a serial entry the chunk size defaults to 512 bytes, the reply wait to 500
        // milliseconds, hardware flow control to off and the baud rate to 9600.
        mFlowSize = serialInfo != null ? serialInfo.getFlowSize() : 512;
        mFlowInterval = serialInfo != null ? serialInfo.getFlowInterval() : 500;

        mSerialPath = SerialPortHelper.getSerialPath(serialInfo);
        mCrts = (serialInfo != null) && serialInfo.isCrts();
        mBaudRate = serialInfo != null ? serialInfo.getBaudRate() : 9600;

        // One worker with a queue of two; a rejected submission is caught in innerTransmit like a
        // failed reply and stops further waiting.
        mExecutor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.MINUTES,
                new LinkedBlockingDeque<Runnable>(2),
                new NamedThreadFactory("SerialChannelExecutor"));
    }

    @Override
    public synchronized void connect(Driver2.ConnectListener observable) {
        // A null listener means no attempt at all; every other path ends in one onConnected call,
        // false for a missing file, refused permission, null descriptor or exception.
        if (observable == null) {
            return;
        }
        LOGGER.info("CommonSerialChannel onConnect()");
        try {
            File file = new File(mSerialPath);
            if (!file.exists()) {
                observable.onConnected(false);
                return;
            }
            if (!SerialPortHelper.acquirePermission(file)) {
                LOGGER.error("onConnect() error -> acquire permission -> {}", file.getAbsolutePath());
                observable.onConnected(false);
                return;
            }
            mFd = open(file.getAbsolutePath(), mBaudRate, mCrts);
            if (mFd == null) {
                LOGGER.error("onConnect() error -> fileDescriptor is null -> {}", file.getAbsolutePath());
                observable.onConnected(false);
                return;
            }
            mFileInputStream = new FileInputStream(mFd);
            mFileOutputStream = new FileOutputStream(mFd);
            observable.onConnected(true);
        } catch (Exception e) {
            LOGGER.error("onConnect() Exception", e);
            IoUtils.closeQuietly(mFileInputStream);
            IoUtils.closeQuietly(mFileOutputStream);
            observable.onConnected(false);
        }
    }

    @Override
    public synchronized void release() {
        // The native close runs only when a descriptor was opened. After shutdownNow the executor
        // refuses new reads, so a later software-flow transmit writes without waiting for replies.
        IoUtils.closeQuietly(mFileInputStream);
        IoUtils.closeQuietly(mFileOutputStream);
        mExecutor.shutdownNow();
        try {
            if (mFd != null) {
                close();
            }
        } catch (Exception e) {
            LOGGER.error("onRelease() Exception", e);
        }
    }

    @Override
    public DriverStatus monitor() {
        // Always reports OK; this channel does not query the printer's state.
        return DriverStatus.OK;
    }

    void transmit(byte[] source) throws Exception {
        // Null or empty data and an unopened channel are silent no-ops, not errors.
        if (source == null || source.length == 0) {
            return;
        }
        if (mFileInputStream == null || mFileOutputStream == null) {
            return;
        }
        //流控
        if (mCrts) {
            innerCRTSCTSTransmit(source);
        } else {
            innerTransmit(source);
        }
    }


    /**
     * Writes one chunk, then waits up to the reply interval for a byte from the printer: XOFF
     * pauses writing, and any other byte or end of stream lets writing go on. For 1200 bytes with
     * a flow size of 512: write 512, wait; write 512, wait; write the last 176 and stop, since no
     * wait follows the final chunk. While paused the loop writes nothing and waits again until a
     * non-XOFF reply arrives.
     */
    private void innerTransmit(final byte[] source) throws Exception {
        int sourceLength = source.length;
        boolean canWrite = true;
        boolean canSkipConfirm = false;
        int baseIndex = 0;
        final byte[] buffer = new byte[1];
        while (sourceLength > 0) {
            int size = sourceLength > mFlowSize ? mFlowSize : sourceLength;
            Arrays.fill(buffer, (byte) 0);
            if (canWrite) {
                //按流控大小写入
                mFileOutputStream.write(Arrays.copyOfRange(source, baseIndex, baseIndex + size));
                sourceLength -= size;
                baseIndex += size;
            }
            if (sourceLength > 0 && !canSkipConfirm) {
                Future<Boolean> future = null;
                try {
                    //读取打印机的 XON/XOFF 应答，XOFF 时返回 false
                    future = mExecutor.submit(new Callable<Boolean>() {
                        @Override
                        public Boolean call() throws Exception {
                            if (1 == mFileInputStream.read(buffer, 0, 1)) {
                                // XOFF
                                if (19 == buffer[0]) {
                                    return false;
                                }
                                // XON
                                if (17 == buffer[0]) {
                                    return true;
                                }
                            }
                            return true;
                        }
                    });
                    // Exactly one get runs per pass: with canWrite true the else branch stops at
                    // the !canWrite check, and with canWrite false the first condition stops
                    // before its get.
                    if (canWrite && !future.get(mFlowInterval, TimeUnit.MILLISECONDS)) {
                        canWrite = false;
                    } else if (!canWrite && future.get(mFlowInterval, TimeUnit.MILLISECONDS)) {
                        canWrite = true;
                    }
                } catch (Exception e) {
                    // A rejected submission or read error also lands here; the skip lasts only for
                    // this call, so the next transmit waits for replies again.
                    LOGGER.error("innerTransmit() Exception", e);
                    //应答异常（如超时）后不再等待应答，直接写入剩余数据
                    canSkipConfirm = true;
                    canWrite = true;
                } finally {
                    if (future != null) {
                        // Each pass cancels its read task, interrupting it if still running,
                        // before the next chunk is written.
                        future.cancel(true);
                    }
                }
            }
        }
        mFileOutputStream.flush();
    }

    /**
     * Splits data into flow-size chunks with no waits between them; pacing rests on the crtscts
     * flag given to the native open.
     */
    private void innerCRTSCTSTransmit(final byte[] source) throws Exception {
        int sourceLength = source.length;
        int baseIndex = 0;
        while (sourceLength > 0) {
            int size = sourceLength > mFlowSize ? mFlowSize : sourceLength;
            mFileOutputStream.write(Arrays.copyOfRange(source, baseIndex, baseIndex + size));
            sourceLength -= size;
            baseIndex += size;
        }
        mFileOutputStream.flush();
    }

    private native FileDescriptor open(String path, int baudRate, boolean crtscts);

    private native void close();

    @Override
    public DriverHardWareInfo queryDriverHardWareInfo() {
        return null;
    }
}
