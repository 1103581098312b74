/*
 * Thrift response for a system-operation query: a status, the matching records and a paging object
 * documented as optional, with Lombok adding accessors, equals, hashCode and toString.
 */
package com.sankuai.rmsoperation.log.thrift.model.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.rmsoperation.log.thrift.model.to.PageTO;
import com.sankuai.rmsoperation.log.thrift.model.to.SysOperationTO;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import lombok.Data;

import java.util.List;

@ThriftStruct
@TypeDoc(
        description = "查询系统操作操作记录响应结果对象"
)
@Data
public class QuerySysOperationsResp {
    /**
     * Field IDs 1 to 3 identify each value on the wire, so renumbering them breaks existing
     * clients, while renaming the Java fields does not.
     */
    @ThriftField(1)
    @FieldDoc(
            description = "状态"
    )
    public Status status;

    @ThriftField(2)
    @FieldDoc(
            description = "操作记录列表"
    )
    public List<SysOperationTO> sysOperations;

    @ThriftField(3)
    @FieldDoc(
            description = "分页对象",
            requiredness = Requiredness.OPTIONAL
    )
    public PageTO page;
}
