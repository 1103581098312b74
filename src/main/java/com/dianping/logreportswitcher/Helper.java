/*
 * Uninstantiable final class with only a private constructor and no other members.
 */
package com.dianping.logreportswitcher;

public final class Helper {

    /**
     * 私有化构造函数
     */
    private Helper() {
    }
}
