/*
 * Lombok data holder of store-side identifiers and business attributes, all plain ints except the
 * brand string.
 */
package com.sankuai.sjst.rms.localserver.sync.common.req;

import lombok.Data;

@Data
public class PoiContext {
    /**
     * Tenant identifier; as a primitive int it reads 0 when never set.
     */
    public int tenantId;

    /**
     * 门店ID
     */
    public int poiId;

    /**
     * 用户ID
     */
    public int accId;

    /**
     * 组织ID
     */
    public int orgId;
    /**
     * 组织类型
     */
    public int orgType;

    /**
     * 品牌名称
     */
    public String brand;
    /**
     * 业务线
     */
    public int businessLine;
}
