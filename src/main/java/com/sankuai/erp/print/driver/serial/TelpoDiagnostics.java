package com.sankuai.erp.print.driver.serial;

import com.sankuai.diagnosis.support.DiagnosisResultVO;
import com.sankuai.diagnosis.support.DiagnosisStatus;
import com.sankuai.erp.core.AbstractDeviceDiagnosis;
import com.sankuai.erp.core.PrinterDriver;
import com.sankuai.erp.core.bean.DiagnosisItemInfo;

import java.io.File;

/**
 * Diagnosis of a built-in serial printer: its one item is whether the port file can be opened.
 */
public class TelpoDiagnostics extends AbstractDeviceDiagnosis {

    TelpoDiagnostics(PrinterDriver driver) {
        super(driver);
    }

    @Override
    protected void runDiagnosis() {
        diagnosisLogs.clear();
        DiagnosisResultVO result = new DiagnosisResultVO();
        result.setDeviceId(deviceId);
        if (stopIfCancelled()) {
            return;
        }
        status = DiagnosisStatus.DIAGNOSIS_ING;

        // Item 0: the port file is missing or cannot be read and written.
        File file = new File(SerialPortHelper.getSerialPath(SerialPortScanner.findSerial(driver.getPuid())));
        if (!SerialPortHelper.acquirePermission(file)) {
            diagnosisLogs.add(getItemName(0));
        }
        callback.onDiagnosis(deviceId, calculatePercent(1, diagnosisCount));

        status = DiagnosisStatus.DIAGNOSIS_FINISH;
        result.setItemIds(diagnosisLogs);
        callback.onFinish(deviceId, result);
    }

    @Override
    protected DiagnosisItemInfo createItemInfo() {
        return DiagnosisItemInfo.SERIAL_DIAGNOSIS;
    }
}
