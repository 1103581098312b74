/*
 * Describes one KDS device configuration by device id, name, config category and device type.
 */
package com.sankuai.sjst.rms.ls.kds.to;

import lombok.Data;

/**
 * @Description: kds配置
 */
@Data
public class CommonConfigTO {

    private Integer deviceId;

    private String name;

    private Integer kdsConfigCategory;

    private Integer deviceType;
}
