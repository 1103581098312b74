/*
 * Thrift result for one order: the tenantId and orderLocalId pair, with the same types as in
 * ServeDishOperationReq, plus the BizOperationTO records found for it. Unlike the other response
 * structs it has no Status field, so success or failure is not reported inside this struct.
 */
package com.sankuai.rmsoperation.log.thrift.model.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.rmsoperation.log.thrift.model.to.BizOperationTO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@EqualsAndHashCode
@ToString
@TypeDoc(
        description = "操作日志返回结果"
)
@ThriftStruct
public class OperationWithtenantIdAndOrderLocalIdResp {
    public OperationWithtenantIdAndOrderLocalIdResp(){

    }

    @FieldDoc(
            description = "租户ID"
    )
    @ThriftField(1)
    @Getter
    @Setter
    public Long tenantId;
    @FieldDoc(
            description = "订单本地ID"
    )
    @ThriftField(2)
    @Getter
    @Setter
    public String orderLocalId;
    /**
     * No empty list is assigned by default, so bizOperations stays null until it is set.
     */
    @FieldDoc(
            description = "操作记录列表"
    )
    @ThriftField(3)
    @Getter
    @Setter
    public List<BizOperationTO> bizOperations;
}
