/*
 * Identifies the operator behind an order action by account id, name and number. All three are
 * optional and held in public fields with no accessors, so callers read and write them directly.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm.param;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;

public class WmOperateUserParam {
    @FieldDoc(
            description = "员工id",
            name = "accountId",
            requiredness = Requiredness.OPTIONAL
    )
    public Long accountId;
    @FieldDoc(
            description = "操作人姓名",
            name = "operatorName",
            requiredness = Requiredness.OPTIONAL
    )
    public String operatorName;
    @FieldDoc(
            description = "操作人编号",
            name = "operatorNo",
            requiredness = Requiredness.OPTIONAL
    )
    public String operatorNo;
}
