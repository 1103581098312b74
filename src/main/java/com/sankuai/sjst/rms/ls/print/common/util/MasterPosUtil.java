/*
 * Reads the master device id from MasterPosContext and returns -1 when it is null or not positive.
 * In that case it logs a warning with a stack trace so the calling path can be found.
 */
package com.sankuai.sjst.rms.ls.print.common.util;

import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class MasterPosUtil {

    public static int masterDeviceId() {

        Integer data = MasterPosContext.getDeviceId();
        if (data != null && data > 0) {
            return data;
        } else {
            log.warn("MasterPosContext.getDeviceId()错误, deviceId={}", data, new Exception(""));
            return -1;
        }
    }

}
