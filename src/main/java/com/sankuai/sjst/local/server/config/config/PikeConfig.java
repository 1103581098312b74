/*
 * Maps each environment to a pike business ID string, through Lombok accessors.
 */
package com.sankuai.sjst.local.server.config.config;

import com.sankuai.sjst.local.server.config.context.constants.Env;
import lombok.Data;

import java.util.Map;

@Data
public class PikeConfig {
    Map<Env, String> businessId;
}
