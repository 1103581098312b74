/*
 * Holds a flat list of operation records with a status; Lombok generates accessors, equality and a
 * no-argument constructor.
 */
package com.sankuai.sjst.rms.ls.operation.model.resp;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.operation.model.Status;
import com.sankuai.sjst.rms.ls.operation.model.to.OperationTO;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@TypeDoc(description = "写操作记录响应结果对象")
public class QueryOperationResp {

    @FieldDoc(description = "状态")
    public Status status;

    @FieldDoc(description = "操作记录列表")
    public List<OperationTO> operationTOs;

    /**
     * Fills only the list; the status remains null unless set separately.
     */
    public QueryOperationResp(List<OperationTO> operationTOs) {
        this.operationTOs = operationTOs;
    }
}
