/*
 * Carries the caller's identity plus one resource type, its ids and opaque attrs to a
 * DataAuthService check; one instance can be refilled for each resource.
 */
package com.sankuai.sjst.erp.skeleton.auth;

import java.util.List;

import lombok.Data;

@Data
public class DataAuthContext {
    /**
     * 产品线标识
     */
    private Integer businessLine;

    /**
     * 租户ID
     */
    private Integer tenantId;

    /**
     * 门店组织ID
     */
    private Integer orgId;

    /**
     * 门店ID
     */
    private Integer poiId;

    /**
     * 账号ID
     */
    private Integer accId;

    /**
     * 资源类型
     */
    private String resourceType;

    /**
     * 资源id
     */
    private List<String> resourceIds;

    /**
     * 请求属性，用于策略的属性透传，自定义数据结构约定
     */
    private String attrs;
}
