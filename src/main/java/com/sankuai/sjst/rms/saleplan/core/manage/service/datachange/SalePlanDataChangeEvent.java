/*
 * Lombok-generated mutable data holder for one sale plan change, posted in lists through
 * postSalePlanChangeEvent.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.service.datachange;

import lombok.Data;

/**
 * 数据变化事件
 */
@Data
public class SalePlanDataChangeEvent {
    private Long planId;
    private Long itemId;
    private Integer itemType;
    private Integer channelCode;
    private Long onlineSalesId;
}
