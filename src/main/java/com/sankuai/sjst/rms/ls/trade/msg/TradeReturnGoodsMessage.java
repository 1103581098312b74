package com.sankuai.sjst.rms.ls.trade.msg;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 商品退货消息体
 *
 */
@Data
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class TradeReturnGoodsMessage {

    /**
     * 商品ID
     */
    private String itemNo;

    /**
     * 退货数量
     */
    private Double returnCount;

    /**
     * 破损数量
     */
    private Double breakCount;
}
