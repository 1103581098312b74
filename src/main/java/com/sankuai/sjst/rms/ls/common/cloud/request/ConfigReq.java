/*
 * Carries a string-to-string modules map, which the constructor starts empty rather than null.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

@Data
public class ConfigReq {
    Map<String ,String> modules;
    public ConfigReq(){
        this.modules = new HashMap<>();
    }
}
