/*
 * Builder-built event carrying a device id, the linked KDS device id, and the reverse-connect
 * operation type.
 */
package com.sankuai.sjst.rms.ls.common.event;

import com.sankuai.sjst.rms.ls.common.constant.ReverseConnectDeviceType;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class KDSTVConnectEvent {

    private Integer deviceId;

    //关联的KDS id
    private Integer kdsDeviceId;

    private ReverseConnectDeviceType operateType;
}
