/*
 * Type tag interface whose implementations report one of three type constants.
 */
package com.sankuai.xm.login.plugins;

public interface Plugin2 {
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;
    public static final int TYPE_THIRD = 2;

    int getType();
}
