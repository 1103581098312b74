package com.sankuai.sjst.erp.skeleton.api.context;

import lombok.Data;

/**
 * The signed-in account of a request: tenant (id and number), account, store and the login
 * token it came with.
 */
@Data
public class LoginUser {
    private Integer tenantId;
    private String tenantNo;
    private Integer accId;
    private Integer poiId;
    private String loginToken;
}
