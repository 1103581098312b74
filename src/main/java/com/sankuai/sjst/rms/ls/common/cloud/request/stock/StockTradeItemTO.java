package com.sankuai.sjst.rms.ls.common.cloud.request.stock;

import lombok.Data;

/**
 * 库存交易(扣减、回退）请求条目
 *
 */
@Data
public class StockTradeItemTO {

    /** 商品实体id */
    private Long itemId;

    /** 商品类型 */
    private Integer itemType;

    /** 商品数量 */
    private Long num;

    /** 渠道编码 */
    private Integer channelCode;

    /** 渠道商品id */
    private Long onlineSalesId;
}
