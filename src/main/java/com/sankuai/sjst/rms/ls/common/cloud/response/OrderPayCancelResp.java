/*
 * Holds a status with an error code and message; @Data adds accessors, equality and toString.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class OrderPayCancelResp {

    /**
     * 验证状态
     */
    public Integer status;

    /**
     * 接口验证错误描述
     */
    public String errMsg;

    /**
     * 接口验证错误码
     */
    public String errCode;

}
