/*
 * Request carrying a user's cancellation request for one order-center order, with the same two
 * fields as UserCancelReq: a required order id as field 1 and an optional reason as field 2.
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
@TypeDoc(description = "在线交易-用户发起取消订单请求请求参数")
public class UserRequestCancelReq {

    @FieldDoc(description = "订单中心ID", name = "id", requiredness = Requiredness.REQUIRED)
    private Long id;

    /**
     * Optional free-text reason. The setter stores whatever string it receives, including null or
     * empty.
     */
    @FieldDoc(description = "原因", name = "reason", requiredness = Requiredness.OPTIONAL)
    private String reason;

    /**
     * Required field 1, so callers must set it before the request is sent.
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
