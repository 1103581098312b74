/*
 * Lombok data holder linking an item id to its link switch state, channel code and online sales
 * platform id.
 */
package com.sankuai.sjst.rms.saleplan.core.cashier.model;

import lombok.Data;

@Data
public class WmItemConfigRule {

    private Long itemId;

    /**
     * 连锁开关状态
     */
    private Integer wmLinkSwitch;

    /**
     * 渠道编码
     */
    private Integer channelCode;

    /**
     * 外卖2.0平台
     */
    private Long onlineSalesId;
}
