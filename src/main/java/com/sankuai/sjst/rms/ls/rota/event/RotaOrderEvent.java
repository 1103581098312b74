/*
 * Data carrier that pairs an order id with the type and numeric id of the device it came from;
 * Lombok generates the accessors, builder and constructors.
 */
package com.sankuai.sjst.rms.ls.rota.event;

import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 班次订单事件
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class RotaOrderEvent {
    public String orderId;

    public DeviceType deviceType;

    public int deviceId;
}
