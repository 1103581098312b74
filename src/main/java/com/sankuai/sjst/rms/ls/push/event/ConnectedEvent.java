/*
 * Carries the id and type of a connected device, and is built through Lombok.
 */
package com.sankuai.sjst.rms.ls.push.event;

import lombok.Builder;
import lombok.Data;

/**
 * ConnectedEvent 设备连接事件
 *
 */
@Data
@Builder
public class ConnectedEvent {

    private Integer deviceId;

    private Integer deviceType;
}
