/*
 * Event holding a device id and type, with Lombok accessors and a builder.
 */
package com.sankuai.sjst.rms.ls.common.event;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class DeviceDeleteEvent {

    private Integer deviceId;
    private Integer deviceType;
}
