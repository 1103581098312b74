package com.sankuai.sjst.rms.ls.trade.event;

import java.util.List;

import lombok.Data;

/**
 * 统一线上订单事件
 */
@Data
public class UnifiedTradeOrderEvent {
    /**
     * 订单ID
     */
    private List<Long> ids;
    /**
     * 能力名称枚举string {@link com.sankuai.sjst.rms.ls.trade.model.AbilityNameEnum}
     */
    private String abilityName;
}
