/*
 * Pairs an activity type with a discount tag as a two-string Thrift struct; unlike its siblings it
 * carries no field documentation.
 */
package com.sankuai.rmstrade.center.sdk.query.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ThriftStruct
@Data
@AllArgsConstructor
@NoArgsConstructor
public final class AcceptOrderItemDiscountTO {

    @ThriftField(1)
    public String activityType;
    @ThriftField(2)
    public String discountTag;
}
