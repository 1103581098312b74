package com.sankuai.rmsoperation.log.context;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 租户信息
 */
@Builder
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class TenantInfo {

    /**
     * 业务线
     */
    @Setter
    @Getter
    private Integer bizLine;

    /**
     * 租户id
     */
    @Setter
    @Getter
    private Integer tenantId;

    /**
     * 门店id
     */
    @Setter
    @Getter
    private Integer poiId;

    /**
     * 身份id
     */
    @Setter
    @Getter
    private Integer orgId;

    /**
     * 身份类型
     */
    @Setter
    @Getter
    private Integer orgType;

    /**
     * 账号id
     */
    @Setter
    @Getter
    private Integer accId;

    /**
     * 应用编号
     */
    @Setter
    @Getter
    private Integer appCode;
}
