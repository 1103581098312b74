/*
 * Result of a business permission check: pass flags, an auth info string and the applier and
 * approver of any elevation.
 */
package com.sankuai.sjst.rms.ls.permission.model;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
public class AuthBizPermissionResp {
    private boolean authPassed;

    private boolean hasBizPermission;

    private boolean notExceedPermission;

    private String bizPermissionAuthInfo;

    private AssignInfoTO assignInfo;
}
