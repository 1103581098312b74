/*
 * Settings that CommonCache.registerCache reads when building a Guava cache, with times in
 * milliseconds.
 */
package com.sankuai.sjst.rms.ls.common.cache;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class CacheConfig {

    /**
     * Zero turns access expiry off, because registerCache applies only values above zero.
     */
    private long expireAfterAccess = 0;
    private long expireAfterWrite = 0;
    private int maxSize = 100;
    private List<String> includeParamters = new ArrayList<>();
    private List<String> excludeParamters = new ArrayList<>();
    private List<String> includeHeaders = new ArrayList<>();

}
