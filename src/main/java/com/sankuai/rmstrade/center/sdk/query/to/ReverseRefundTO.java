/*
 * Thrift model of one refund (reverse) order, linking it to its original order by id and carrying
 * the refund's own id, number, local id and application time. Lombok @Data gives accessors,
 * equals, hashCode and toString, and only a no-args constructor, since no field is final.
 */
package com.sankuai.rmstrade.center.sdk.query.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;

/**
 * 逆向单模型，对应订单中心数据，交易中心没有
 */
@ThriftStruct
@Data
@TypeDoc(description = "逆向单模型，对应订单中心数据，交易中心没有")
public class ReverseRefundTO {

    @ThriftField(1)
    @FieldDoc(description = "order ID")
    public Long orderId;

    @ThriftField(2)
    @FieldDoc(description = "refund order ID")
    public Long refundOrderId;

    @ThriftField(3)
    @FieldDoc(description = "申请退款时间")
    public Long applyRefundTime;

    @ThriftField(4)
    @FieldDoc(description = "refund order No")
    public String refundNo;

    /**
     * This field is documented as optional, so readers should expect it to be null.
     */
    @ThriftField(5)
    @FieldDoc(name = "refundLocalId", description = "退单OrderId", requiredness = Requiredness.OPTIONAL)
    public String refundLocalId;

}
