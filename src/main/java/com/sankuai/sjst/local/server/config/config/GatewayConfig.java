/*
 * Gateway settings: a domain for each environment, a path and a shark ID, with the base domain
 * picked for the running environment.
 */
package com.sankuai.sjst.local.server.config.config;

import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.config.context.constants.Env;
import lombok.Data;

import java.util.Map;

@Data
public class GatewayConfig {
    Map<Env, String> domain;
    String path;
    Integer sharkId;

    /**
     * Returns null when domain has no entry for the current environment.
     */
    public String getBaseDomain() {
        return domain.get(HostContext.getAppEnv().getEnv());
    }
}
