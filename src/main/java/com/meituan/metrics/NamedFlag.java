/*
 * Pairs a name fixed at construction with a boolean flag that starts false and can be set freely.
 */
package com.meituan.metrics;

/**
 * 带名字的标志位，包了一个未同步的标志位
 */

public class NamedFlag {

    boolean enabled = false;

    private String name;

    public NamedFlag(String name) {
        this.name = name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }
}
