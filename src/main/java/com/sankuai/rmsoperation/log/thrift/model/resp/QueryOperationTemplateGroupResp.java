/*
 * Thrift response that groups OperationTemplateTO records into lists under string keys, alongside
 * a status. It mirrors the OperationTO grouping response but with template records, and the
 * explicit map constructor needs Lombok's public no-arg constructor to keep an argument-free form.
 */
package com.sankuai.rmsoperation.log.thrift.model.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.rmsoperation.log.thrift.model.to.OperationTemplateTO;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import lombok.AccessLevel;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Map;

@ThriftStruct
@Data
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@TypeDoc(description = "操作记录响应结果对象")
public class QueryOperationTemplateGroupResp {

    @FieldDoc(description = "状态")
    @ThriftField(1)
    public Status status;

    /**
     * One key per subject, each mapped to that subject's template records.
     */
    @FieldDoc(description = "操作记录列表,key:操作对象的特征标识,订单id，券流水号等")
    @ThriftField(2)
    public Map<String, List<OperationTemplateTO>> operationTOGroup;

    /**
     * Keeps the given map reference without copying it and leaves status null for the caller to
     * fill in.
     */
    public QueryOperationTemplateGroupResp(Map<String, List<OperationTemplateTO>> operationTOGroup) {
        this.operationTOGroup = operationTOGroup;
    }
}
