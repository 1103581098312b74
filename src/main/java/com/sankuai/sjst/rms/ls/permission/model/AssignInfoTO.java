/*
 * Records who asked for a permission elevation and who approved it, by account id and name;
 * AuthBizPermissionResp carries it as assignInfo.
 */
package com.sankuai.sjst.rms.ls.permission.model;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
public class AssignInfoTO {

    /**
     * Both ids are primitive ints, so an unset builder field reads 0 rather than null.
     */
    @FieldDoc(description = "提权申请人账号id", requiredness = Requiredness.OPTIONAL, name = "applierId", example = "11234123")
    private int applierId;

    @FieldDoc(description = "提权申请人账号名", requiredness = Requiredness.OPTIONAL, name = "applierName", example = "张三")
    private String applierName;

    @FieldDoc(description = "提权审批人账号id", requiredness = Requiredness.OPTIONAL, name = "approverId", example = "11234456")
    private int approverId;

    @FieldDoc(description = "提权审批人账号名", requiredness = Requiredness.OPTIONAL, name = "approverName", example = "管理员")
    private String approverName;
}
