/*
 * Request by which a user withdraws a full or partial refund request already made on one
 * order-center order. Unlike the refund request itself, it carries no refund type or item list,
 * only the required order id (field 1) and an optional reason (field 2).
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
@TypeDoc(description = "在线交易-用户撤销已发起的订单退单/部分退请求参数")
public class UserRevokeRequestRefundReq {

    @FieldDoc(description = "订单中心ID", name = "id", requiredness = Requiredness.REQUIRED)
    private Long id;

    /**
     * Optional text. The class applies no check, so null or empty strings pass through unchanged.
     */
    @FieldDoc(description = "原因", name = "reason", requiredness = Requiredness.OPTIONAL)
    private String reason;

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
