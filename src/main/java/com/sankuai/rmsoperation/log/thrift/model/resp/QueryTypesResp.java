/*
 * Thrift response returning a status plus a string-to-string map of operation modes or types.
 */
package com.sankuai.rmsoperation.log.thrift.model.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import lombok.Data;

import java.util.Map;

@ThriftStruct
@TypeDoc(
        description = "查询系统操作记录操作模式/类型响应结果对象"
)
@Data
public class QueryTypesResp {
    @ThriftField(1)
    @FieldDoc(
            description = "状态"
    )
    public Status status;

    /**
     * Map order is not something callers should rely on after serialization; look entries up by
     * key.
     */
    @ThriftField(2)
    @FieldDoc(
            description = "系统操作记录操作模式/类型"
    )
    public Map<String, String> data;
}
