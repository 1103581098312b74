/*
 * Holds a single attribute value together with the name of the group it belongs to. Thrift
 * serializes them as fields 1 and 2, and they appear inside AcceptOrderItemAttrsTO value lists.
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
public final class AcceptOrderItemAttrsValueTO {

    @ThriftField(1)
    @FieldDoc(description = "做法名称", example = "中辣")
    public String value;
    @ThriftField(2)
    @FieldDoc(description = "组名", example = "中辣")
    public String groupName;
}
