package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * @description 撤单原因
 */
@Data
public class ReasonTO {

    /**
     * 撤单原因code
     */
    private Integer reasonCode;

    /**
     * 撤单原因内容
     */
    private String reason;

}
