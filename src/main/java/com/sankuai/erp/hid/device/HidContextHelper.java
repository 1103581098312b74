/*
 * Holds one process-wide Android context for the HID code and turns platform KeyEvents into
 * UnifiedKeyEvent objects. Each converted event is tagged with a HIDevice whose puid is built from
 * the source device's vendor and product ids. getContext returns null until setContext has been
 * called.
 */
package com.sankuai.erp.hid.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.InputDevice;
import android.view.KeyEvent;

import com.sankuai.erp.hid.bean.HIDevice;
import com.sankuai.erp.hid.bean.UnifiedKeyEvent;
import com.sankuai.erp.hid.device.util.UsbDeviceIds;

public class HidContextHelper {

    private static final String TAG = "HIDContextHelper";


    /**
     * Set through setContext and read by other classes, such as the MH-R6 reader when it loads its
     * native library.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context c) {
        // Keeping only the application context means the static field never pins an Activity; a
        // null argument throws here.
        HidContextHelper.context = c.getApplicationContext();
    }

    public static UnifiedKeyEvent toUnifiedKeyEvent(KeyEvent keyEvent) {
        UnifiedKeyEvent event = new UnifiedKeyEvent();
        event.setKeyCode(keyEvent.getKeyCode());
        event.setAction(keyEvent.getAction());
        event.setModifiers(keyEvent.getModifiers());
        event.setAltDown(keyEvent.isAltPressed());
        event.setShiftDown(keyEvent.isShiftPressed());
        event.setControlDown(keyEvent.isCtrlPressed());
        event.setCapsLock(keyEvent.isCapsLockOn());

        InputDevice device = keyEvent.getDevice();
        // Both ids stay 0 when getDevice returns null, so formatIds then receives 0 and 0.
        int vid = 0;
        int pid = 0;

        if (device != null) {
            vid = device.getVendorId();
            pid = device.getProductId();
        }

        String puid = UsbDeviceIds.formatIds(vid, pid);
        HIDevice hiDevice = new HIDevice.Builder().withPuid(puid).build();
        event.setHIDevice(hiDevice);

        return event;
    }
}
