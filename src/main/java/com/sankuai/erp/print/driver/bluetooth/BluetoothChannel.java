/*
 * Printer transport over a Bluetooth RFCOMM socket to one fixed address. The device is looked up
 * at construction and again after a failed connect. connect opens an insecure RFCOMM socket with
 * the printer service UUID and keeps its OutputStream, which both write methods use directly, so a
 * successful connect must come before any write. release closes the socket and stream; monitor
 * always reports OK and no hardware info is offered.
 */
package com.sankuai.erp.print.driver.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.PrinterConst;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.ErrorReasonDriver;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.IoUtils;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;

public class BluetoothChannel extends ErrorReasonDriver {
    private static final Logger2 LOG = LoggerFactory2.getLogger("BluetoothChannel");
    private final String address;
    private BluetoothDevice device;
    private BluetoothSocket socket;
    private OutputStream outputStream;

    /**
     * The device stays null when the adapter is off or the service throws; connect retries the
     * lookup later.
     */
    public BluetoothChannel(String address){
        this.address = address;
        try {
            device = AndroidBluetoothService.getRemoteDevice(this.address);
        } catch (BluetoothException e) {
            LOG.error("BluetoothChannel error, address is" + this.address, e);
            device = null;
        }
    }
    @Override
    public synchronized void connect(Driver2.ConnectListener listener) {
        if (listener == null) {
            return;
        }

        // A missing device triggers a fresh lookup, but this call still reports failure; the next
        // connect can use the device found here.
        if (device == null) {
            LOG.error("onConnect() BluetoothDevice is null, address is {}", address);
            try {
                device = AndroidBluetoothService.getRemoteDevice(address);
            }catch (BluetoothException e){
                LOG.error("BluetoothChannel error, address is" + address, e);
                device = null;
            }
            listener.onConnected(false);
            return;
        }

        LOG.info("onConnect() Bluetooth name is {}, address is {}", device.getName(), device.getAddress());

        try {
            // Discovery is stopped first because an active scan slows RFCOMM connection setup.
            AndroidBluetoothService.stopDiscovery();

            // Any earlier socket and stream are closed so a reconnect starts from a fresh channel.
            if (socket != null) {
                LOG.info("onConnect() BluetoothSocket is already connected");
                cleanClose(socket);
                socket = null;
            }
            if (outputStream != null) {
                LOG.info("onConnect() OutputStream is already connected");
                outputStream.close();
                outputStream = null;
            }

            // The insecure variant opens the link without requiring authentication or encryption.
            socket = device.createInsecureRfcommSocketToServiceRecord(PrinterConst.BLUETOOTH_UUID_COM);
            if (socket == null) {
                LOG.warn("onConnect() BluetoothSocket is null");
                listener.onConnected(false);
                return;
            }

            // connect blocks until the link is up or throws, so the listener hears true only after
            // the stream is obtained.
            socket.connect();
            outputStream = socket.getOutputStream();
            listener.onConnected(true);
        } catch (Exception e) {
            // Failure closes whatever was opened and reports false.
            LOG.error("onConnect()", e);
            cleanClose(socket);
            IoUtils.closeQuietly(outputStream);
            listener.onConnected(false);
        }
    }



    @Override
    public synchronized void release() {
        if (device != null) {
            LOG.info("release() Bluetooth name is {}, address is {}", device.getName(), device.getAddress());
        }

        cleanClose(socket);
        IoUtils.closeQuietly(outputStream);

        socket = null;
    }

    @Override
    public DriverStatus monitor() {
        return DriverStatus.OK;
    }

    /**
     * Sends data in chunks of at most perPackageSize bytes, flushing each one and pausing
     * perPackageInterval after every full chunk; 250 bytes with size 100 go out as 100, pause,
     * 100, pause, then 50 with no pause.
     */
    public void write(byte[] data, int perPackageSize, int perPackageInterval) throws Exception {
        if (data == null || data.length == 0) {
            return;
        }

        int offset = 0;
        int hasSend = data.length;
        int canSend = 0;
        while (hasSend > 0) {
            canSend = Math.min(hasSend, perPackageSize);
            outputStream.write(data, offset, canSend);
            offset += canSend;
            hasSend -= canSend;
            outputStream.flush();

            if (canSend == perPackageSize) {
                CommonUtils2.quietSleep2(perPackageInterval);
            }
        }
        outputStream.flush();
    }

    /**
     * Sends the whole buffer in one write, with no pacing.
     */
    public void write(byte[] data) throws Exception {
        if (data == null || data.length == 0) {
            return;
        }

        outputStream.write(data);
        outputStream.flush();
    }

    @Override
    public DriverHardWareInfo queryDriverHardWareInfo() {
        return null;
    }

    /**
     * On API 17 through 20 the socket's file descriptor is closed by reflection before
     * socket.close; other releases only call close. Errors are logged, not thrown, so callers on
     * error paths keep going.
     */
    private synchronized void cleanClose(BluetoothSocket socket) {
        if (socket == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
            try {
                closeFD(socket);
            } catch (Exception e) {
                LOG.error("cleanClose() close FD", e);
            }
        }
        try {
            socket.close();
        } catch (Exception e) {
            LOG.error("cleanClose() close socket", e);
        }
    }

    /**
     * Reads the socket's private mPfd field, closes it, and nulls the field so socket.close does
     * not close it again; if the field cannot be read nothing is closed.
     */
    private void closeFD(BluetoothSocket socket) throws IOException {
        ParcelFileDescriptor mPfd = null;
        Field field = null;
        try {
            field = socket.getClass().getDeclaredField("mPfd");
            field.setAccessible(true);
            mPfd = (ParcelFileDescriptor) field.get(socket);
        } catch (Exception e) {
            LOG.error("closeFD() -> Exception getting mPfd in cleanCloseFix(): ", e);
        }

        if (mPfd != null) {
            mPfd.close();
            try {
                field.set(socket, null);
            } catch (Exception e) {
                LOG.error("closeFD() -> Exception setting mPfd = null in closeFD", e);
            }
        }
    }

}
