/*
 * Holds the operator, device id and device type shared by every KDS event subclass.
 */
package com.sankuai.sjst.rms.ls.kds.event;

import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public abstract class KdsEvent {

    protected Integer operatorId;

    protected Integer deviceId;

    protected DeviceType deviceType;
}
