/*
 * Request by which a user withdraws a cancellation already asked for on one order-center order. It
 * carries the required order id as field 1 and an optional reason as field 2.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@ThriftStruct
@TypeDoc(description = "在线交易-用户撤销已发起的取消订单请求参数")
public class UserRevokeRequestCancelReq {

    @FieldDoc(description = "订单中心ID", name = "id", requiredness = Requiredness.REQUIRED)
    private Long id;

    /**
     * Reason text for the withdrawal. It may stay null, in which case field 2 is omitted.
     */
    @FieldDoc(description = "原因", name = "reason", requiredness = Requiredness.OPTIONAL)
    private String reason;

    /**
     * Field 1 is required, so the id must be set before sending.
     */
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Long getId() {
        return id;
    }

    @ThriftField
    public void setId(Long id) {
        this.id = id;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getReason() {
        return reason;
    }

    @ThriftField
    public void setReason(String reason) {
        this.reason = reason;
    }
}
