/*
 * Maps each string key, such as an order id or coupon serial number, to its list of operation
 * template records, alongside a status; Lombok adds accessors and a no-argument constructor.
 */
package com.sankuai.sjst.rms.ls.operation.model.resp;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.operation.model.Status;
import com.sankuai.sjst.rms.ls.operation.model.to.OperationTemplateTO;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@TypeDoc(description = "写操作记录响应结果对象")
public class QueryOperationTemplateGroupResp {
    @FieldDoc(description = "状态")
    public Status status;

    @FieldDoc(description = "操作记录列表,key:操作对象的特征标识,订单id，券流水号等")
    public Map<String, List<OperationTemplateTO>> operationTOGroup;

    /**
     * Stores the map as given and leaves status null for the caller to set.
     */
    public QueryOperationTemplateGroupResp(Map<String, List<OperationTemplateTO>> operationTOGroup) {
        this.operationTOGroup = operationTOGroup;
    }
}
