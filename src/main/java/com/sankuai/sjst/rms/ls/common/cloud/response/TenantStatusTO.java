package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * 租户信息
 *
 */
@Data
public class TenantStatusTO {

    /**
     * 租户状态
     */
    int status;
}
