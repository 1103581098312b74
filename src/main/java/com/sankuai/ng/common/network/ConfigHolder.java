/*
 * Mutable holder for one public string value, with no synchronization.
 */
package com.sankuai.ng.common.network;

public class ConfigHolder {
    public String value;
}
