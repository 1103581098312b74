/*
 * Non-instantiable helper that tells whether a DriverModel is one of the two MTPRT models,
 * MTPRT_58A or MTPRT_80A.
 */
package com.sankuai.erp.core.utils;

import com.sankuai.erp.core.bean.DriverModel;

public class DriverModelUtils {

    private DriverModelUtils() {
        throw new UnsupportedOperationException("unsupport");
    }

    public static boolean isMtprtModel(DriverModel model) {
        return CommonUtils2.equalsSafe(model, DriverModel.MTPRT_58A)
                || CommonUtils2.equalsSafe(model, DriverModel.MTPRT_80A);
    }
}
