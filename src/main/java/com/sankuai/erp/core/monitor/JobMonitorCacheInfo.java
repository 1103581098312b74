package com.sankuai.erp.core.monitor;

import com.sankuai.ng.business.common.monitor.bean.peripheral.PrinterMonitorInfo;

/**
 * An event of one print job stage (add, schedule, parse, draw, transfer, feedback, finish).
 * Cached per job and stage; a successful stage is reported at once.
 */
public class JobMonitorCacheInfo extends MonitorCacheInfo {

    public JobMonitorCacheInfo(PrinterMonitorInfo printerMonitorInfo) {
        super(printerMonitorInfo);
    }

    @Override
    public String getKey() {
        PrinterMonitorInfo info = getPrinterMonitorInfo();
        return "job:" + (info == null ? "" : info.getJobId()) + ":" + action();
    }

    @Override
    public boolean isSuccessImmediatelyReport() {
        return true;
    }
}
