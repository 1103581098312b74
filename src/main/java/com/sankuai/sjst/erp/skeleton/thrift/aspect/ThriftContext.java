/*
 * Read-only holder, built through Lombok's builder, of tenant, org, POI and account ids from a
 * pre-handler.
 */
package com.sankuai.sjst.erp.skeleton.thrift.aspect;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * MT Thrift Context
 */
@Getter
@ToString
@Builder
public class ThriftContext {
    private Integer tenantId;
    private Integer orgId;
    private Integer poiId;
    private Integer accId;
}
