/*
 * Declares paired setters and getters for cache, debug and offline on/off flags.
 */
package com.sankuai.titans.base;

public interface ToggleSettings {
    void setCacheEnabled(boolean enabled);
    boolean isCacheEnabled();
    void setDebugEnabled(boolean enabled);
    boolean isDebugEnabled();
    void setOfflineEnabled(boolean enabled);
    boolean isOfflineEnabled();
}
