// Stand-in for the felHR85 UsbSerial library (com.felhr.usbserial), which no registry serves:
// an FTDI chip (SIO vendor requests). Each bulk packet read from the chip starts with two modem
// status bytes, which syncRead removes.
package com.felhr.usbserial;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

public class FTDISerialDevice extends UsbSerialDevice {
    private static final int REQTYPE_HOST2DEVICE = 0x40;
    private static final int SIO_RESET = 0x00;
    private static final int SIO_MODEM_CTRL = 0x01;
    private static final int SIO_SET_FLOW_CTRL = 0x02;
    private static final int SIO_SET_BAUD_RATE = 0x03;
    private static final int SIO_SET_DATA = 0x04;
    private static final int SIO_SET_LATENCY = 0x09;
    private static final int PACKET_SIZE = 64;

    private int dataBits = DATA_BITS_8;
    private int parity = PARITY_NONE;
    private int stopBits = STOP_BITS_1;

    public FTDISerialDevice(UsbDevice device, UsbDeviceConnection connection) {
        this(device, connection, 0);
    }

    public FTDISerialDevice(UsbDevice device, UsbDeviceConnection connection, int iface) {
        super(device, connection, iface);
    }

    private int port() {
        return interfaceIndex + 1;
    }

    @Override
    public boolean syncOpen() {
        if (!claimBulkInterface(defaultInterface())) {
            return false;
        }
        control(REQTYPE_HOST2DEVICE, SIO_RESET, 0, port(), null);
        control(REQTYPE_HOST2DEVICE, SIO_SET_LATENCY, 16, port(), null);
        setBaudRate(9600);
        sendData();
        control(REQTYPE_HOST2DEVICE, SIO_MODEM_CTRL, 0x0303, port(), null);
        return true;
    }

    @Override
    public int syncRead(byte[] buffer, int timeout) {
        if (inEndpoint == null || buffer == null) {
            return -1;
        }
        int packets = (buffer.length + PACKET_SIZE - 3) / (PACKET_SIZE - 2);
        byte[] raw = new byte[Math.max(1, packets) * PACKET_SIZE];
        int n = connection.bulkTransfer(inEndpoint, raw, raw.length, timeout);
        if (n <= 2) {
            return 0;
        }
        int out = 0;
        for (int offset = 0; offset < n && out < buffer.length; offset += PACKET_SIZE) {
            int len = Math.min(PACKET_SIZE, n - offset) - 2;
            if (len <= 0) {
                continue;
            }
            len = Math.min(len, buffer.length - out);
            System.arraycopy(raw, offset + 2, buffer, out, len);
            out += len;
        }
        return out;
    }

    /** Divisor of the 3 MHz base clock with the chip's eighths encoding in the top bits. */
    @Override
    public void setBaudRate(int baudRate) {
        if (baudRate <= 0) {
            return;
        }
        int divisor8 = (3000000 * 8 + baudRate / 2) / baudRate;
        int whole = divisor8 >> 3;
        int[] fracCode = {0, 3, 2, 4, 1, 5, 6, 7};
        int encoded = whole | (fracCode[divisor8 & 7] << 14);
        if (whole == 1 && (divisor8 & 7) == 0) {
            encoded = 0;
        }
        int index = (encoded >> 16) & 0xFFFF;
        control(REQTYPE_HOST2DEVICE, SIO_SET_BAUD_RATE, encoded & 0xFFFF, (index << 8) | port(), null);
    }

    /** Bits 0-7 data bits, 8-10 parity, 11-12 stop bits (0 one, 1 one and a half, 2 two). */
    private void sendData() {
        int stop = stopBits == STOP_BITS_2 ? 2 : stopBits == STOP_BITS_15 ? 1 : 0;
        control(REQTYPE_HOST2DEVICE, SIO_SET_DATA, dataBits | (parity << 8) | (stop << 11), port(), null);
    }

    @Override
    public void setDataBits(int dataBits) {
        this.dataBits = dataBits;
        sendData();
    }

    @Override
    public void setStopBits(int stopBits) {
        this.stopBits = stopBits;
        sendData();
    }

    @Override
    public void setParity(int parity) {
        this.parity = parity;
        sendData();
    }

    @Override
    public void setFlowControl(int flowControl) {
        int value = 0;
        int index = port();
        if (flowControl == FLOW_CONTROL_RTS_CTS) {
            index |= 0x0100;
        } else if (flowControl == FLOW_CONTROL_DSR_DTR) {
            index |= 0x0200;
        } else if (flowControl == FLOW_CONTROL_XON_XOFF) {
            index |= 0x0400;
            value = 0x1311;
        }
        control(REQTYPE_HOST2DEVICE, SIO_SET_FLOW_CTRL, value, index, null);
    }

    @Override
    public void setDTR(boolean state) {
        control(REQTYPE_HOST2DEVICE, SIO_MODEM_CTRL, state ? 0x0101 : 0x0100, port(), null);
    }

    @Override
    public void setRTS(boolean state) {
        control(REQTYPE_HOST2DEVICE, SIO_MODEM_CTRL, state ? 0x0202 : 0x0200, port(), null);
    }
}
