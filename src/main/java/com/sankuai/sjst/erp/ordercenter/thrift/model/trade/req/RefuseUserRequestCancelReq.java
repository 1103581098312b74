/*
 * Carries a Thrift request that refuses a user's request to cancel an order, identified by its
 * order-centre id, with an optional reason. The id getter is REQUIRED as field 1 and the reason
 * OPTIONAL as field 2, so a null reason is simply left out of the encoded struct.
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

/**
 * 拒绝用户取消订单请求参数
 */
@ToString
@ThriftStruct
@TypeDoc(description = "在线交易-拒绝用户取消订单请求参数")
public class RefuseUserRequestCancelReq {
    @Setter(onMethod_ = {@ThriftField})
    @Getter(onMethod_ = {@ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)})
    @FieldDoc(description = "订单中心ID", name = "id", requiredness = Requiredness.REQUIRED)
    private Long id;

    @Setter(onMethod_ = {@ThriftField})
    @Getter(onMethod_ = {@ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)})
    @FieldDoc(description = "原因", name = "reason", requiredness = Requiredness.OPTIONAL)
    private String reason;

}
