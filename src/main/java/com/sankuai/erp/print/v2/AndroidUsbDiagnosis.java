/*
 * Runs a three-step USB diagnosis for the driver's puid: the device is present, permission is
 * held, and no other attached device has the same key. A missing device or missing permission
 * records an item and finishes at once. A duplicate key is recorded but still runs to completion.
 * Progress is reported after each passed step, and cancellation is checked before each one.
 */
package com.sankuai.erp.print.v2;

import android.hardware.usb.UsbDevice;

import com.sankuai.diagnosis.support.DiagnosisResultVO;
import com.sankuai.diagnosis.support.DiagnosisStatus;
import com.sankuai.erp.core.AbstractDeviceDiagnosis;
import com.sankuai.erp.core.PrinterDriver;
import com.sankuai.erp.core.bean.DiagnosisItemInfo;

import java.util.List;

public class AndroidUsbDiagnosis extends AbstractDeviceDiagnosis {
    AndroidUsbDiagnosis(PrinterDriver driver) {
        super(driver);
    }

    @Override
    protected void runDiagnosis() {
        // Cleared so a rerun does not carry over items from an earlier run.
        diagnosisLogs.clear();
        DiagnosisResultVO result = new DiagnosisResultVO();
        result.setDeviceId(this.deviceId);

        if (stopIfCancelled()) return;

        status = DiagnosisStatus.DIAGNOSIS_ING;

        UsbDevice device = UsbDeviceService.findDevice(driver.getPuid());
        if (device == null) {
            // Item 0 marks a device that cannot be found; nothing after it can be checked, so the
            // run ends here.
            diagnosisLogs.add(getItemName(0));

            result.setItemIds(diagnosisLogs);
            status = DiagnosisStatus.DIAGNOSIS_FINISH;
            callback.onFinish(deviceId, result);
            return;
        }
        // Step 1 of diagnosisCount passed; the percentage comes from calculatePercent.
        callback.onDiagnosis(deviceId, calculatePercent(1, diagnosisCount));


        if (stopIfCancelled()) return;

        if (!UsbDeviceService.hasPermission(device)) {
            // Item 1 marks missing permission; the run ends here, because the later step assumes
            // an accessible device.
            diagnosisLogs.add(getItemName(1));

            result.setItemIds(diagnosisLogs);
            status = DiagnosisStatus.DIAGNOSIS_FINISH;
            callback.onFinish(deviceId, result);
            return;
        }
        callback.onDiagnosis(deviceId, calculatePercent(2, diagnosisCount));


        if (stopIfCancelled()) return;
        List<UsbDevice> devices = UsbDeviceService.getDevices();
        // More than one attached device with the same key as puid means the key does not pick one
        // device, so item 2 is recorded.
        if (countMatchingDevices(devices) > 1) {
            diagnosisLogs.add(getItemName(2));
        }
        callback.onDiagnosis(deviceId, calculatePercent(3, diagnosisCount));

        this.status = DiagnosisStatus.DIAGNOSIS_FINISH;
        result.setItemIds(diagnosisLogs);
        callback.onFinish(deviceId, result);
    }

    @Override
    protected DiagnosisItemInfo createItemInfo() {
        return DiagnosisItemInfo.USB_DIAGNOSIS;
    }

    /**
     * Counts attached devices whose UsbDeviceService key equals the driver's puid; an empty list
     * gives 0.
     */
    private int countMatchingDevices(List<UsbDevice> devices) {
        int matchCount = 0;
        for (UsbDevice device : devices) {
            if (UsbDeviceService.getDeviceKey(device).equals(driver.getPuid())) {
                matchCount ++;
            }
        }
        return matchCount;
    }
}
