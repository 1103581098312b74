/*
 * Request with two int settings, mode and wmType, each 0 unless set.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

@Data
public class WaimaiConfirmModeReq {

    private int mode;

    private int wmType;
}
