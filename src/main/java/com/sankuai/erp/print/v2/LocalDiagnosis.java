/*
 * Runs a short diagnosis for a printer driver and reports progress and the final result through
 * the inherited callback. If the driver service is already ready, it finishes at once with an
 * empty item list. Otherwise it checks printer support and then tries initialization, adding the
 * item name of each failed step to diagnosisLogs. Cancellation is checked between steps. When a
 * check detects cancellation, this method returns without sending a finish callback.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.diagnosis.support.DiagnosisResultVO;
import com.sankuai.diagnosis.support.DiagnosisStatus;
import com.sankuai.erp.core.AbstractDeviceDiagnosis;
import com.sankuai.erp.core.PrinterDriver;
import com.sankuai.erp.core.bean.DiagnosisItemInfo;

/**
 * 诊断任务
 */
public class LocalDiagnosis extends AbstractDeviceDiagnosis {

    LocalDiagnosis(PrinterDriver driver) {
        super(driver);
    }

    @Override
    protected void runDiagnosis() {
        // One-element array used as a mutable step counter: index 0 names the support-check item
        // and 1 the initialization item. Each pre-increment also advances progress, so after the
        // support check progress is calculatePercent(1, diagnosisCount).
        int[] diagnosisOptionIndex = new int[]{0};
        DiagnosisResultVO diagnosisResultVO = new DiagnosisResultVO();
        diagnosisResultVO.setDeviceId(deviceId);
        // Clearing first keeps items from an earlier run out of this result.
        diagnosisLogs.clear();

        if (ACR2Service.isDriverReady()) {
            diagnosisResultVO.setItemIds(diagnosisLogs);
            // A ready driver counts as a pass, so the result carries no failed items.
            status = DiagnosisStatus.DIAGNOSIS_FINISH;
            callback.onFinish(deviceId, diagnosisResultVO);
            return;
        }

        if (stopIfCancelled()) {
            return;
        }
        status = DiagnosisStatus.DIAGNOSIS_ING;
        if(!ACR2Service.isSupportPrinter2()){
            diagnosisLogs.add(getItemName(diagnosisOptionIndex[0]));
            diagnosisResultVO.setItemIds(diagnosisLogs);
            status = DiagnosisStatus.DIAGNOSIS_FINISH;
            callback.onFinish(deviceId, diagnosisResultVO);
            return;
        }
        callback.onDiagnosis(deviceId, calculatePercent(++diagnosisOptionIndex[0], diagnosisCount));

        if (stopIfCancelled()) {
            return;
        }
        boolean initPrinterResult = ACR2Service.initPrinter2();

        if (stopIfCancelled()) {
            return;
        }
        // 初始化打印机
        if (!initPrinterResult) {
            // The counter is already 1 here, so this records the initialization item rather than
            // the support item.
            diagnosisLogs.add(getItemName(diagnosisOptionIndex[0]));
        }
        callback.onDiagnosis(deviceId, calculatePercent(++diagnosisOptionIndex[0], diagnosisCount));

        diagnosisResultVO.setItemIds(diagnosisLogs);
        status = DiagnosisStatus.DIAGNOSIS_FINISH;
        callback.onFinish(deviceId, diagnosisResultVO);

    }

    @Override
    protected DiagnosisItemInfo createItemInfo() {
        return DiagnosisItemInfo.LOCAL_DIAGNOSIS;
    }
}
