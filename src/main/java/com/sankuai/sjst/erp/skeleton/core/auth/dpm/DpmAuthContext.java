package com.sankuai.sjst.erp.skeleton.core.auth.dpm;

import com.sankuai.sjst.erp.skeleton.core.auth.data.thrift.AuthReq;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One data-permission check sent to an application: the application's appkey (whose
 * DataAuthThriftService answers), the auth level ("2" only logs a refusal) and the request.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DpmAuthContext {
    private String appKey;
    private String authLevel;
    private AuthReq authReq;
}
