/*
 * Lombok-generated holder for one configuration change message, with every attribute, including
 * version, stored as a string.
 */
package com.sankuai.sjst.rms.ls.config.model;

import lombok.Data;

@Data
public class ConfigMsgData {

    /**
     * 配置变更信息
     */
    private String module;

    private String action;

    private String source;

    private String version;

    private String entity;

    private String objectId;

    private String operationUuid;
}
