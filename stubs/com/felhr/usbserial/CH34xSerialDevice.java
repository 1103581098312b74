// Stand-in for the felHR85 UsbSerial library (com.felhr.usbserial), which no registry serves:
// a WCH CH340/CH341 (vendor requests: 0xA1 init, 0x9A register write, 0xA4 modem lines).
package com.felhr.usbserial;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

public class CH34xSerialDevice extends UsbSerialDevice {
    private static final int REQTYPE_HOST2DEVICE = 0x40;
    private static final int REQ_WRITE_REG = 0x9A;
    private static final int REQ_SERIAL_INIT = 0xA1;
    private static final int REQ_MODEM_CTRL = 0xA4;
    private static final int BAUDBASE_FACTOR = 1532620800;
    private static final int BAUDBASE_DIVMAX = 3;

    private int dataBits = DATA_BITS_8;
    private int parity = PARITY_NONE;
    private int stopBits = STOP_BITS_1;
    private int lines;

    public CH34xSerialDevice(UsbDevice device, UsbDeviceConnection connection) {
        this(device, connection, 0);
    }

    public CH34xSerialDevice(UsbDevice device, UsbDeviceConnection connection, int iface) {
        super(device, connection, iface);
    }

    @Override
    public boolean syncOpen() {
        if (!claimBulkInterface(defaultInterface())) {
            return false;
        }
        control(REQTYPE_HOST2DEVICE, REQ_SERIAL_INIT, 0, 0, null);
        setBaudRate(9600);
        sendLineControl();
        lines = 0x60;
        sendLines();
        return true;
    }

    @Override
    public void setBaudRate(int baudRate) {
        if (baudRate <= 0) {
            return;
        }
        long factor = BAUDBASE_FACTOR / baudRate;
        int divisor = BAUDBASE_DIVMAX;
        while (factor > 0xFFF0 && divisor > 0) {
            factor >>= 3;
            divisor--;
        }
        factor = 0x10000 - factor;
        int a = (int) ((factor & 0xFF00) | divisor);
        control(REQTYPE_HOST2DEVICE, REQ_WRITE_REG, 0x1312, a, null);
        control(REQTYPE_HOST2DEVICE, REQ_WRITE_REG, 0x0F2C, (int) (factor & 0xFF), null);
    }

    /** Line control register: receive/transmit enable, data bits, parity and stop bits. */
    private void sendLineControl() {
        int lcr = 0xC0 | ((dataBits - 5) & 0x03);
        if (parity != PARITY_NONE) {
            lcr |= 0x08;
            if (parity == PARITY_EVEN) {
                lcr |= 0x10;
            } else if (parity == PARITY_MARK) {
                lcr |= 0x20;
            } else if (parity == PARITY_SPACE) {
                lcr |= 0x30;
            }
        }
        if (stopBits == STOP_BITS_2) {
            lcr |= 0x04;
        }
        control(REQTYPE_HOST2DEVICE, REQ_WRITE_REG, 0x2518, lcr, null);
    }

    private void sendLines() {
        control(REQTYPE_HOST2DEVICE, REQ_MODEM_CTRL, ~lines & 0xFFFF, 0, null);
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
        // Only the modem lines are driven here; the chip has no hardware flow control setting.
    }

    @Override
    public void setDTR(boolean state) {
        lines = state ? lines | 0x20 : lines & ~0x20;
        sendLines();
    }

    @Override
    public void setRTS(boolean state) {
        lines = state ? lines | 0x40 : lines & ~0x40;
        sendLines();
    }
}
