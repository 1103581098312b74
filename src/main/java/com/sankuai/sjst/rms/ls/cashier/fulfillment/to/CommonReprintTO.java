/*
 * Describes one receipt reprint: the order, the receipt type, the order source and the items to
 * print on it.
 */
package com.sankuai.sjst.rms.ls.cashier.fulfillment.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.util.List;

import lombok.Data;

/**
 * The receipt type and order source are boxed Integers that stay null when unset, so check them
 * before unboxing.
 */
@Data
public class CommonReprintTO {
    //订单号
    @FieldDoc(
            description = "订单号",
            name = "orderId"
    )
    private String orderId;
    //小票类型
    @FieldDoc(
            description = "小票类型",
            name = "orderId"
    )
    private Integer receiptType;
    //订单来源
    @FieldDoc(
            description = "订单来源",
            name = "orderId"
    )
    private Integer orderSource;
    //打印小票的指定菜品
    @FieldDoc(
            description = "打印小票的指定菜品",
            name = "orderId"
    )
    private List<String> itemNoList;
}
