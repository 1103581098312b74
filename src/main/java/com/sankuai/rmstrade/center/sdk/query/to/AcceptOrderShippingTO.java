/*
 * Carries the delivery details of an accepted order over Thrift: delivery type and fee, status,
 * rider name and phone, and the third-party platform with its service package code and name.
 */
package com.sankuai.rmstrade.center.sdk.query.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * As in the sibling structs, Lombok generates accessors, equality and an all-args constructor
 * whose parameters follow the field declaration order.
 */
@ThriftStruct
@Data
@AllArgsConstructor
@NoArgsConstructor
public final class AcceptOrderShippingTO {

    @FieldDoc(description = "配送方式", example = "")
    @ThriftField(1)
    public Integer type;

    @FieldDoc(description = "配送形式名称", example = "")
    @ThriftField(2)
    public String typeName;

    @FieldDoc(description = "配送费", example = "")
    @ThriftField(3)
    public Long fee;

    @FieldDoc(description = "配送状态", example = "")
    @ThriftField(4)
    public Integer status;

    @FieldDoc(description = "骑手姓名", example = "")
    @ThriftField(5)
    public String shippingName;

    @FieldDoc(description = "骑手电话", example = "")
    @ThriftField(6)
    public String shippingPhone;

    @FieldDoc(description = "配送第三方平台类型", example = "")
    @ThriftField(7)
    public Integer shippingThirdPartyPlatform;

    /**
     * The field is deprecated but still bound to Thrift id 8, and keeping that id reserved stops
     * it being reused for a different meaning on the wire.
     */
    @Deprecated
    @FieldDoc(description = "小费，（分）", example = "")
    @ThriftField(8)
    public Long tip;

    /**
     * The service package code and its name at ids 9 and 10 are separate nullable strings, and
     * nothing here keeps them consistent.
     */
    @FieldDoc(description = "配送第三方服务包Code", example = "")
    @ThriftField(9)
    public String shippingThirdPartyService;

    @FieldDoc(description = "配送第三方服务包名称", example = "")
    @ThriftField(10)
    public String shippingThirdPartyServiceName;
}
