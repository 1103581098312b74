/*
 * Runs a two-step local check of the printer service and reports progress and a result through the
 * inherited callback. The first step reads the printer-enabled setting and the second asks the
 * service to initialise the printer. Each failed step adds its item name to diagnosisLogs, and
 * that list goes into the result, so an empty list means no step failed. A cancel check comes
 * before each step and again inside the async init callback.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.diagnosis.support.DiagnosisResultVO;
import com.sankuai.diagnosis.support.DiagnosisStatus;
import com.sankuai.erp.core.AbstractDeviceDiagnosis;
import com.sankuai.erp.core.PrinterDriver;
import com.sankuai.erp.core.bean.DiagnosisItemInfo;

public class LocalDiagnosis2 extends AbstractDeviceDiagnosis {

    public LocalDiagnosis2(PrinterDriver driver) {
        super(driver);
    }

    @Override
    protected void runDiagnosis() {
        // A one-element array lets the anonymous init callback advance the same step counter. The
        // counter is 0 at the enabled check and 1 at the init step, and getItemName receives it
        // when a step fails.
        final int[] index = {0};
        diagnosisLogs.clear();

        DiagnosisResultVO result = new DiagnosisResultVO();
        result.setDeviceId(deviceId);
        // An already bound service ends the run at once with no failed items.
        if (SunmiService.isConnected()) {
            result.setItemIds(diagnosisLogs);
            status = DiagnosisStatus.DIAGNOSIS_FINISH;
            callback.onFinish(deviceId, result);
            return;
        }
        if (stopIfCancelled()) {
            return;
        }

        status = DiagnosisStatus.DIAGNOSIS_ING;
        if (!SunmiService.isPrinterEnabled()) {
            diagnosisLogs.add(getItemName(index[0]));
            result.setItemIds(diagnosisLogs);
            status = DiagnosisStatus.DIAGNOSIS_FINISH;
            callback.onFinish(deviceId, result);
            return;
        }
        index[0] = index[0] + 1;
        callback.onDiagnosis(deviceId, calculatePercent(index[0], diagnosisCount));
        if (stopIfCancelled()) {
            return;
        }
        // The service was unbound at the check above, so initPrinter usually starts a bind and
        // answers false at once, and the init step is then recorded as failed.
        SunmiService.initPrinter(new SunmiService.InitCallback() {
            @Override
            public void onInitResult(boolean success) {
                if (stopIfCancelled()) {
                    return;
                }
                if (!success) {
                    diagnosisLogs.add(getItemName(index[0]));
                }
                index[0] = index[0] + 1;
                callback.onDiagnosis(deviceId, calculatePercent(index[0], diagnosisCount));
                result.setItemIds(diagnosisLogs);
                status = DiagnosisStatus.DIAGNOSIS_FINISH;
                callback.onFinish(deviceId, result);
            }
        });
    }

    @Override
    protected DiagnosisItemInfo createItemInfo() {
        return DiagnosisItemInfo.LOCAL_DIAGNOSIS;
    }
}
