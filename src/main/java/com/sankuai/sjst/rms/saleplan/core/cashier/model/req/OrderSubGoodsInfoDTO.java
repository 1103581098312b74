/*
 * Describes one goods line of an order as a Thrift struct, with Lombok accessors. validate checks
 * the SKU and the count, then calls validate on each attribute, throwing IllegalArgumentException
 * at the first failure.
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
 * 订单-子项-菜品信息
 *
 */
@Data
@ThriftStruct
public class OrderSubGoodsInfoDTO {
    @FieldDoc(description = "菜品SPU ID")
    @ThriftField(1)
    private Long spuId;

    @FieldDoc(description = "菜品SKU ID")
    @ThriftField(2)
    private Long skuId;

    @FieldDoc(description = "订单菜品唯一标识 id")
    @ThriftField(3)
    private String itemNo;

    @FieldDoc(description = "库存操作数量")
    @ThriftField(4)
    private Double count;

    @FieldDoc(description = "菜品属性")
    @ThriftField(5)
    private List<GoodsAttrDTO> attrs;


    public void validate(){
        Assert.notNull(skuId, "skuId不能为空");
        // This null check must come first, because the comparison below unboxes count and would
        // throw NullPointerException on null.
        Assert.notNull(count, "count不能为空");
        // Zero passes, while -1.0 fails.
        Assert.isTrue(count >= 0, "count不能为负数");

        // A null or empty attrs list skips the attribute checks.
        if(CollectionUtils.isNotEmpty(attrs)){
            for (GoodsAttrDTO attr : attrs) {
                attr.validate();
            }
        }
    }
}
