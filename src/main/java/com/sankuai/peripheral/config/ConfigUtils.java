/*
 * Final class that cannot be instantiated and has no members.
 */
package com.sankuai.peripheral.config;

public final class ConfigUtils {

    private ConfigUtils() {
    }

}
