/*
 * Extends the felhr PL2303 driver so that DTR and RTS share one bit mask. Each change sends the
 * whole mask in a single control transfer, which keeps the other line's state.
 */
package com.sankuai.erp.device;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

public class ControlLineUsbSerial extends com.felhr.usbserial.PL2303SerialDevice {

    /**
     * The whole mask is sent each time; for example, RTS on gives 2, and a following setDTR(true)
     * sends 3.
     */
    private int dtrState;
    private int controlTimeout;

    public ControlLineUsbSerial(UsbDevice device, UsbDeviceConnection connection) {
        super(device, connection);
        // Timeout for each control transfer, in milliseconds.
        controlTimeout = 100;
        dtrState = 0; // bit 0 = DTR, bit 1 = RTS
    }

    public ControlLineUsbSerial(UsbDevice device, UsbDeviceConnection connection, int iface) {
        super(device, connection, iface);
        controlTimeout = 100;
        dtrState = 0; // bit 0 = DTR, bit 1 = RTS
    }

    @Override
    public void setDTR(boolean value) {
        // The bit test stops repeated calls from adding twice; setDTR(true) on a mask of 1 leaves
        // it at 1.
        if (value && ((dtrState & 1) != 1))
            dtrState += 1;
        if (!value && ((dtrState & 1) == 1))
            dtrState -= 1;
        connection.controlTransfer(33, 34, dtrState, 0,
                null, 0, controlTimeout);
    }

    @Override
    public void setRTS(boolean value) {
        if (value && ((dtrState & 2) != 2))
            dtrState += 2;
        if (!value && ((dtrState & 2) == 2))
            dtrState -= 2;
        connection.controlTransfer(33, 34, dtrState, 0,
                null, 0, controlTimeout);
    }

    @Override
    public void syncClose() {
        // Returns without calling super when connection is null.
        if (connection == null) {
            return;
        }
        super.syncClose();
    }
}
