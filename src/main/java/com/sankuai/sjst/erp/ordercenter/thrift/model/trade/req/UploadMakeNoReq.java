/*
 * Request that uploads a make serial number for one order: orderId as field 1 and makeNo as field
 * 2, both required on the wire.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

@ToString
@ThriftStruct
@TypeDoc(
        description = "订单流水号上传请求模型"
)
public class UploadMakeNoReq {
    @FieldDoc(
            description = "订单id"
    )
    private Long orderId;

    @FieldDoc(
            description = "订单制作流水号"
    )
    private String makeNo;

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Long getOrderId() {
        return orderId;
    }

    @ThriftField
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.REQUIRED)
    public String getMakeNo() {
        return makeNo;
    }

    @ThriftField
    public void setMakeNo(String makeNo) {
        this.makeNo = makeNo;
    }
}
