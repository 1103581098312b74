/*
 * Abstract on/off switch, key and version that concrete push options supply.
 */
package com.sankuai.ng.common.push;

public abstract class PushOptions {

    /**
     * 是否开启
     */
    public abstract boolean isEnabled();

    public abstract String getKey();

    public abstract int getVersion();
}
