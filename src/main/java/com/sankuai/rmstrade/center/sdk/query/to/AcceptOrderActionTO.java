/*
 * Lists the actions allowed on an accepted order, here only whether a partial refund may be made,
 * as a Thrift struct with Lombok accessors.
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
public final class AcceptOrderActionTO {

    /**
     * Null leaves the permission unstated, which is distinct from false.
     */
    @ThriftField(value = 1)
    @FieldDoc(description = "是否可以部分退", example = "")
    public Boolean canPartRefund;
}
