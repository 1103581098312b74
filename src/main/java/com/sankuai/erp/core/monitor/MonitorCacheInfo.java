package com.sankuai.erp.core.monitor;

import com.sankuai.ng.business.common.monitor.bean.peripheral.PeripheralActionEnum;
import com.sankuai.ng.business.common.monitor.bean.peripheral.PrinterMonitorInfo;

/**
 * A monitor event waiting in {@link MonitorCache} for the periodic report. Events with the same
 * key replace each other; a duplicate is counted in the print times instead of being reported
 * again.
 */
public abstract class MonitorCacheInfo {
    private final PrinterMonitorInfo printerMonitorInfo;

    protected MonitorCacheInfo(PrinterMonitorInfo printerMonitorInfo) {
        this.printerMonitorInfo = printerMonitorInfo;
    }

    public PrinterMonitorInfo getPrinterMonitorInfo() {
        return printerMonitorInfo;
    }

    /**
     * @return the key this event is cached under
     */
    public abstract String getKey();

    /**
     * The same event again: same key, same result and same error.
     */
    public boolean isDuplicate(MonitorCacheInfo other) {
        if (other == null || other.printerMonitorInfo == null || printerMonitorInfo == null) {
            return false;
        }
        return getKey().equals(other.getKey())
                && printerMonitorInfo.isResult() == other.printerMonitorInfo.isResult()
                && equals(printerMonitorInfo.getErrMsg(), other.printerMonitorInfo.getErrMsg());
    }

    public int getPrintTimes() {
        return printerMonitorInfo == null ? 0 : printerMonitorInfo.getPrintTimes();
    }

    public void setPrintTimes(int printTimes) {
        if (printerMonitorInfo != null) {
            printerMonitorInfo.setPrintTimes(printTimes);
        }
    }

    /**
     * Whether a successful event goes out at once instead of waiting for the periodic report.
     */
    public abstract boolean isSuccessImmediatelyReport();

    /**
     * Network loss and round-trip events go out at once when their result is success.
     */
    public boolean isLossAndRttImmediatelyReport() {
        return printerMonitorInfo != null
                && PeripheralActionEnum.NETWORK_LOSS_AND_RTT.name().equals(printerMonitorInfo.getAction());
    }

    protected String action() {
        return printerMonitorInfo == null ? "" : String.valueOf(printerMonitorInfo.getAction());
    }

    private static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
