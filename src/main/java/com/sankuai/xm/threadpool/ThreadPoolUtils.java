/*
 * Has no members, and its private constructor prevents instantiation.
 */
package com.sankuai.xm.threadpool;

/**
 * 线程池工具类.
 */
public final class ThreadPoolUtils {

    private ThreadPoolUtils() {
    }

}
