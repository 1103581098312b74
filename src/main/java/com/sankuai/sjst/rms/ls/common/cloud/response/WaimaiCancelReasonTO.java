package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * @description 撤单原因
 */
@Data
public class WaimaiCancelReasonTO {

    /**
     * 撤单原因code
     */
    private Integer reasonCode;

    /**
     * 撤单原因内容
     */
    private String reason;

    /**
     * 外卖渠道码
     */
    private Integer wmTypeCode;

    /**
     * 外卖渠道
     */
    private String wmType;

}
