/*
 * Contract for string configuration: set values at a cache level, read them with or without a
 * fallback, and remove them. LEVEL_MEMORY and LEVEL_DISK are the levels.
 */
package com.sankuai.base.iservices;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IConfigManager {

    void setProperty(String key, String value);

    void setPropertyWithType(String key, String value, @CacheLevel int type);

    String getProperty(String key);

    String getPropertyOrDefault(String key, String defaultValue);

    void removeProperty(String key);

    @Retention(RetentionPolicy.SOURCE)
    public @interface CacheLevel {
    }

    int LEVEL_MEMORY = 0;
    int LEVEL_DISK = 1;
}
