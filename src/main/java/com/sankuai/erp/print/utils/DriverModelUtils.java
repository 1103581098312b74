/*
 * Looks up a DriverModel for a model string, using Build.MODEL by default, and returns it only
 * when it reports isInner; otherwise the result is null.
 */
package com.sankuai.erp.print.utils;

import android.os.Build;

import com.sankuai.erp.core.bean.DriverModel;

public class DriverModelUtils {
    public static DriverModel getCurrentDriverModel() {
        return findDriverModel(Build.MODEL);
    }

    public static DriverModel findDriverModel(String model) {
        DriverModel driverModel = DriverModel.fromModel(model);
        if (driverModel.isInner()) {
            return driverModel;
        }
        return null;
    }
}
