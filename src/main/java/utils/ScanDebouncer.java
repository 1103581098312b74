/*
 * Suppresses repeated HID scan or device events by remembering only the most recent key and when
 * it was accepted. Scan and device events are first flattened into dash-joined keys and then share
 * one single-entry check, so an event of either kind replaces the key remembered from the other.
 */
package utils;

import com.sankuai.erp.hid.bean.HIDevice;
import com.sankuai.ng.common.hid.HidEvent;
import com.sankuai.ng.common.log.LogHelper;

public class ScanDebouncer {

    private String lastKey = null;
    private long lastTime = 0;
    final int interval;

    public ScanDebouncer(int interval) {
        this.interval = interval;
    }

    /**
     * Returns true when the same key was already seen within the interval; otherwise records it and returns false.
     */
    public boolean checkKey(String key) {
        // Blocked repeats do not refresh lastTime, so the window runs from the last accepted key:
        // with interval 500 and a key accepted at 1000, a repeat at 1300 is blocked and one at
        // 1600 passes.
        if (key.equals(lastKey) && System.currentTimeMillis() - lastTime < interval) {
            LogHelper.info("防抖拦截,key=" + key + "；设定的防抖间隔： " + interval + "；现在时间戳：" + System.currentTimeMillis() + "；上次扫码时间戳：" + lastTime);
            return true;
        }
        // A different key, or a repeat after the window, becomes the new reference.
        lastKey = key;
        lastTime = System.currentTimeMillis();
        return false;
    }

    public boolean checkScan(HidEvent event) {
        return checkKey(buildScanKey(event));
    }

    public boolean checkDevice(String unique, HIDevice device) {
        return checkKey(buildDeviceKey(unique, device));
    }

    private String buildScanKey(HidEvent event) {
        return event.getNote() + "-" + event.getEventCode() + "-" +
                event.getContent() + "-" + event.getPuid() + "-" + event.getDeviceName() + "-" + event.getDeviceType().name();
    }

    private String buildDeviceKey(String unique, HIDevice device) {
        return unique + "-" + device.getGuid() + "-" + device.getPuid() + "-" + device.getName() + "-" + device.getType().name();
    }


}
