/*
 * Thrift response returning OperationTemplateTO records with a status and an optional PageTO.
 * Lombok's @NoArgsConstructor is public by default, so it matches the explicitly public ones in
 * the sibling responses. The list constructor sets only the records, leaving status and page null.
 */
package com.sankuai.rmsoperation.log.thrift.model.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.rmsoperation.log.thrift.model.to.OperationTemplateTO;
import com.sankuai.rmsoperation.log.thrift.model.to.PageTO;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@ThriftStruct
@Data
@NoArgsConstructor
@TypeDoc(description = "操作记录模板响应结果对象（带分页）")
public class QueryOperationTemplateResp {

    @FieldDoc(description = "状态")
    @ThriftField(1)
    public Status status;

    @FieldDoc(description = "操作记录列表")
    @ThriftField(2)
    public List<OperationTemplateTO> operationTemplates;

    /**
     * Optional per the doc annotation, so readers must check for null before using paging values.
     */
    @FieldDoc(requiredness = Requiredness.OPTIONAL, description = "分页对象,queryOpsWithinTimeRange接口未返回该字段")
    @ThriftField(3)
    public PageTO page;

    /**
     * Stores only the list reference. A caller returning a paged result has to assign page
     * afterwards, or clients receive no paging data.
     */
    public QueryOperationTemplateResp(List<OperationTemplateTO> operationTemplates) {
        this.operationTemplates = operationTemplates;
    }
}
