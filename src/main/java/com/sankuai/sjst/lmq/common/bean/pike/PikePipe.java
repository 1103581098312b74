/*
 * Lombok-generated data holder with getters, setters, equals and toString identifying one endpoint
 * by store, device, app code, app name and identity.
 */
package com.sankuai.sjst.lmq.common.bean.pike;

import lombok.Data;

/**
 * @Description 一个端的标识
 */
@Data
public class PikePipe {

    private int poiId;

    private int deviceId;

    private int appCode;

    private String appName;

    private String identity;
}
