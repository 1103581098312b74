/*
 * Thrift response pairing a status with the operation-log entries found by tenant ID and order
 * local ID.
 */
package com.sankuai.rmsoperation.log.thrift.model.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import lombok.Data;

import java.util.List;

@ThriftStruct
@TypeDoc(
        description = "操作日志返回结果"
)
@Data
public class QueryWithTenantIdAndOrderLocalIdOperationsResp {
    @ThriftField(1)
    @FieldDoc(description = "状态")
    public Status status;

    /**
     * Each element is itself a Thrift struct from this package, so it must stay serializable for
     * the list to encode.
     */
    @ThriftField(2)
    @FieldDoc(description = "操作日志列表")
    public List<OperationWithtenantIdAndOrderLocalIdResp> operationLogList;
}
