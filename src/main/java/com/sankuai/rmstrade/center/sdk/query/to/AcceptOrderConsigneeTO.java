/*
 * Holds the consignee of an accepted order (name, phone and address as plain strings) and is
 * serialized as a Thrift struct with Lombok-generated accessors and constructors.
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
public final class AcceptOrderConsigneeTO {

    /**
     * Field ids 1 to 3 are the wire keys and must stay fixed. This class places no format rules on
     * the strings.
     */
    @ThriftField(1)
    @FieldDoc(description = "姓名", example = "张三")
    public String name;

    @ThriftField(2)
    @FieldDoc(description = "电话", example = "18000000000")
    public String phone;

    @ThriftField(3)
    @FieldDoc(description = "地址", example = "某小区88号")
    public String address;
}
