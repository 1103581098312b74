// Stand-in for the felHR85 UsbSerial library (com.felhr.usbserial), which no registry serves:
// a Prolific PL2303: the chip's vendor start-up writes, then CDC-style line coding and control
// lines on interface 0.
package com.felhr.usbserial;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

public class PL2303SerialDevice extends CDCSerialDevice {
    private static final int VENDOR_WRITE = 0x40;
    private static final int VENDOR_READ = 0xC0;

    public PL2303SerialDevice(UsbDevice device, UsbDeviceConnection connection) {
        super(device, connection, 0);
    }

    public PL2303SerialDevice(UsbDevice device, UsbDeviceConnection connection, int iface) {
        super(device, connection, iface);
    }

    @Override
    public boolean syncOpen() {
        if (!claimBulkInterface(defaultInterface())) {
            return false;
        }
        byte[] one = new byte[1];
        control(VENDOR_READ, 0x01, 0x8484, 0, one);
        control(VENDOR_WRITE, 0x01, 0x0404, 0, null);
        control(VENDOR_READ, 0x01, 0x8484, 0, one);
        control(VENDOR_READ, 0x01, 0x8383, 0, one);
        control(VENDOR_READ, 0x01, 0x8484, 0, one);
        control(VENDOR_WRITE, 0x01, 0x0404, 1, null);
        control(VENDOR_READ, 0x01, 0x8484, 0, one);
        control(VENDOR_READ, 0x01, 0x8383, 0, one);
        control(VENDOR_WRITE, 0x01, 0x0000, 1, null);
        control(VENDOR_WRITE, 0x01, 0x0001, 0, null);
        control(VENDOR_WRITE, 0x01, 0x0002, 0x44, null);
        sendLineCoding();
        setControlLines(0x03);
        return true;
    }

    @Override
    protected void sendLineCoding() {
        control(REQTYPE_HOST2DEVICE, SET_LINE_CODING, 0, 0, lineCoding);
    }

    @Override
    protected void setControlLines(int lines) {
        controlLines = lines;
        control(REQTYPE_HOST2DEVICE, SET_CONTROL_LINE_STATE, lines, 0, null);
    }

    @Override
    public void setFlowControl(int flowControl) {
        // RTS/CTS is bit 0x61 in vendor register 0; off clears it.
        control(VENDOR_WRITE, 0x01, 0x0000, flowControl == FLOW_CONTROL_RTS_CTS ? 0x61 : 0x00, null);
    }
}
