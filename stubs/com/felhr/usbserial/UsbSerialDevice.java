// Stand-in for the felHR85 UsbSerial library (com.felhr.usbserial), which no registry serves:
// the synchronous API the app calls. Subclasses open their chip, find the bulk endpoints and
// set the line with control transfers; reads and writes are bulk transfers.
package com.felhr.usbserial;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

public abstract class UsbSerialDevice {

    public static final int DATA_BITS_5 = 5;
    public static final int DATA_BITS_6 = 6;
    public static final int DATA_BITS_7 = 7;
    public static final int DATA_BITS_8 = 8;
    public static final int STOP_BITS_1 = 1;
    public static final int STOP_BITS_15 = 3;
    public static final int STOP_BITS_2 = 2;
    public static final int PARITY_NONE = 0;
    public static final int PARITY_ODD = 1;
    public static final int PARITY_EVEN = 2;
    public static final int PARITY_MARK = 3;
    public static final int PARITY_SPACE = 4;
    public static final int FLOW_CONTROL_OFF = 0;
    public static final int FLOW_CONTROL_RTS_CTS = 1;
    public static final int FLOW_CONTROL_DSR_DTR = 2;
    public static final int FLOW_CONTROL_XON_XOFF = 3;

    protected final UsbDevice device;
    protected final UsbDeviceConnection connection;
    protected final int interfaceIndex;
    protected UsbInterface usbInterface;
    protected UsbEndpoint inEndpoint;
    protected UsbEndpoint outEndpoint;

    protected UsbSerialDevice(UsbDevice device, UsbDeviceConnection connection, int interfaceIndex) {
        this.device = device;
        this.connection = connection;
        this.interfaceIndex = Math.max(interfaceIndex, 0);
    }

    /** A device whose interfaces include the CDC data class. */
    public static boolean isCdcDevice(UsbDevice device) {
        if (device == null) {
            return false;
        }
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            if (device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA) {
                return true;
            }
        }
        return false;
    }

    /** Claims the interface, finds the bulk endpoints and sets the chip up; false on failure. */
    public abstract boolean syncOpen();

    public void syncClose() {
        if (usbInterface != null) {
            connection.releaseInterface(usbInterface);
            usbInterface = null;
        }
        inEndpoint = null;
        outEndpoint = null;
    }

    public boolean isOpen() {
        return inEndpoint != null && outEndpoint != null;
    }

    /** Bytes read into buffer, 0 on timeout, -1 when not open. */
    public int syncRead(byte[] buffer, int timeout) {
        if (inEndpoint == null || buffer == null) {
            return -1;
        }
        int n = connection.bulkTransfer(inEndpoint, buffer, buffer.length, timeout);
        return n < 0 ? 0 : n;
    }

    /** Bytes written, -1 when not open or the transfer failed. */
    public int syncWrite(byte[] buffer, int timeout) {
        if (outEndpoint == null || buffer == null) {
            return -1;
        }
        return connection.bulkTransfer(outEndpoint, buffer, buffer.length, timeout);
    }

    public abstract void setBaudRate(int baudRate);

    public abstract void setDataBits(int dataBits);

    public abstract void setStopBits(int stopBits);

    public abstract void setParity(int parity);

    public abstract void setFlowControl(int flowControl);

    public abstract void setDTR(boolean state);

    public abstract void setRTS(boolean state);

    /** Claims the given interface and takes its first bulk in and out endpoints. */
    protected boolean claimBulkInterface(UsbInterface intf) {
        if (intf == null || !connection.claimInterface(intf, true)) {
            return false;
        }
        usbInterface = intf;
        for (int i = 0; i < intf.getEndpointCount(); i++) {
            UsbEndpoint ep = intf.getEndpoint(i);
            if (ep.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) {
                continue;
            }
            if (ep.getDirection() == UsbConstants.USB_DIR_IN && inEndpoint == null) {
                inEndpoint = ep;
            } else if (ep.getDirection() == UsbConstants.USB_DIR_OUT && outEndpoint == null) {
                outEndpoint = ep;
            }
        }
        return isOpen();
    }

    protected UsbInterface defaultInterface() {
        return device.getInterfaceCount() > interfaceIndex ? device.getInterface(interfaceIndex) : null;
    }

    protected int control(int requestType, int request, int value, int index, byte[] data) {
        return connection.controlTransfer(requestType, request, value, index, data, data == null ? 0 : data.length, 5000);
    }
}
