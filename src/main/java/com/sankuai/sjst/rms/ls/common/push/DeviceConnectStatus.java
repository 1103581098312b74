/*
 * Number of devices connected for one poiId, device type and appCode.
 */
package com.sankuai.sjst.rms.ls.common.push;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
public class DeviceConnectStatus {

    int poiId;

    int deviceType;

    int appCode;

    int connectedCount;

}
