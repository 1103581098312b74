/*
 * One goods line to refund, with item number, platform SKU, quantity and operate type; each field
 * is boxed, so it may be null.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

@Data
public class TradeRefundGoods {

    /**
     * 商品唯一标识符 item no
     */
    private String itemNo;

    /**
     * 平台商品id
     */
    private Long platformSku;

    /**
     * 要退的商品数量
     */
    private Integer quantity;

    /**
     * 退菜操作类型
     */
    private Integer operateType;
}
