package com.sankuai.erp.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.sankuai.erp.hid.bean.RawDevice;
import com.sankuai.erp.hid.device.AndroidUsbServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * USB devices plugged into the till, as the started app sees them: an HID scanner is listed by the
 * HID scanner service, and a USB serial device is handed out by the device service behind
 * AndroidUsbService.
 */
@RunWith(RobolectricTestRunner.class)
public class UsbDeviceTest {

    @Test
    public void anAttachedHidScannerIsListedByTheHidScanner() {
        attach(usbDevice("/dev/bus/usb/001/002", 0x0c2e, 0x0b61, 3));

        List<RawDevice> devices = AndroidUsbServiceImpl.getInstance().listDevices();

        assertEquals(1, devices.size());
        assertEquals("/dev/bus/usb/001/002", devices.get(0).getName());
        assertEquals(1, devices.get(0).getType());
    }

    @Test
    public void anAttachedUsbSerialDeviceIsHandedOutByTheDeviceService() throws Exception {
        attach(usbDevice("/dev/bus/usb/001/003", 0x0403, 0x6001, 255));

        String name = new DeviceManagerService().findDeviceWithTypes(DeviceType.ESCALE_DEVICE.getCode(), null, "waiter");

        assertEquals("/dev/bus/usb/001/003", name);
    }

    private static void attach(UsbDevice device) {
        UsbManager manager = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        shadowOf(manager).addOrUpdateUsbDevice(device, true);
    }

    private static UsbDevice usbDevice(String name, int vid, int pid, int interfaceClass) {
        UsbConfiguration configuration = new UsbConfiguration(1, "config", 0, 100);
        UsbInterface usbInterface = new UsbInterface(0, 0, "if0", interfaceClass, 0, 0);
        usbInterface.setEndpoints(new UsbEndpoint[]{new UsbEndpoint(0x81, 2, 64, 0), new UsbEndpoint(0x01, 2, 64, 0)});
        configuration.setInterfaces(new UsbInterface[]{usbInterface});
        return new UsbDevice.Builder(name, vid, pid, 0, 0, 0, "maker", "device", "1.0",
                new UsbConfiguration[]{configuration}, "serial", false, false, false, false, false)
                .build(new IUsbSerialReader.Default());
    }
}
