package com.sankuai.rmslocalserver.rpc.domain;

import lombok.Data;

/**
 * The merchant (tenant and poi) a local server RPC connection serves.
 */
@Data
public class MerchantContext {

    private Integer tenantId;

    private Integer poiId;
}
