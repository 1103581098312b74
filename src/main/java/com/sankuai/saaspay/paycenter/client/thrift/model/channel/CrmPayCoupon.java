/*
 * Describes one coupon used in a payment as a Thrift struct with Lombok-generated accessors; none
 * of its four fields is marked required.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model.channel;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;

@ThriftStruct
/**
 * 使用的优惠券信息
 */
@Data
public class CrmPayCoupon {

    @FieldDoc(description = "金额")
    @ThriftField( 1)
    private Integer amount;

    @FieldDoc(description = "券码ID")
    @ThriftField(2)
    private Long couponId;

    /**
     * A plain Integer code; the values 1 and 2 come only from the FieldDoc text and are not
     * enforced here.
     */
    @FieldDoc(description = "类型，1代金券 2 菜品抵用券")
    @ThriftField( 3)
    private Integer type;

    @FieldDoc(description = "优惠券实际核销金额")
    @ThriftField( 4)
    private Integer certifyPrice;
}
