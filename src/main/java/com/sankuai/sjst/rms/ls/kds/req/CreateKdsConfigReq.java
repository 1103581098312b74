/*
 * Pairs a device ID with a default KDS configuration given as a string.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import lombok.Data;

@Data
public class CreateKdsConfigReq {

    private Integer deviceId;

    private String defaultKdsConfig;
}
