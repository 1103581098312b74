/*
 * Holds device, bound-printer and job-device ids, each defaulting to 0.
 */
package com.sankuai.sjst.rms.ls.print.service.bo;

import lombok.Data;

@Data
public class PrinterParamBO {

    private int deviceId = 0;

    private int bindPrinterId = 0;

    private int jobDeviceId = 0;
}
