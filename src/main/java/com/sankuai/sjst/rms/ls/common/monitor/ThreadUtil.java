/*
 * Declares a static thread-dump method whose body performs no action.
 */
package com.sankuai.sjst.rms.ls.common.monitor;

public class ThreadUtil {

    public static void printlnThreadDump() {
    }
}
