package com.sankuai.ng.business.onlineorder.vo;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 全渠道接单配置：是否自动接单、接单后是否自动下单到后厨、是否立即通知后厨，以及预订单提前通知后厨的秒数。
 * notifyKitchenTime only counts when autoPlaceOrder is on and immediateNotify is off.
 */
@Getter
@Builder
@ToString
@EqualsAndHashCode
public class OnlineOrderConfigVO {

    private boolean autoAccept;

    private boolean autoPlaceOrder;

    private boolean immediateNotify;

    private int notifyKitchenTime;
}
