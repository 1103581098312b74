package com.sankuai.sjst.ls.rpc.connect.domain;

import lombok.Data;

/**
 * What the RPC connection is opened for: the tenant and the poi of the master POS.
 */
@Data
public class InitParam {

    private Integer tenantId;

    private Integer poiId;
}
