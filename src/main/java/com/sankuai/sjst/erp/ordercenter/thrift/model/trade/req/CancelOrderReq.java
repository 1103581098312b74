/*
 * Carries a request to revoke an online order: the order-center id as required wire field 1 and an
 * optional free-text reason as field 2. The getters hold the ThriftField ids. The setters' bare
 * ThriftField annotations are paired with them by property name when the codec builds the object.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

@ToString
@ThriftStruct
@TypeDoc(description = "在线交易-撤单请求参数")
public class CancelOrderReq {

    @FieldDoc(
            description = "订单中心ID",
            name = "id",
            requiredness = Requiredness.REQUIRED
    )
    private Long id;

    @FieldDoc(
            description = "原因",
            name = "reason",
            requiredness = Requiredness.OPTIONAL
    )
    private String reason;

    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public Long getId() {
        return id;
    }

    @ThriftField
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The reason may be null, and no break-loss or refund data are sent with a plain cancel.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public String getReason() {
        return reason;
    }

    @ThriftField
    public void setReason(String reason) {
        this.reason = reason;
    }
}
