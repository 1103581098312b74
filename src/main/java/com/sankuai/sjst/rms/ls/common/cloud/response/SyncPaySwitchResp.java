/*
 * Wraps the pay-switch result in a code, message and data envelope.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class SyncPaySwitchResp {
    private int code;
    private String message;
    private SyncPaySwitchTO data;
}
