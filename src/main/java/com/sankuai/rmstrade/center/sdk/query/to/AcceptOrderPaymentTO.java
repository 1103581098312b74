/*
 * Carries one payment line of an accepted order over Thrift: a payment type name, a paid amount
 * and two channel discount amounts, all held as nullable boxed values.
 */
package com.sankuai.rmstrade.center.sdk.query.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok's all-args constructor takes the four fields in declaration order, so reordering fields
 * changes which argument lands where.
 */
@ThriftStruct
@Data
@AllArgsConstructor
@NoArgsConstructor
public final class AcceptOrderPaymentTO {

    @FieldDoc(description = "支付方式名称", example = "")
    @ThriftField(1)
    public String typeName;

    @FieldDoc(description = "支付金额", example = "")
    @ThriftField(2)
    public Long amount;

    @FieldDoc(description = "渠道优惠-商家承担", example = "")
    @ThriftField(3)
    public Long merchantDiscountAmount;

    @FieldDoc(description = "渠道优惠-平台承担", example = "")
    @ThriftField(4)
    public Long channelPlatformDiscountAmount;
}
