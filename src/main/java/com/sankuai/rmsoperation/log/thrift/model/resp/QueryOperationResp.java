/*
 * Thrift response carrying a status, a flat list of OperationTO records and an optional PageTO.
 * The list-only constructor leaves status and page null. Callers that return paged results must
 * set page themselves, and Lombok supplies the public no-arg constructor.
 */
package com.sankuai.rmsoperation.log.thrift.model.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.rmsoperation.log.thrift.model.to.OperationTO;
import com.sankuai.rmsoperation.log.thrift.model.to.PageTO;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import lombok.AccessLevel;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@ThriftStruct
@Data
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@TypeDoc(description = "写操作记录响应结果对象")
public class QueryOperationResp {

    @FieldDoc(description = "状态")
    @ThriftField(1)
    public Status status;

    @FieldDoc(description = "操作记录列表")
    @ThriftField(2)
    public List<OperationTO> operationTOs;

    /**
     * Declared optional, so consumers must handle a null page. Nothing in this class sets it
     * automatically.
     */
    @FieldDoc(requiredness = Requiredness.OPTIONAL, description = "分页对象,queryOpsWithinTimeRange接口未返回该字段")
    @ThriftField(3)
    public PageTO page;

    /**
     * Stores the list reference as passed and sets neither status nor page, which suits results
     * that carry no paging.
     */
    public QueryOperationResp(List<OperationTO> operationTOs) {
        this.operationTOs = operationTOs;
    }
}
