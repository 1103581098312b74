// Stand-in for the felHR85 UsbSerial library (com.felhr.usbserial), which no registry serves:
// a Silicon Labs CP210x (vendor interface requests IFC_ENABLE, SET_BAUDRATE, SET_LINE_CTL,
// SET_MHS, SET_FLOW).
package com.felhr.usbserial;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

public class CP2102SerialDevice extends UsbSerialDevice {
    private static final int REQTYPE_HOST2INTERFACE = 0x41;
    private static final int IFC_ENABLE = 0x00;
    private static final int SET_LINE_CTL = 0x03;
    private static final int SET_MHS = 0x07;
    private static final int SET_FLOW = 0x13;
    private static final int SET_BAUDRATE = 0x1E;

    private int dataBits = DATA_BITS_8;
    private int parity = PARITY_NONE;
    private int stopBits = STOP_BITS_1;

    public CP2102SerialDevice(UsbDevice device, UsbDeviceConnection connection) {
        this(device, connection, 0);
    }

    public CP2102SerialDevice(UsbDevice device, UsbDeviceConnection connection, int iface) {
        super(device, connection, iface);
    }

    private int request(int request, int value, byte[] data) {
        return control(REQTYPE_HOST2INTERFACE, request, value, usbInterface == null ? 0 : usbInterface.getId(), data);
    }

    @Override
    public boolean syncOpen() {
        if (!claimBulkInterface(defaultInterface())) {
            return false;
        }
        request(IFC_ENABLE, 0x0001, null);
        setBaudRate(9600);
        sendLineControl();
        request(SET_MHS, 0x0303, null);
        return true;
    }

    @Override
    public void syncClose() {
        request(IFC_ENABLE, 0x0000, null);
        super.syncClose();
    }

    @Override
    public void setBaudRate(int baudRate) {
        request(SET_BAUDRATE, 0, new byte[]{(byte) baudRate, (byte) (baudRate >> 8), (byte) (baudRate >> 16),
                (byte) (baudRate >> 24)});
    }

    /** Bits 8-15 data bits, 4-7 parity, 0-3 stop bits (0 one, 1 one and a half, 2 two). */
    private void sendLineControl() {
        int stop = stopBits == STOP_BITS_2 ? 2 : stopBits == STOP_BITS_15 ? 1 : 0;
        request(SET_LINE_CTL, (dataBits << 8) | (parity << 4) | stop, null);
    }

    @Override
    public void setDataBits(int dataBits) {
        this.dataBits = dataBits;
        sendLineControl();
    }

    @Override
    public void setStopBits(int stopBits) {
        this.stopBits = stopBits;
        sendLineControl();
    }

    @Override
    public void setParity(int parity) {
        this.parity = parity;
        sendLineControl();
    }

    @Override
    public void setFlowControl(int flowControl) {
        byte[] flow = new byte[16];
        if (flowControl == FLOW_CONTROL_RTS_CTS) {
            flow[0] = 0x09;
            flow[4] = (byte) 0x80;
        } else if (flowControl == FLOW_CONTROL_DSR_DTR) {
            flow[0] = 0x12;
            flow[4] = 0x40;
        } else if (flowControl == FLOW_CONTROL_XON_XOFF) {
            flow[0] = 0x01;
            flow[4] = 0x43;
        } else {
            flow[0] = 0x01;
            flow[4] = 0x40;
        }
        request(SET_FLOW, 0, flow);
    }

    @Override
    public void setDTR(boolean state) {
        request(SET_MHS, state ? 0x0101 : 0x0100, null);
    }

    @Override
    public void setRTS(boolean state) {
        request(SET_MHS, state ? 0x0202 : 0x0200, null);
    }
}
