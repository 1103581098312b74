/*
 * Runs a one-shot diagnosis of the local print app driver. It reads the driver status and reports
 * one diagnosis item when the status is anything other than OK, or an empty item list when it is
 * OK. It then hands the result, keyed by device id, to the callback.
 */
package com.sankuai.erp.print.support.printerapp;

import com.sankuai.diagnosis.support.DiagnosisResultVO;
import com.sankuai.erp.core.AbstractDeviceDiagnosis;
import com.sankuai.erp.core.PrinterDriver;
import com.sankuai.erp.core.bean.DiagnosisItemInfo;
import com.sankuai.erp.core.bean.DriverStatus;

/**
 * 检查本地打印APP诊断：用于判断本地打印APP是否能正常运行
 */
public class PrintAppDiagnosis extends AbstractDeviceDiagnosis {

    public PrintAppDiagnosis(PrinterDriver driver) {
        super(driver);
    }

    @Override
    protected void runDiagnosis() {
        DriverStatus status = driver.getStatus();
        DiagnosisResultVO diagnosisResult = new DiagnosisResultVO();
        diagnosisResult.setDeviceId(deviceId);
        // Cleared first so a repeated run does not carry items over from the previous run; this
        // same list object is then placed in the result.
        diagnosisLogs.clear();
        //驱动不正常时提供一项诊断信息，驱动正常不提供诊断信息
        if (status != DriverStatus.OK) {
            diagnosisLogs.add(getItemName(0));
        }
        diagnosisResult.setItemIds(diagnosisLogs);
        callback.onFinish(deviceId, diagnosisResult);
    }

    @Override
    protected DiagnosisItemInfo createItemInfo() {
        return DiagnosisItemInfo.PRINT_APP_DIAGNOSIS;
    }
}
