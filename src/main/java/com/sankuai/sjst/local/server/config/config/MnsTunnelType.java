/*
 * Lists the two tunnel types that MnsConfig.tunnelType can take: PIKE and SHARK.
 */
package com.sankuai.sjst.local.server.config.config;

public enum MnsTunnelType {
    PIKE,
    SHARK
}
