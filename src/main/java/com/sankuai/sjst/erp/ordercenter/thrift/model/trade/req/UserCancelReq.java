/*
 * Request for a user-initiated cancellation of one order-center order. The order id is required
 * field 1 and the reason text is optional field 2.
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
public class UserCancelReq {

    @FieldDoc(description = "订单中心ID", name = "id", requiredness = Requiredness.REQUIRED)
    private Long id;

    /**
     * Free text with no length or content check in this class. If left null, field 2 is simply not
     * sent.
     */
    @FieldDoc(description = "原因", name = "reason", requiredness = Requiredness.OPTIONAL)
    private String reason;

    /**
     * The id must be set before serialization, since field 1 is required.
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
