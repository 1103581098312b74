/*
 * Describes one order-level discount as a Thrift struct: its display name and its amount in fen,
 * so 100 means one yuan.
 */
package com.sankuai.rmstrade.center.sdk.query.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ThriftStruct
@Data
@AllArgsConstructor
@NoArgsConstructor
public final class AcceptOrderDiscountTO {

    @ThriftField(1)
    @FieldDoc(description = "优惠名称", example = "打折")
    public String name;
    /**
     * The amount is a boxed Long and can be null, so readers must check it before doing
     * arithmetic.
     */
    @ThriftField(2)
    @FieldDoc(description = "优惠金额，单位：分", example = "100")
    public Long amount;
}
