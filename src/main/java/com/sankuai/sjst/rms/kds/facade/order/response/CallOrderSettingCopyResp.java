/*
 * Reports the outcome of a bulk copy of call-number settings as a status object plus a Boolean
 * result; Lombok generates the builder, both constructors and the accessors.
 */
package com.sankuai.sjst.rms.kds.facade.order.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@TypeDoc(name = "CallOrderSettingCopyResp", description = "叫号设置批量复制响应", category = TypeCategory.CLASS)
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CallOrderSettingCopyResp implements Serializable {

    @FieldDoc(name = "status", description = "响应状态")
    private Status status;

    /**
     * Boxed Boolean, so callers must handle null as well as true and false.
     */
    @FieldDoc(name = "result", description = "操作结果")
    private Boolean result;
}
