/*
 * Carries one dish line sent from the KDS marking client to LS when marking dishes. It is
 * Serializable, and Lombok supplies accessors, a builder and both constructors.
 */
package com.sankuai.sjst.rms.ls.kds.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "KDS划菜端向LS发起划菜的菜品信息",
        name = "OrderItemTO")
public class TradeItemTO implements Serializable {

    @FieldDoc(description = "子订单号，已经不使用", name = "subTradeNo", type = String.class)
    @Deprecated
    private String subTradeNo;

    @FieldDoc(description = "批次号", name = "batchNo", type = String.class)
    private String batchNo;

    @FieldDoc(description = "菜品skuNo", name = "skuNo", type = String.class)
    private String skuNo;

    @FieldDoc(description = "菜品skuId", name = "skuId", type = String.class)
    private String skuId;

    /**
     * Boxed, so an unset count stays null instead of defaulting to zero.
     */
    @FieldDoc(description = "划菜数量", name = "count", type = Integer.class)
    private Integer count;
}
