/*
 * Lombok builder event that names the configuration module that changed.
 */
package com.sankuai.sjst.rms.ls.config.event;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ConfigChangedEvent {

    private String module;

}
