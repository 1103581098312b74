/*
 * Carries one dish line of an accepted order across Thrift, nesting its toppings as
 * AcceptOrderItemFeedTO entries and its cooking options and discounts as lists of other structs.
 * Lombok supplies the accessors and both constructors; the all-args one takes all 16 fields in
 * declaration order, so moving a field changes its signature.
 */
package com.sankuai.rmstrade.center.sdk.query.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@ThriftStruct
@AllArgsConstructor
@NoArgsConstructor
@Data
public final class AcceptOrderItemSubTO {
    @ThriftField(1)
    @FieldDoc(
            description = "菜品no",
            example = {"uuid"}
    )
    public String no;

    @ThriftField(2)
    @FieldDoc(
            description = "菜品名称",
            example = {"土豆丝"}
    )
    public String name;

    @ThriftField(3)
    @FieldDoc(
            description = "菜品规格",
            example = {"小份"}
    )
    public String specifications;

    /**
     * A Double rather than an integer, so a fractional amount such as 1.5 can be carried.
     */
    @ThriftField(4)
    @FieldDoc(
            description = "菜品数量",
            example = {"3"}
    )
    public Double count;

    @ThriftField(5)
    @FieldDoc(
            description = "是否打包",
            example = {"1"}
    )
    public Boolean pack;

    /**
     * Amounts here and in actualPrice are Long, so a value with a fraction must be scaled to whole
     * units before it is set.
     */
    @ThriftField(6)
    @FieldDoc(
            description = "菜品金额，总价，原价",
            example = {"100"}
    )
    public Long price;

    @ThriftField(7)
    @FieldDoc(
            description = "菜品优惠后金额",
            example = {"100"}
    )
    public Long actualPrice;

    @ThriftField(8)
    @FieldDoc(
            description = "菜品备注",
            example = {"不要香菜"}
    )
    public String common;

    /**
     * Boxed fields and lists stay null when the sender leaves them unset, so readers should check
     * before iterating or unboxing.
     */
    @ThriftField(9)
    @FieldDoc(
            description = "菜品加料",
            example = {""}
    )
    public List<AcceptOrderItemFeedTO> feeds;

    @ThriftField(10)
    @FieldDoc(
            description = "菜品做法",
            example = {"中辣"}
    )
    public List<AcceptOrderItemAttrsValueTO> itemAttrsValues;

    @ThriftField(11)
    @FieldDoc(
            description = "是否是称重菜",
            example = {"Boolean.TRUE"}
    )
    public Boolean isWeight;

    @ThriftField(12)
    @FieldDoc(
            description = "单位",
            example = {"个"}
    )
    public String unit;

    @ThriftField(13)
    @FieldDoc(description = "菜品SKU", example = {"123"})
    public Long skuId;
    
    @ThriftField(14)
    @FieldDoc(description = "菜品优惠信息", example = {"List<Object>"})
    public List<AcceptOrderItemDiscountTO> discounts;
    
    /**
     * New fields need fresh ids above 16 so existing readers can skip them.
     */
    @ThriftField(15)
    @FieldDoc(description = "菜品状态", example = {"List<Object>"})
    public Integer status;
    
    @ThriftField(16)
    @FieldDoc(description = "是否是餐盒", example = {"true"})
    public Boolean box;
}
