/*
 * Lombok data holder for a device's type, ids, IP address, account and name; every field can be
 * null.
 */
package com.sankuai.sjst.rms.ls.login.to;

import lombok.Data;

@Data
public class DeviceTO {

    private Integer deviceType;
    private Integer masterDeviceId;
    private Integer deviceId;
    private String unionId;
    private String ipAddress;
    private Integer accountId;
    private String accountName;
    private String name;
}
