/*
 * Millisecond wall-clock time source for task deadlines, read through System.currentTimeMillis().
 */
package com.sankuai.xm.login.net.taskqueue;

public class Clock {
    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
