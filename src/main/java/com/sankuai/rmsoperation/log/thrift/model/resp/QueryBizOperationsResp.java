/*
 * Paged Thrift response for business operation logs: a Status, a list of BizOperationTO records
 * and a PageTO paging object. Peers match fields by the ids 1 to 3, so changing them breaks the
 * wire layout.
 */
package com.sankuai.rmsoperation.log.thrift.model.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.rmsoperation.log.thrift.model.to.BizOperationTO;
import com.sankuai.rmsoperation.log.thrift.model.to.PageTO;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Data
@TypeDoc(
        description = "支持分页的业务操作日志"
)
@ThriftStruct
public class QueryBizOperationsResp {

    public QueryBizOperationsResp(){

    }

    @ThriftField(1)
    @FieldDoc(
            description = "状态"
    )
    @Getter
    @Setter
    public Status status;
    @ThriftField(2)
    @FieldDoc(
            description = "操作记录列表"
    )
    @Getter
    @Setter
    public List<BizOperationTO> bizOperations;
    /**
     * The paging object is a separate field from the record list, and like the other fields it
     * stays null until set.
     */
    @ThriftField(3)
    @FieldDoc(
            description = "分页对象"
    )
    @Getter
    @Setter
    public PageTO page;
}
