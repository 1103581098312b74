/*
 * Carries config items as one raw String with Lombok accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class ConfigResp {
    String items;
}
