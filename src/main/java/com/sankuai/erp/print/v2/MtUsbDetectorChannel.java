/*
 * USB printer channel that tracks a permission state from USB device events for the device whose
 * key equals puid. It reconnects when that device is attached or granted permission. monitor turns
 * the state into DISCONNECT or PERMISSION, or queries the device when the state is OK. readRaw
 * writes a command and reads the reply in fixed-size packets. The event listener is registered in
 * the constructor and removed in release.
 */
package com.sankuai.erp.print.v2;

import android.hardware.usb.UsbDevice;

import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.FlowControlParameter;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.utils.DriverStatusParser;
import com.sankuai.erp.core.utils.IoUtils;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.print.utils.UsbTransferUtils;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 美团USB打印机通道
 */
public class MtUsbDetectorChannel extends AndroidUsbChannel {

    private static final Logger2 log = LoggerFactory2.getLogger("MtUsbDetectorChannel");

    /**
     * Set initially, after a detach or release, and after a failed connect.
     */
    private static final int STATE_UNKNOWN = 0;

    private static final int STATE_OK = 1;

    private static final int STATE_DENIED = 2;

    /**
     * Number of reconnect attempts allowed after permission denials, until the next attach resets
     * the count.
     */
    private static final int MAX_DENY_RETRIES = 1;

    /**
     * Denials since the last attach. Only onAttached resets it.
     */
    private final AtomicInteger denyCount = new AtomicInteger(0);

    private final AtomicInteger permissionState = new AtomicInteger(STATE_UNKNOWN);

    /**
     * Last callback given to connect, reused for reconnects triggered by events.
     */
    private Driver2.ConnectListener connectCallback;

    private final UsbDeviceService.UsbDeviceListener usbListener = new UsbDeviceService.UsbDeviceListener() {
        @Override
        public void onAttached(UsbDevice usbDevice) {
            if (StringUtils2.equalsNullSafe(puid, UsbDeviceService.getDeviceKey(usbDevice))) {
                connect(connectCallback);
                // Resetting after an attach allows one more reconnect on the next denial.
                resetPermissionDenyCount2();
            }
        }

        @Override
        public void onDetached(UsbDevice usbDevice) {
            if (StringUtils2.equalsNullSafe(puid, UsbDeviceService.getDeviceKey(usbDevice))) {
                // Detach only marks the state unknown, so monitor reports DISCONNECT. The deny
                // count is kept.
                permissionState.set(STATE_UNKNOWN);
            }
        }

        @Override
        public void onPermissionGranted(UsbDevice usbDevice) {
            if (StringUtils2.equalsNullSafe(puid, UsbDeviceService.getDeviceKey(usbDevice))) {
                connect(connectCallback);
            }
        }

        @Override
        public void onPermissionDenied(UsbDevice usbDevice) {
            if (StringUtils2.equalsNullSafe(puid, UsbDeviceService.getDeviceKey(usbDevice))) {
                log.error("onDeniedPermission() -> 权限拒绝");
                permissionState.set(STATE_DENIED);
                // 权限被拒后最多重新连接一次
                if (denyCount.getAndIncrement() < MAX_DENY_RETRIES) {
                    connect(connectCallback);
                }
            }
        }
    };

    /**
     * Registers with the static service, so the instance stays referenced until release removes
     * the listener.
     */
    MtUsbDetectorChannel(String puid, FlowControlParameter flowControl) {
        super(puid, flowControl);
        UsbDeviceService.addListener(usbListener);
    }

    private void resetPermissionDenyCount2() {
        log.info("resetPermissionDenyCount() -> {}", denyCount.get());
        denyCount.getAndSet(0);
    }

    @Override
    public synchronized void connect(final Driver2.ConnectListener callback) {
        // 保存回调，设备插入或获得权限后用于重连
        this.connectCallback = callback;
        super.connect(new Driver2.ConnectListener() {
            @Override
            public void onConnected(boolean connected) {
                // A failed connect sets UNKNOWN rather than DENIED, so monitor reports DISCONNECT
                // for it.
                permissionState.set(connected ? STATE_OK : STATE_UNKNOWN);
                callback.onConnected(connected);
            }
        });
    }

    @Override
    protected DriverStatus parseStatus(byte[] statusBuffer) {
        return DriverStatusParser.parseStatusSecondary(statusBuffer);
    }

    @Override
    public DriverStatus monitor() {
        // Only the OK state touches the device, so no USB traffic happens while disconnected or
        // denied.
        switch (permissionState.get()) {
            case STATE_UNKNOWN:
                return DriverStatus.DISCONNECT;
            case STATE_DENIED:
                return DriverStatus.PERMISSION;
            default:
                return queryDriverStatus3();
        }
    }

    /**
     * 向打印机发送指令并读取返回的数据
     *
     * @param command           发送的指令
     * @param sendPackageLength 每次读取的长度
     * @param maxSize           最多读取的长度
     * @param timeout           超时时间
     * @return 读取回来的数据
     */
    @Override
    public byte[] readRaw(byte[] command, int sendPackageLength, int maxSize, int timeout) {
        // Every failure path returns the bytes collected so far, which is empty when no reply was
        // read.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            if (released.get()) {
                log.error("transmitWithStream() -> usbchannel release");
                return os.toByteArray();
            }

            if (UsbDeviceService.findDevice(puid) == null) {
                log.error("transmitWithStream() -> usbDeviceConnection is Detach");
                return os.toByteArray();
            }

            // Requests permission and returns empty. The answer arrives later through the
            // listener's granted or denied events.
            if (!UsbDeviceService.hasPermission(device)) {
                UsbDeviceService.requestPermission(device);
                log.error("transmitWithStream() -> usbDevice has no permission");
                return os.toByteArray();
            }

            if (!connection.claimInterface(usbInterface, true)) {
                log.error("transmitWithStream() -> usbDeviceConnection.claimInterface false");
                return os.toByteArray();
            }
            // 向打印机发送信息
            int result = UsbTransferUtils.bulkTransfer(connection, outEndpoint, command, command.length, timeout);
            // A negative transfer result means the command was not sent, so no read is tried.
            if (result < 0) {
                log.error("detector() -> detector output fail -> result: {}", result);
                return os.toByteArray();
            }
            int have = 0;
            // 处理返回的结果并按固定长度转换为byte[]
            while (result > 0 && have < maxSize) {
                byte[] buffer = new byte[sendPackageLength];
                result = UsbTransferUtils.bulkTransfer(connection, inEndpoint, buffer, sendPackageLength, timeout);
                if (result >= 0) {
                    have = have + sendPackageLength;
                    os.write(buffer);
                    if (result < sendPackageLength) {
                        break;
                    }
                }
            }
            return os.toByteArray();
        } catch (Exception e) {
            log.error("transmitWithStream() -> ", e);
            return os.toByteArray();
        } finally {
            IoUtils.closeQuietly(os);
        }
    }

    @Override
    public void release() {
        // The state is cleared first, so monitor reports DISCONNECT while release runs.
        permissionState.set(STATE_UNKNOWN);
        super.release();
        // Removal runs under this object's lock, the same lock connect holds.
        synchronized (this) {
            UsbDeviceService.removeListener(usbListener);
        }
    }
}
