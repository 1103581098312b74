/*
 * Picks the USB driver class: when MtUsbPrinterMatcher finds a matching printer for the name and
 * params it builds MtAndroidUsbDriver, otherwise AndroidUsbDriver, passing the same five arguments
 * to either.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.PrinterDriver;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.driver.DriverParameter2;

/**
 * @Description 根据usb工具创建对应的打印机
 */
public class PrinterFactory {
    public static PrinterDriver create(String name, DriverParams dto, DriverParameter2 parameter,
                                       DriverType type, DriverInstructionSet instructionSet) {
        if (MtUsbPrinterMatcher.hasMatchingUsbPrinter(name, dto)) {
            return new MtAndroidUsbDriver(name, dto, parameter, type, instructionSet);
        } else {
            // The generic driver is the fallback for every name that does not match.
            return new AndroidUsbDriver(name, dto, parameter, type, instructionSet);
        }
    }
}
