/*
 * Adapts a usbserial library port and its UsbDeviceConnection to the SerialDevice2 interface. The
 * wrapper counts as closed whenever either reference is null, and its I/O methods then return -1
 * or null without touching the port; close nulls both, so a closed wrapper stays closed. Most
 * methods synchronize on the wrapper, so reads, writes and the request/response helpers do not
 * interleave on one instance. The helpers drain stale input, raise DTR while writing when bulkMode
 * is on, wait 100 ms, then poll reads into a DeviceBuffer until a time limit or byte count is
 * reached.
 */
package com.sankuai.erp.device;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Usb串口封装
 */
public class UsbSerialDevWrapper implements SerialDevice2 {

    private static final Logger log = LoggerFactory.getLogger("dcb.UsbSerialDevWrapper");

    private com.felhr.usbserial.UsbSerialDevice serialPort;
    private UsbDeviceConnection connection;
    private UsbDevice usbDevice;
    private String deviceName;
    private int vendorId;
    private int productId;

    private String brand;
    private String model;

    /**
     * Timeout that readData passes to syncRead; setBufferSize overwrites it.
     */
    private int readTimeout = 100;
    /**
     * Timeout that writeBytes passes to syncWrite; setFlowControl overwrites it.
     */
    private int writeTimeout = 100;
    /**
     * When true, the request helpers hold DTR high during the write; setDtr changes this flag
     * rather than the line.
     */
    private boolean bulkMode = true;

    public UsbSerialDevWrapper(com.felhr.usbserial.UsbSerialDevice serialDevice, final UsbDevice usbDevice, final UsbDeviceConnection connection,
                        String brand, String model) {
        this.serialPort = serialDevice;
        this.connection = connection;
        this.usbDevice = usbDevice;
        // A null UsbDevice leaves the name null and both ids at 0.
        if (usbDevice != null) {
            this.deviceName = usbDevice.getDeviceName();
            this.vendorId = usbDevice.getVendorId();
            this.productId = usbDevice.getProductId();
        }
        this.brand = brand;
        this.model = model;

    }

    public UsbSerialDevWrapper(com.felhr.usbserial.UsbSerialDevice serialDevice, final UsbDevice usbDevice, final UsbDeviceConnection connection) {
        this(serialDevice, usbDevice, connection, "", "");
    }

    @Override
    public synchronized boolean isOpen() {
        // syncOpen opens the port, so this call opens it as a side effect instead of only
        // reporting state.
        return !isClosed2() && serialPort.syncOpen();
    }

    @Override
    public synchronized void close() {
        if (serialPort != null) {
            try {
                // A failure to close the port is only logged; the reference is cleared anyway, and
                // the connection below is still closed.
                serialPort.syncClose();
            } catch (Exception e) {
                log.warn("close error", e);
            }
            serialPort = null;
        }

        if (connection != null) {
            connection.close();
            connection = null;
        }
    }

    @Override
    public synchronized boolean isReady() {
        return !isClosed2();
    }

    @Override
    public synchronized int readData(byte[] buffer, int timeout, int bufferSize) {
        if (isClosed2()) {
            return -1;
        }
        // Uses the readTimeout field, not the timeout argument, and bytes land at the start of
        // buffer.
        return serialPort.syncRead(buffer, readTimeout);
    }

    @Override
    public synchronized int writeBytes(byte[] source, int timeout, int bufferSize) {
        if (isClosed2()) {
            return -1;
        }
        return serialPort.syncWrite(source, writeTimeout);
    }

    @Override
    public synchronized int read(byte[] dataBuffer, int offset, int length, int readTimeout) {
        if (isClosed2()) {
            return -1;
        }
        // Uses the caller's timeout, and data always lands at the start of dataBuffer.
        return serialPort.syncRead(dataBuffer, readTimeout);
    }

    @Override
    public synchronized int writeBytesTimed(byte[] source, int timeout, int bufferSize, int writeTimeout) {
        if (isClosed2()) {
            return -1;
        }
        return serialPort.syncWrite(source, writeTimeout);
    }

    @Override
    public synchronized DeviceBuffer readBufferWithParams(byte[] source, int readTimeout, int bufferSize,
                                             int bufferDuration, int sourceDuration, int countCheckDuration, int minLength) {
        if (isClosed2()) {
            log.info(" mUsbSerialDevice  is null");
            return null;
        }
        if (source == null) {
            return null;
        }

        // Pending input is drained into this array first; it is then reused as the read chunk buffer.
        final byte[] buffer = new byte[64];
        //先清空串口buff
        this.readData(buffer, 0, buffer.length);

        //关键参数
        final int dataBuffSize = 64;

        DeviceBuffer dataBuff = new DeviceBuffer(dataBuffSize);

        if (bulkMode) {
            enableBulkRead();
        }
        //写入source内容
        int writeLen = writeBytesTimed(source, 0, source.length, sourceDuration);
        // sourceDuration serves as the write timeout; a negative count, from a closed port or a
        // failed write, ends the call with null before any reading.
        if (writeLen < 0) {
            return null;
        }

        // Waits 100 ms with DTR still raised before dropping it and reading the reply.
        DeviceUtils2.safeSleep(100);

        if (bulkMode) {
            disableBulkRead();
        }

        long startTime = DeviceUtils2.nowMillis();
        // Reads chunks with bufferDuration as the timeout until countCheckDuration ms pass or
        // minLength bytes arrive, sleeping 10 ms after each empty read; at least one read always
        // happens. E.g. countCheckDuration 500 and minLength 8 stop as soon as 8 or more bytes are
        // buffered, or return whatever arrived after 500 ms.
        do {
            int readLen = read(buffer, 0, buffer.length, bufferDuration);
            if (readLen > 0) {
                dataBuff.write(buffer, 0, readLen);
            } else {
                DeviceUtils2.safeSleep(10);
            }
        } while ((DeviceUtils2.nowMillis() - startTime < countCheckDuration) && dataBuff.size() < minLength);

        return dataBuff;
    }

    @Override
    public synchronized DeviceBuffer readBytes(byte[] source, int timeout, int minLength) {
        // Passes 0 as both limits, so the loop in readBufferTimed stops after a single read: one
        // chunk of at most 64 bytes, taken 100 ms after the write.
        return readBufferTimed(source, timeout, minLength, 0, 0);
    }

    @Override
    public synchronized DeviceBuffer readBuffer(byte[] source) {
        return readBytes(source, 0, source.length);
    }

    @Override
    public synchronized DeviceBuffer readBufferTimed(byte[] source, int readTimeout, int minLength, int bufferDuration, int sourceDuration) {
        if (isClosed2()) {
            log.info(" mUsbSerialDevice  is null");
            return null;
        }
        if (source == null) {
            return null;
        }

        final byte[] buffer = new byte[64];
        //先清空串口缓存
        this.readData(buffer, 0, buffer.length);

        //关键参数
        final int dataBuffSize = 64;

        DeviceBuffer dataBuff = new DeviceBuffer(dataBuffSize);

        if (bulkMode) {
            enableBulkRead();
        }
        //写入source内容
        int writeLen = writeBytes(source, 0, source.length);
        if (writeLen < 0) {
            return null;
        }

        DeviceUtils2.safeSleep(100);

        if (bulkMode) {
            disableBulkRead();
        }

        long startTime = DeviceUtils2.nowMillis();
        // Here bufferDuration is the time limit in ms and sourceDuration the minimum byte count;
        // reads go through readData and so use the readTimeout field.
        do {
            int readLen = readData(buffer, 0, buffer.length);
            if (readLen > 0) {
                dataBuff.write(buffer, 0, readLen);
            } else {
                DeviceUtils2.safeSleep(10);
            }
        } while ((DeviceUtils2.nowMillis() - startTime < bufferDuration) && dataBuff.size() < sourceDuration);

        return dataBuff;
    }

    public synchronized void enableBulkRead() {
        if (isClosed2()) {
            return;
        }
        // Raises DTR; the request helpers call this before writing and call disableBulkRead after
        // the 100 ms wait.
        serialPort.setDTR(true);
    }

    public synchronized void disableBulkRead() {
        if (isClosed2()) {
            return;
        }
        serialPort.setDTR(false);
    }

    @Override
    public synchronized void setLineCoding(int baudRate, int dataBits, int stopBits, int parity, int flowControl) {
        if (isClosed2()) {
            return;
        }

        serialPort.setBaudRate(baudRate);
        serialPort.setDataBits(dataBits);
        serialPort.setStopBits(stopBits);
        serialPort.setParity(parity);
        serialPort.setFlowControl(flowControl);
    }

    @Override
    public void setPortParams(int baudRate, int dataBits, int stopBits, int parity, int flowControl, int portNumber, int countChar) {
        // Only the line-coding values are used; portNumber and countChar are ignored.
        setLineCoding(baudRate, dataBits, stopBits, parity, flowControl);
    }

    public UsbDevice getUsbDevice() {
        return usbDevice;
    }

    public void setUsbDevice(UsbDevice usbDevice) {
        this.usbDevice = usbDevice;
    }

    @Override
    public String getDeviceName() {
        return deviceName;
    }

    @Override
    public void setBufferSize(int bufferSize) {
        this.readTimeout = bufferSize;
    }

    @Override
    public void setFlowControl(int flowControl) {
        this.writeTimeout = flowControl;
    }

    @Override
    public void setDtr(boolean dtr) {
        this.bulkMode = dtr;
    }

    @Override
    public synchronized void setRts(boolean rts) {
        if (!isClosed2()) {
            serialPort.setRTS(rts);
        }
    }

    public com.felhr.usbserial.UsbSerialDevice getSerialPort() {
        return serialPort;
    }

    @Override
    public int getVendorId() {
        return vendorId;
    }

    @Override
    public int getProductId() {
        return productId;
    }

    @Override
    public String getManufacturer() {
        return brand;
    }

    @Override
    public String getProductName() {
        return model;
    }

    @Override
    public boolean isClosed() {
        return isClosed2();
    }

    private synchronized boolean isClosed2() {
        // The closed test used throughout: closed means no port or no connection, which is also
        // the state of wrappers built by a scan.
        return serialPort == null || connection == null;
    }

    @Override
    public String toString() {
        return "UsbSerialDevWrapper{" +
               "mDeviceName='" + deviceName + '\'' +
               ", vid=" + vendorId +
               ", pid=" + productId +
               '}';
    }
}
