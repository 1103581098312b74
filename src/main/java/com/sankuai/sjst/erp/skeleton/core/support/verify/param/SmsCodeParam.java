/*
 * Holds the request fields shared by sending and verifying SMS codes. Lombok generates the
 * accessors, and fastjson serialises every field into the request body except action.
 */
package com.sankuai.sjst.erp.skeleton.core.support.verify.param;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

@Data
public abstract class SmsCodeParam {

    /**
     * 行为
     */
    @JSONField(serialize = false)
    protected String action;

    /**
     * 端上申请的appkey字段
     */
    protected Integer id;

    /**
     * uuid
     */
    protected String uuid;

    /**
     * 客户端的ip地址
     */
    protected String ip;

    /**
     * 使用的产品
     */
    protected Integer platform;

    /**
     * 合作方
     */
    protected Integer partner;

    /**
     * 客户端ua
     */
    protected String ua;

    /**
     * 产品
     */
    protected Integer app;

    /**
     * 版本
     */
    protected String version;

    /**
     * 获取Yoda的业务类型
     */
    protected Integer accountSystem;


    /**
     * 手机号
     */
    private String mobile;

    /**
     * 国际码
     */
    private String mobileInterCode;

    /**
     * 是否开启模块校验
     */
    private Boolean moduleEnable;

    /**
     * 商家id
     */
    private String merchantId;

    /**
     * 是否已登录
     */
    private Boolean loginState;

}
