package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;
import lombok.ToString;

/**
 * @Description 返回成功
 */
@ToString
@Data
public class SuccessResp {
    /**
     * 是否成功
     */
    private boolean success = Boolean.TRUE;

}
