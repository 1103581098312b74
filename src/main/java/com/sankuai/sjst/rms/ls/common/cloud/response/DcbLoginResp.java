/*
 * Response holding one coupon platform login configuration with its platform type, subject key,
 * account and status.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString.
 */
@Data
public class DcbLoginResp {

    /**
     * 登录配置ID
     **/
    private Integer id;

    /**
     * 券平台类型
     **/
    private Integer bizType;

    /**
     * 主体标识
     **/
    private String bizKey;

    /**
     * 券平台账号
     **/
    private String login;

    /**
     * 状态
     **/
    private Integer status;


}
