/*
 * Request carrying the config keys to query. The list reference is stored as given and returned as
 * is, so later changes the caller makes to that list show through.
 */
package com.sankuai.ng.account.waiter.to;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class QueryConfigsRequest {

    private final List<String> configKeys;

    public QueryConfigsRequest(List<String> configKeys) {
        this.configKeys = configKeys;
    }

    public List<String> getConfigKeys() {
        return configKeys;
    }

}
