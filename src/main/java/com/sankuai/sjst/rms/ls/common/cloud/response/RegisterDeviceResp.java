/*
 * Response carrying one device id, built through the Lombok-generated builder.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Builder;
import lombok.Data;

/**
 * @description: RegisterDeviceResp
 */
@Data
@Builder
public class RegisterDeviceResp {
    private Integer deviceId;
}
