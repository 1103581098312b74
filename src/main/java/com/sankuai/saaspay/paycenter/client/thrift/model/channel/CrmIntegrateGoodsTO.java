/*
 * Describes one goods line of an order as a Thrift struct: identifiers, quantities, unit and total
 * prices, attributes and weighing data. Lombok's @Data generates the accessors, equals, hashCode
 * and toString, and every field uses a boxed type, so a field absent on the wire stays null rather
 * than defaulting to zero or false.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model.channel;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.Data;

@ThriftStruct
/**
 * 商品数据
 */
@Data
public class CrmIntegrateGoodsTO {
    @FieldDoc(description = "商品编号",name = "no",requiredness = Requiredness.REQUIRED)
    @ThriftField (1)
    private String no;

    @FieldDoc(description = "商品父编码",name = "parentNo",requiredness = Requiredness.REQUIRED)
    @ThriftField (2)
    private String parentNo;

    @FieldDoc(description = "商品类型",name = "type",requiredness = Requiredness.REQUIRED)
    @ThriftField (3)
    private Integer type;

    @ThriftField(4)
    @FieldDoc(description = "商品spiId",name = "spuId",requiredness = Requiredness.REQUIRED)
    private Long spuId;

    @ThriftField(5)
    @FieldDoc(description = "商品skuId",name = "skuId",requiredness = Requiredness.REQUIRED)
    private Long skuId;

    @ThriftField(6)
    @FieldDoc(description = "商品数量",name = "count",requiredness = Requiredness.REQUIRED)
    private Integer count;

    @ThriftField (7)
    @FieldDoc(description = "套餐份数",name = "spuCount",requiredness = Requiredness.REQUIRED)
    private Integer spuCount;

    @ThriftField (8)
    @FieldDoc(description = "是否为套餐",name = "isCombo",requiredness = Requiredness.REQUIRED)
    private Boolean isCombo;

    @ThriftField (9)
    @FieldDoc(description = "",name = "status",requiredness = Requiredness.REQUIRED)
    private Integer status;

    @ThriftField (10)
    @FieldDoc(description = "商品单价",name = "price",requiredness = Requiredness.REQUIRED)
    private Long price;

    @ThriftField (11)
    @FieldDoc(description = "商品属性",name = "type",requiredness = Requiredness.REQUIRED)
    private String attrs;

    /**
     * The amounts totalPrice, attrPrice and originalTotalPrice are carried as given; the class
     * computes nothing between them or from price and count.
     */
    @ThriftField (12)
    @FieldDoc(description = "商品实际总价",name = "totalPrice",requiredness = Requiredness.REQUIRED)
    private Long totalPrice;

    @ThriftField (13)
    @FieldDoc(description = "商品做法加价优惠金额",name = "attrPrice",requiredness = Requiredness.REQUIRED)
    private Long attrPrice;


    @ThriftField (14)
    @FieldDoc(description = "商品原总价",name = "originalTotalPrice",requiredness = Requiredness.REQUIRED)
    private Long originalTotalPrice;

    /**
     * Fields 15 and 16 declare no Requiredness, unlike fields 1 to 14, and weightConfirmed is an
     * Integer flag rather than a Boolean like isCombo.
     */
    @ThriftField(15)
    @FieldDoc(description = "是否称重菜",name = "weightConfirmed")
    private Integer weightConfirmed;


    @ThriftField(16)
    @FieldDoc(description = "称重",name = "weight")
    private Double weight;
}
