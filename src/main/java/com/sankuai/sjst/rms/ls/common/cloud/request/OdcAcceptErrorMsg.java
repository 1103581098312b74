/*
 * Error report for one task: code, message and accept mode, built through the Lombok builder.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class OdcAcceptErrorMsg {
    public long taskId;
    public int errorCode;
    public String errorMsg;
    public int acceptMode;

}
