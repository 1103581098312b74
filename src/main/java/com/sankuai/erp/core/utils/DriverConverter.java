/*
 * Copies a PrinterDriver's puid, brand (taken from getBrand2), model, driver type and status into
 * a new DriverTO. A null driver yields an empty DriverTO, never null.
 */
package com.sankuai.erp.core.utils;

import com.sankuai.erp.core.PrinterDriver;
import com.sankuai.erp.core.bean.DriverTO;

public class DriverConverter {
    public static DriverTO toDriverTO(PrinterDriver driver) {
        DriverTO driverTO = new DriverTO();
        if (null == driver) {
            return driverTO;
        }
        driverTO.setPuid(driver.getPuid());
        driverTO.setBrand(driver.getBrand2());
        driverTO.setModel(driver.getModel());
        driverTO.setType(driver.getDriverType());
        driverTO.setStatus(driver.getStatus());
        return driverTO;
    }
}
