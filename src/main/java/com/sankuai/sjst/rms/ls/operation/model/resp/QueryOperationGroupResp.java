/*
 * Holds operation records grouped by a string key, such as an order id or coupon serial number,
 * plus a status; Lombok supplies accessors and a no-argument constructor.
 */
package com.sankuai.sjst.rms.ls.operation.model.resp;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.operation.model.Status;
import com.sankuai.sjst.rms.ls.operation.model.to.OperationTO;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@TypeDoc(description = "写操作记录响应结果对象")
public class QueryOperationGroupResp {
    @FieldDoc(description = "状态")
    public Status status;

    @FieldDoc(description = "操作记录列表,key:操作对象的特征标识,订单id，券流水号等")
    public Map<String, List<OperationTO>> operationTOGroup;

    /**
     * Sets only the grouping, so status stays null until assigned through its setter.
     */
    public QueryOperationGroupResp(Map<String, List<OperationTO>> operationTOGroup) {
        this.operationTOGroup = operationTOGroup;
    }
}
