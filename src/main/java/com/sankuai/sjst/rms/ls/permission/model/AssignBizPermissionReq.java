/*
 * Bundles a business permission check with the elevation details in one request object, built
 * through the Lombok builder.
 */
package com.sankuai.sjst.rms.ls.permission.model;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * 业务权限提权入参
 */
@Getter
@Setter
@Builder
public class AssignBizPermissionReq {

    /**
     * Both fields are marked required, but any field left out of the builder stays null.
     */
    @FieldDoc(description = "业务权限鉴权信息", requiredness = Requiredness.REQUIRED, name = "authBizPermissionTO")
    private AuthBizPermissionTO authBizPermissionTO;

    @FieldDoc(description = "业务权限提权信息", requiredness = Requiredness.REQUIRED, name = "assignBizPermissionTO")
    private AssignBizPermissionTO assignBizPermissionTO;

}
