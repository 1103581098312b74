// Stand-in for the felHR85 UsbSerial library (com.felhr.usbserial), which no registry serves:
// a CDC ACM serial device (SET_LINE_CODING and SET_CONTROL_LINE_STATE class requests).
package com.felhr.usbserial;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbInterface;

public class CDCSerialDevice extends UsbSerialDevice {
    static final int REQTYPE_HOST2DEVICE = 0x21;
    static final int SET_LINE_CODING = 0x20;
    static final int SET_CONTROL_LINE_STATE = 0x22;

    /** Line coding: baud (4 bytes LE), stop bits code, parity, data bits. */
    protected final byte[] lineCoding = {(byte) 0x80, 0x25, 0x00, 0x00, 0x00, 0x00, 0x08};
    protected int controlLines;
    private int controlIndex;

    public CDCSerialDevice(UsbDevice device, UsbDeviceConnection connection) {
        this(device, connection, 0);
    }

    public CDCSerialDevice(UsbDevice device, UsbDeviceConnection connection, int iface) {
        super(device, connection, iface);
    }

    @Override
    public boolean syncOpen() {
        UsbInterface data = null;
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface intf = device.getInterface(i);
            if (intf.getInterfaceClass() == UsbConstants.USB_CLASS_COMM) {
                controlIndex = intf.getId();
                connection.claimInterface(intf, true);
            } else if (intf.getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA && data == null) {
                data = intf;
            }
        }
        if (!claimBulkInterface(data != null ? data : defaultInterface())) {
            return false;
        }
        sendLineCoding();
        setControlLines(0x03);
        return true;
    }

    protected void sendLineCoding() {
        control(REQTYPE_HOST2DEVICE, SET_LINE_CODING, 0, controlIndex, lineCoding);
    }

    protected void setControlLines(int lines) {
        controlLines = lines;
        control(REQTYPE_HOST2DEVICE, SET_CONTROL_LINE_STATE, lines, controlIndex, null);
    }

    @Override
    public void setBaudRate(int baudRate) {
        lineCoding[0] = (byte) baudRate;
        lineCoding[1] = (byte) (baudRate >> 8);
        lineCoding[2] = (byte) (baudRate >> 16);
        lineCoding[3] = (byte) (baudRate >> 24);
        sendLineCoding();
    }

    @Override
    public void setDataBits(int dataBits) {
        lineCoding[6] = (byte) dataBits;
        sendLineCoding();
    }

    @Override
    public void setStopBits(int stopBits) {
        lineCoding[4] = (byte) (stopBits == STOP_BITS_2 ? 2 : stopBits == STOP_BITS_15 ? 1 : 0);
        sendLineCoding();
    }

    @Override
    public void setParity(int parity) {
        lineCoding[5] = (byte) parity;
        sendLineCoding();
    }

    @Override
    public void setFlowControl(int flowControl) {
        // CDC ACM has no flow control request; the lines are driven by setDTR/setRTS.
    }

    @Override
    public void setDTR(boolean state) {
        setControlLines(state ? controlLines | 0x01 : controlLines & ~0x01);
    }

    @Override
    public void setRTS(boolean state) {
        setControlLines(state ? controlLines | 0x02 : controlLines & ~0x02);
    }
}
