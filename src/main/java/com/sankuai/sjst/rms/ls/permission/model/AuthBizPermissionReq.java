/*
 * Request for a plain permission check that wraps only the check data, unlike
 * AssignBizPermissionReq, which also carries elevation details.
 */
package com.sankuai.sjst.rms.ls.permission.model;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * 业务权限鉴权入参
 */
@Getter
@Setter
@Builder
public class AuthBizPermissionReq {

    @FieldDoc(description = "业务权限鉴权信息", requiredness = Requiredness.REQUIRED, name = "authBizPermissionTO")
    private AuthBizPermissionTO authBizPermissionTO;
}
