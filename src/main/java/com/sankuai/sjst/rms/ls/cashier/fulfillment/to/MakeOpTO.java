/*
 * Pairs one order ID with the SKU codes of its items for a finish-making operation, with
 * Lombok-generated accessors.
 */
package com.sankuai.sjst.rms.ls.cashier.fulfillment.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.util.List;

import lombok.Data;

@Data
public class MakeOpTO {
    @FieldDoc(
            description = "订单号",
            name = "orderId"
    )
    private String orderId;

    @FieldDoc(
            description = "商品编码列表",
            name = "skuNos"
    )
    private List<String> skuNos;
}
