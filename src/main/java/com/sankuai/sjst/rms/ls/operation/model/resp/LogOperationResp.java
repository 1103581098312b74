/*
 * Response carrying only a status for a log-write call; Lombok generates accessors, equality and
 * constructors taking either nothing or the status.
 */
package com.sankuai.sjst.rms.ls.operation.model.resp;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.operation.model.Status;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(description = "写操作记录响应结果对象")
public class LogOperationResp {

    @FieldDoc(description = "状态")
    public Status status;
}
