/*
 * Groups the MNS settings: tunnel type, message handler mapping, log name, and the cloud, pike and
 * shark sub-configurations.
 */
package com.sankuai.sjst.local.server.config.config;

import lombok.Data;

import java.util.Map;

@Data
public class MnsConfig {
    MnsTunnelType tunnelType;
    Map<String, String> msgHandler;
    String logName;
    MnsCloudConfig cloud;
    PikeConfig pike;
    SharkConfig shark;
}
