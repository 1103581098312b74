package com.sankuai.sjst.rms.saleplan.core.cashier.repository.model;

import com.sankuai.sjst.rms.saleplan.core.common.enums.TradeOperateTypeEnum;
import lombok.Data;

/**
 * 外卖交易单品
 *
 */
@Data
public class WmTradeItem {
    /**
     * 交易sku
     */
    public Long itemId;
    /**
     * 商品类型
     */
    public Integer itemType;
    /**
     * 销售渠道
     */
    public Integer channelCode;

    /**
     * 渠道商品id
     */
    public Long onlineSalesId;

    /**
     * 操作类型
     */
    public TradeOperateTypeEnum operateTypeEnum;
    /**
     * 数量
     */
    public Long num;

}
