/*
 * Carries one topping added to a dish in an accepted order as a Thrift struct, with Lombok
 * generating the accessors, equals, hashCode and both constructors.
 */
package com.sankuai.rmstrade.center.sdk.query.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 接单菜品加料
 */
@ThriftStruct
@Data
@AllArgsConstructor
@NoArgsConstructor
public final class AcceptOrderItemFeedTO {
    /**
     * Ids 1 to 8 are the wire keys, so renumbering or reusing one breaks peers built on the old
     * numbering; the all-args constructor follows declaration order.
     */
    @ThriftField(1)
    @FieldDoc(
            description = "加料no",
            example = {""}
    )
    public String no;

    @ThriftField(2)
    @FieldDoc(
            description = "加料名称",
            example = {""}
    )
    public String name;

    /**
     * A Double, so a fractional amount such as 0.5 can be sent.
     */
    @ThriftField(3)
    @FieldDoc(
            description = "加料数量",
            example = {"100"}
    )
    public Double count;

    @ThriftField(4)
    @FieldDoc(
            description = "加料加价",
            example = {"100"}
    )
    public Long price;

    @ThriftField(5)
    @FieldDoc(
            description = "是否称重",
            example = {"100"}
    )
    public Boolean isWeight;

    @ThriftField(6)
    @FieldDoc(description = "菜品SKU", example = {"123"})
    public Long skuId;

    @ThriftField(7)
    @FieldDoc(description = "菜品SKU", example = {"123"})
    public Long actualPrice;

    @ThriftField(8)
    @FieldDoc(description = "菜品状态", example = {"Object"})
    public Integer status;
}
