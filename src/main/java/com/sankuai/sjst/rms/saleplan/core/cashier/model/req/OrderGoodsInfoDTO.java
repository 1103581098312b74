/*
 * Thrift request structure for one ordered goods line in a stock operation: ids, quantity, trade
 * type, attributes and set-meal child goods. validate() checks the line's own required fields,
 * then calls validate() on each attribute and each child entry, so one call covers the whole
 * nested request. The first failing check throws and stops the rest.
 */
package com.sankuai.sjst.rms.saleplan.core.cashier.model.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.util.List;

import lombok.Data;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.util.Assert;

/**
 * @description: 点单商品信息
 */
@Data
@ThriftStruct
public class OrderGoodsInfoDTO {

    @FieldDoc(
            description = "菜品SPU ID"
    )
    @ThriftField(1)
    private Long spuId;

    @FieldDoc(
            description = "菜品SKU ID"
    )
    @ThriftField(2)
    private Long skuId;

    @FieldDoc(
            description = "订单菜品唯一标识 id"
    )
    @ThriftField(3)
    private String itemNo;

    @FieldDoc(
            description = "订单菜品类型 OrderGoodsTypeEnum"
    )
    @ThriftField(4)
    private Integer orderGoodsType;

    @FieldDoc(
            description = "库存操作数量"
    )
    @ThriftField(5)
    private Double count;

    /**
     * 商品级属性
     */
    @FieldDoc(
            description = "菜品属性"
    )
    @ThriftField(6)
    private List<GoodsAttrDTO> attrs;

    /**
     * 套餐子商品信息
     */
    @FieldDoc(
            description = "套餐类型子菜品"
    )
    @ThriftField(7)
    private List<OrderSubGoodsInfoDTO> subOrderGoodsInfos;

    @FieldDoc(
            description = "交易类型 TradeOperateTypeEnum"
    )
    @ThriftField(8)
    private Integer operateType;

    public void validate() {
        // Among the ids, only skuId is required; spuId and itemNo are not checked here.
        Assert.notNull(skuId, "订单菜品唯一标识 id 不能为空");
        Assert.notNull(orderGoodsType, "订单菜品类型 OrderGoodsTypeEnum 不能为空");
        Assert.notNull(count, "库存操作数量 不能为空");
        // Zero passes. The null check above must run first, because unboxing a null count here
        // would throw NullPointerException instead of the intended message.
        Assert.isTrue(count >= 0, "库存操作数量不能为负数");
        Assert.notNull(operateType, "交易类型 TradeOperateTypeEnum 不能为空");
        // A null or empty attrs list is skipped, so attributes are optional.
        if (CollectionUtils.isNotEmpty(attrs)) {
            for (GoodsAttrDTO attr : attrs) {
                attr.validate();
            }
        }
        // Child goods are checked after all attributes; a null or empty list is allowed.
        if (CollectionUtils.isNotEmpty(subOrderGoodsInfos)) {
            for (OrderSubGoodsInfoDTO child : subOrderGoodsInfos) {
                child.validate();
            }
        }
    }
}
