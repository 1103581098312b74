/*
 * True only for a non-null ExtraParam whose driverVersion is V2; null or any other version gives
 * false.
 */
package com.sankuai.erp.core.utils;

import com.sankuai.erp.core.bean.DriverVersion;
import com.sankuai.erp.core.bean.ExtraParam;

public class DriverVersionUtils {

    public static boolean isV2Driver(ExtraParam extraParam) {
        return extraParam != null && extraParam.driverVersion == DriverVersion.V2;
    }
}
