/*
 * Thrift response holding a status and a single int count. The explicit count constructor would
 * remove Java's implicit no-arg constructor, so Lombok's public @NoArgsConstructor restores one
 * for construction without arguments.
 */
package com.sankuai.rmsoperation.log.thrift.model.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import lombok.AccessLevel;
import lombok.Data;
import lombok.NoArgsConstructor;

@ThriftStruct
@Data
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@TypeDoc(description = "写操作记录响应结果对象")
public class QueryOperationCountResp {

    @FieldDoc(description = "状态")
    @ThriftField(1)
    public Status status;

    /**
     * A primitive int, so a response built with the no-arg constructor reads 0 rather than null.
     */
    @FieldDoc(description = "操作记录列表")
    @ThriftField(2)
    public int count;

    /**
     * Sets only the count; status stays null until assigned.
     */
    public QueryOperationCountResp(int count) {
        this.count = count;
    }
}
