/*
 * Device description for registration, with model, OS details, serial and union id, assembled
 * through the Lombok builder.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class RegisterDeviceReq {

    private String model;

    private String os;

    private Integer osType;

    private String sn;

    private String unionId;

}
