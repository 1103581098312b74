/*
 * Drives a USB printer over Android's USB host API. connect looks up the device by puid and, once
 * permission is held, claims the first printer-class interface. It then picks bulk endpoints (OUT
 * required, IN optional), sends INIT_COMMAND, and reports the outcome through the listener.
 * transmit and transmitWithFlowControl push bytes to the OUT endpoint with bulk transfers, resume
 * after partial writes, and on failure either resend or throw. The connection, interface,
 * endpoints and device fields are filled by connect and read by both transmit methods;
 * releaseResources clears them, and the released flag set by release makes an in-progress transfer
 * abort.
 */
package com.sankuai.erp.print.v2;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.os.Build;

import com.sankuai.erp.core.Environment;
import com.sankuai.erp.core.TransmitterException;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.FlowControlParameter;
import com.sankuai.erp.core.driver.AbstractUsbChannel;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.exception.PrinterUnknownException;
import com.sankuai.erp.core.monitor.MonitorCache;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.IoUtils;
import com.sankuai.erp.print.utils.UsbTransferUtils;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public class AndroidUsbChannel extends AbstractUsbChannel {

    private static final Logger2 LOG = LoggerFactory2.getLogger("AndroidUsbChannel");

    /**
     * Key for UsbDeviceService.findDevice lookups, MonitorCache records and log lines; it is fixed
     * for the channel's lifetime.
     */
    protected final String puid;

    protected UsbDevice device;

    protected UsbDeviceConnection connection;

    /**
     * Sent once at the end of a successful connect; a failed send is only logged and does not fail
     * the connect.
     */
    private static final byte[] INIT_COMMAND = {0x1B, 0x40};

    /**
     * Used only for the INIT_COMMAND transfer; both transmit methods take their timeout from the
     * caller.
     */
    private static final int TIMEOUT_MS = 3000;

    /**
     * Retry counter limit in the transmit loops; count only grows on consecutive failed transfers,
     * so in practice the config flag and the checks before it decide whether a resend happens.
     */
    protected static final int MAX_RETRY_COUNT = Integer.MAX_VALUE;

    protected UsbInterface usbInterface;

    protected UsbEndpoint outEndpoint;

    protected UsbEndpoint inEndpoint;

    /**
     * Set by release() and never cleared here; a transfer that fails after release throws
     * "usbchannel release" instead of retrying.
     */
    protected final AtomicBoolean released;

    AndroidUsbChannel(String puid, FlowControlParameter flowControlParameter) {
        super(flowControlParameter);
        this.puid = puid;

        released = new AtomicBoolean(false);
    }

    /**
     * 该方法是耗时方法，需要放在异步线程中进行
     */
    @Override
    public synchronized void connect(final Driver2.ConnectListener l) {
        // A null listener returns at once, before any existing connection is released.
        if (l == null) {
            return;
        }

        //断开已有的连接
        releaseResources();

        final UsbDevice usbDevice = UsbDeviceService.findDevice(puid);
        if (usbDevice == null) {
            l.onConnected(false);
            return;
        }

        // The permission request is answered asynchronously; the driver's onPermissionGranted
        // listener calls connect again, so this attempt just reports failure.
        if (!UsbDeviceService.hasPermission(usbDevice)) {
            LOG.warn("onConnect() -> usbDevice has no permission -> {}", usbDevice.getDeviceName());
            UsbDeviceService.requestPermission(usbDevice);
            l.onConnected(false);
            return;
        }

        // Cleared so a failed search cannot leave an interface from an earlier connect; the first
        // interface with the printer class wins.
        usbInterface = null;
        for (int i = 0; i < usbDevice.getInterfaceCount(); i++) {
            if (UsbConstants.USB_CLASS_PRINTER == usbDevice.getInterface(i).getInterfaceClass()) {
                usbInterface = usbDevice.getInterface(i);
                break;
            }
        }
        if (usbInterface == null) {
            LOG.error("onConnect() -> usbDevice.getInterface false -> {}",
                    usbDevice.getDeviceName());
            l.onConnected(false);
            return;
        }

        connection = UsbDeviceService.openConnection(usbDevice);
        if (connection == null) {
            l.onConnected(false);
            return;
        }

        // Passing true asks Android to detach a kernel driver if one holds the interface.
        if (!connection.claimInterface(usbInterface, true)) {
            LOG.error("onConnect() -> usbDeviceConnection.claimInterface false -> "
                            + "{}",
                    usbDevice.getDeviceName());
            connection.releaseInterface(usbInterface);
            connection.close();
            l.onConnected(false);
            return;
        }

        if (usbInterface.getEndpointCount() <= 0) {
            LOG.error("onConnect() -> usbInterface.getEndpointCount false -> {}",
                    usbDevice.getDeviceName());
            connection.releaseInterface(usbInterface);
            connection.close();
            l.onConnected(false);
            return;
        }

        // Only bulk endpoints are considered; the loop stops as soon as both an OUT and an IN
        // endpoint have been seen.
        outEndpoint = null;
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            UsbEndpoint usbEndpoint = usbInterface.getEndpoint(i);

            if (UsbConstants.USB_ENDPOINT_XFER_BULK == usbEndpoint.getType()) {
                if (usbEndpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                    outEndpoint = usbEndpoint;
                }

                if (UsbConstants.USB_DIR_IN == usbEndpoint.getDirection()) {
                    inEndpoint = usbEndpoint;
                }

                if (outEndpoint != null && inEndpoint != null) {
                    break;
                }
            }
        }

        // A missing IN endpoint is only logged, since the transmit methods write through
        // outEndpoint alone.
        if (inEndpoint == null) {
            LOG.warn("onConnect() -> usbInterface.inUsbEndpoint false -> {}",
                    usbDevice.getDeviceName());
        }

        if (outEndpoint == null) {
            LOG.error("onConnect() -> usbInterface.outUsbEndpoint false -> {}",
                    usbDevice.getDeviceName());
            connection.releaseInterface(usbInterface);
            connection.close();
            l.onConnected(false);
            return;
        }

        // The device field is set only after every check has passed; the transmit methods later
        // use it for permission re-checks.
        device = usbDevice;

        // getProductName 和 getManufacturerName 需要 API 21 及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            MonitorCache.record(puid, device.getProductName(), device.getManufacturerName());
        }

        // A negative result or exception from the init transfer is logged, and the connect is
        // still reported as successful below.
        try {
            int result = UsbTransferUtils.bulkTransfer(connection, outEndpoint, INIT_COMMAND,
                    INIT_COMMAND.length, TIMEOUT_MS);
            if (result < 0) {
                LOG.error("onConnect() -> usb connect fail -> result: {}", result);
            }
        } catch (Exception e) {
            LOG.error("onConnect() -> usb connect fail -> Exception: ", e);
        }

        l.onConnected(true);
    }

    @Override
    public void release() {
        // The flag is set before resources are freed, so a transfer that fails because the
        // connection closed sees released and stops.
        released.set(true);
        releaseResources();
    }

    protected void releaseResources() {
        // Locks the same monitor as connect, so a release cannot interleave with a connect in
        // progress.
        synchronized (this) {
            if (connection != null) {
                if (usbInterface != null) {
                    connection.releaseInterface(usbInterface);
                    usbInterface = null;
                }
                connection.close();
                connection = null;
            }
            device = null;
        }
    }

    @Override
    public DriverStatus monitor() {
        throw new UnsupportedOperationException("usb channel should not monitor");
    }

    /**
     * Sends data in chunks of chunkSize and sleeps waitTimeout between chunks. For example, 1200
     * bytes with chunkSize 512 go out as 512, 512 and 176 bytes, with two pauses. The buffer is
     * allocated from chunkSize, so it must be positive.
     */
    void transmitWithFlowControl(byte[] data, int chunkSize, int timeout, int
            waitTimeout)
            throws Exception {
        try {
            if (data == null || data.length == 0) {
                return;
            }

            // Standard flow control replaces the caller's chunk size with the endpoint's max
            // packet size and removes the pause.
            if (Environment.CONFIG.isEnableUsbStandardFlowControl()) {
                chunkSize = this.outEndpoint.getMaxPacketSize();
                waitTimeout = 0;
            }

            ByteArrayInputStream bais = new ByteArrayInputStream(data);

            byte[] buffer = new byte[chunkSize];
            int readSize = 0;

            int count = 0;
            while (bais.available() > 0) {
                // Only the first readSize bytes are transferred, so zero-filling just keeps a
                // short last chunk from carrying stale bytes.
                Arrays.fill(buffer, (byte) 0);

                // ByteArrayInputStream ignores the mark limit, so reset() always returns to the
                // start of the current chunk.
                bais.mark(0);
                readSize = bais.read(buffer, 0, buffer.length);
                int result = UsbTransferUtils.bulkTransfer(connection, outEndpoint, buffer,
                        readSize, timeout);

                // On a failed transfer, the checks run in this order: released, device detached,
                // permission lost, then interface reclaim. Only if all of them pass is the chunk
                // resent or the timeout thrown.
                if (result <=  0) {
                    if (released.get()) {
                        IoUtils.closeQuietly(bais);

                        throw new TransmitterException(new Exception(
                                "usbchannel release"));
                    }

                    // 再次确认usbdevice 是否 attach
                    if (UsbDeviceService.findDevice(puid) == null) {
                        IoUtils.closeQuietly(bais);

                        throw new TransmitterException(new Exception(
                                "usbDeviceConnection is Detach"));
                    }

                    if (!UsbDeviceService.hasPermission(device)) {
                        IoUtils.closeQuietly(bais);
                        // 请求权限，交给权限监听来处理
                        UsbDeviceService.requestPermission(device);
                        throw new TransmitterException(new Exception(
                                "usbDevice has no permission"));
                    }
                    // 尝试重新占有usb interface
                    if (!connection.claimInterface(usbInterface, true)) {
                        IoUtils.closeQuietly(bais);
                        throw new TransmitterException(new Exception(
                                "usbDeviceConnection.claimInterface false"));
                    }

                    if (count < MAX_RETRY_COUNT &&
                            Environment.CONFIG.isEnableUsbRetryTransmit()) {
                        LOG.error("transmitWithFlowControl() -> puid :{} result <= 0", puid);
                        // Rewinds to the chunk start, so the next iteration resends the same
                        // bytes.
                        bais.reset();

                        count++;
                    } else {
                        IoUtils.closeQuietly(bais);
                        throw new TransmitterException(new Exception(
                                "usbDeviceConnection bulkTransfer timeout"));
                    }
                } else if (result < readSize) {
                    bais.reset();
                    long skipResult = bais.skip(result);
                    LOG.error("transmitWithFlowControl() -> puid :{} skip size: {}", puid, skipResult);

                    count = 0;
                } else if (result == readSize) {
                    count = 0;
                }

                // There is no pause after the last chunk.
                if (bais.available() > 0) {
                    CommonUtils2.quietSleep2(waitTimeout);
                }
            }

            LOG.info("transmitWithFlowControl() -> transfer completed,data.size():{}", data.length);

            IoUtils.closeQuietly(bais);
        } catch (final TransmitterException e) {
            throw new TransmitterException(e);
        } catch (Exception e) {
            throw new PrinterUnknownException(e);
        }
    }

    /**
     * The buffer is sized to the whole payload, so the first attempt sends everything at once.
     * After a partial write only the rest is read. For example, 1000 bytes accepted at 600 are
     * followed by a 400-byte transfer. There are no pauses between transfers.
     */
    void transmit(byte[] data, int timeout) throws Exception {
        try {
            if (data == null || data.length == 0) {
                return;
            }

            int bufferBytes = data.length;
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            //初始化传输数组大小
            byte[] buffer = new byte[bufferBytes];
            int readSize = 0;

            int count = 0;
            while (bais.available() > 0) {
                Arrays.fill(buffer, (byte) 0);

                bais.mark(0);
                readSize = bais.read(buffer, 0, buffer.length);
                int result = UsbTransferUtils.bulkTransfer(connection, outEndpoint, buffer,
                        readSize, timeout);

                if (result <=  0) {
                    if (released.get()) {
                        IoUtils.closeQuietly(bais);

                        throw new TransmitterException(new Exception(
                                "usbchannel release"));
                    }

                    // 再次确认usbdevice 是否 attach
                    if (UsbDeviceService.findDevice(puid) == null) {
                        IoUtils.closeQuietly(bais);

                        throw new TransmitterException(new Exception(
                                "usbDeviceConnection is Detach"));
                    }

                    if(!UsbDeviceService.hasPermission(device)){
                        IoUtils.closeQuietly(bais);
                        // 请求权限，交给权限监听来处理
                        UsbDeviceService.requestPermission(device);
                        throw new TransmitterException(new Exception(
                                "usbDevice has no permission"));
                    }
                    // 尝试重新占有usb interface
                    if (!connection.claimInterface(usbInterface, true)) {
                        IoUtils.closeQuietly(bais);
                        throw new TransmitterException(new Exception(
                                "usbDeviceConnection.claimInterface false"));
                    }

                    if (count < MAX_RETRY_COUNT &&
                            Environment.CONFIG.isEnableUsbRetryTransmit()) {
                        LOG.error("transmit() -> puid :{} result <= 0", puid);
                        bais.reset();

                        count++;
                        // Skips the partial-write check and retries from the rewound mark.
                        continue;
                    }

                    IoUtils.closeQuietly(bais);
                    throw new TransmitterException(new Exception(
                            "usbDeviceConnection bulkTransfer timeout"));
                }

                // A full write falls through, and the loop ends once available() reaches zero.
                if (result < readSize) {
                    bais.reset();
                    long skipResult = bais.skip(result);
                    LOG.error("transmit() -> puid :{} skip size: {}", puid, skipResult);

                    count = 0;
                    continue;
                }
            }

            LOG.info("transmit() -> transfer completed,data.size:{}", data.length);

            IoUtils.closeQuietly(bais);
        } catch (final TransmitterException e) {
            throw new TransmitterException(e);
        } catch (Exception e) {
            throw new PrinterUnknownException(e);
        }
    }

    /**
     * Returns null; no hardware info is queried over USB.
     */
    @Override
    public DriverHardWareInfo queryDriverHardWareInfo() {
        return null;
    }
}
