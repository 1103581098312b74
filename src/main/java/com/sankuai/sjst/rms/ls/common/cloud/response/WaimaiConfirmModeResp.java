/*
 * Response holding the delivery mode as a nullable Integer code.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class WaimaiConfirmModeResp {

    /**
     * 配送模式
     */
    private Integer mode;
}
