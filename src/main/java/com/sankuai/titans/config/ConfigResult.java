/*
 * Immutable pair of a Horn update's success flag and content. ConfigManager stores one per key so
 * that listeners registering later can be given the last result.
 */
package com.sankuai.titans.config;

public class ConfigResult {

    public ConfigResult(boolean success, String content) {
        this.success = success;
        this.content = content;
    }

    private final boolean success;
    private final String content;

    public boolean getSuccess() {
        return success;
    }

    public String getContent() {
        return content;
    }
}
