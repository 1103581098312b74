/*
 * Searches the serial devices for one whose detection result matches a requested device type, and
 * reports progress, success or failure through a DetectCallback. The lazily created singleton
 * hands each request to a new DetectTask. That task registers a DeviceStatusListener with
 * DeviceManager for every listed serial device and counts status callbacks with an AtomicInteger.
 * A FORCE_REFRESH with a valid, matching result calls onFound; when the count reaches the device
 * total without a match it calls onFailed; any other callback before a match calls onProgress.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.util.DeviceConverter;
import com.sankuai.peripheral.annotation.NotNull;
import com.sankuai.peripheral.manage.Device;
import com.sankuai.peripheral.manage.DeviceManager;
import com.sankuai.peripheral.manage.DeviceStatusListener;
import com.sankuai.peripheral.manage.DetectResult;
import com.sankuai.peripheral.manage.constant.DeviceStatus;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ComDetector {
    private static final String TAG = "HID-ComDetector";
    private static volatile ComDetector instance;

    private ComDetector() {

    }

    /**
     * Double-checked locking on a volatile field, so at most one instance is built, even under
     * concurrent first calls.
     */
    public static ComDetector getInstance () {
        if (instance == null){
            synchronized (ComDetector.class){
                if (instance == null){
                    instance = new ComDetector();
                }
            }
        }
        return instance;
    }


    public void detect(@NotNull String comType,
                             @NotNull DetectCallback callback){
        new DetectTask(comType, callback).execute();
    }

    private static class DetectTask {
        String targetType;
        DetectCallback callback;
        boolean found = false;

        private DetectTask(String comType, DetectCallback callback){
            this.targetType = comType;
            this.callback = callback;
        }
        protected void execute() {
            found = false;
            final List<Device> serialDevices = DeviceConverter.listSerialDevices();
            // With no serial devices it fails at once and registers no listeners.
            if (serialDevices.isEmpty()) {
                callback.onFailed("no comDevice");
                return;
            }
            // 开始检测
            final AtomicInteger complete = new AtomicInteger(0);
            for (int i = 0; i < serialDevices.size(); i++) {
                final Device subDevice = serialDevices.get(i);
                DeviceManager.getInstance().addDeviceListener(subDevice, new DeviceStatusListener() {
                    @Override
                    public void onDeviceStatus(DeviceStatus status, Device device, DetectResult result) {
                        // Counts every status callback from any registered device, and that total
                        // is compared with the number of devices.
                        int index = complete.addAndGet(1);
                        // Only a FORCE_REFRESH with a valid result whose deviceType equals the
                        // requested string counts as a match.
                        if(status == DeviceStatus.FORCE_REFRESH && DetectResult.isValid(result)
                                && result.deviceType.equals(targetType)){
                            found = true;
                            HIDLog.i(TAG,"device check success, device: "
                                    + device.deviceName + ", type: " + result.deviceType);
                            callback.onFound(device, result);
                            return;
                        }
                        // Example: with 3 devices and no match, the first two callbacks give
                        // onProgress(1, d, 3) and onProgress(2, d, 3), and the third gives
                        // onFailed.
                        if(index == serialDevices.size() && !found){
                            HIDLog.i(TAG,"device check fail");
                            callback.onFailed("no target device, target type: " + targetType);
                            return;
                        }
                        if(!found){
                            callback.onProgress(index, device, serialDevices.size());
                        }
                    }
                });
            }
        }
    }

}
