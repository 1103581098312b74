/*
 * Wraps the app list that CacheManager serializes to JSON as a single object; the no-argument
 * constructor leaves apps null, while the list constructor keeps the given list reference as it
 * is.
 */
package com.sankuai.sjst.local.server.thirdparty.store.domain;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.beans.ConstructorProperties;
import java.util.List;

@Data
@Builder
@NoArgsConstructor
public class ThirdPartyPO {

    private List<ThirdPartyApp> apps;

    @ConstructorProperties({"apps"})
    public ThirdPartyPO(List<ThirdPartyApp> apps) {
        this.apps = apps;
    }

    public static ThirdPartyPO.ThirdPartyPOBuilder builder() {
        return new ThirdPartyPO.ThirdPartyPOBuilder();
    }
}
