/*
 * Immutable pair of module and config item key; @Data yields getters, equality and toString, but
 * no setters since both fields are final.
 */
package com.sankuai.sjst.rms.ls.app.config.event;

import lombok.Data;

@Data
public class AppConfigBakEvent {
    private final String module;
    private final String configItemKey;

    public AppConfigBakEvent(String module, String configItemKey){
        this.module = module;
        this.configItemKey = configItemKey;
    }
}
