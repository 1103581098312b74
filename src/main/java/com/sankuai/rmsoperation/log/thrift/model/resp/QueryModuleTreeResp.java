/*
 * Thrift response that pairs a status with a list of OperationModule entries. Swift serializes
 * each public field under its ThriftField id, and Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.sankuai.rmsoperation.log.thrift.model.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.rmsoperation.log.thrift.model.OperationModule;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import lombok.Data;

import java.util.List;

@ThriftStruct
@Data
@TypeDoc(description = "查询系统操作日志模块响应结果对象")
public class QueryModuleTreeResp {

    @FieldDoc(description = "状态")
    @ThriftField(1)
    public Status status;

    /**
     * The list is carried as id 2, so changing the id or the element type alters the wire contract
     * for existing callers.
     */
    @FieldDoc(description = "系统操作日志模块")
    @ThriftField(2)
    public List<OperationModule> data;

}
