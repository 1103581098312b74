package com.sankuai.erp.core.monitor;

import com.sankuai.ng.business.common.monitor.bean.peripheral.PeripheralActionEnum;
import com.sankuai.ng.business.common.monitor.bean.peripheral.PrinterMonitorInfo;

/**
 * An event of a printer itself (connect, aggregated USB errors, network loss and round trip).
 * Cached per printer and action; only a successful connect is reported at once, the aggregated
 * records wait for the periodic report.
 */
public class DriverMonitorCacheInfo extends MonitorCacheInfo {

    public DriverMonitorCacheInfo(PrinterMonitorInfo printerMonitorInfo) {
        super(printerMonitorInfo);
    }

    @Override
    public String getKey() {
        PrinterMonitorInfo info = getPrinterMonitorInfo();
        return "driver:" + (info == null ? "" : info.getPuid()) + ":" + action();
    }

    @Override
    public boolean isSuccessImmediatelyReport() {
        return PeripheralActionEnum.PRINTER_DEVICE_CONNECT.name().equals(action());
    }
}
