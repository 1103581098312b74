/*
 * Mutable value carrying the tenant, organization, store, business line, operator and timing
 * details of an operation. Lombok @Data generates the accessors and field-based equals and
 * hashCode.
 */
package com.sankuai.sjst.rms.saleplan.core.common.model;

import lombok.Data;

@Data
public class Context implements Value{
    /**
     * 租户id
     */
    private Long tenantId;
    /**
     * 门店id
     */
    private Long poiId;

    /**
     * 机构id
     */
    private Long orgId;
    /**
     * 业务线
     */
    private Long bizLine;

    /**
     * 来源
     */
    private Integer sourceId;
    /**
     * 机构类型
     */
    private Integer orgType;

    /**
     * 操作人
     */
    private Long accountId;

    private String accountName;

    /**
     * 操作来源
     */
    private Integer operateSource;
    /**
     * 操作时间
     */
    private Long operateTime;


    /**
     * Sets only six fields, so sourceId, orgType, accountName and operateSource stay null until
     * set separately. The argument order is tenantId, orgId, poiId, so swapping the two Long ids
     * still compiles.
     */
    public static Context getInstance(Long tenantId,Long orgId,Long poiId,Long bizLine,Long accountId,Long operateTime){
        Context context = new Context();
        context.setTenantId(tenantId);
        context.setPoiId(poiId);
        context.setOrgId(orgId);
        context.setBizLine(bizLine);
        context.setAccountId(accountId);
        context.setOperateTime(operateTime);
        return context;
    }
}
