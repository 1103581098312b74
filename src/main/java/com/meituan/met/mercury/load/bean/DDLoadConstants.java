/*
 * Cache time limits, in milliseconds.
 */
package com.meituan.met.mercury.load.bean;

public class DDLoadConstants {
    public static final long CACHE_INVALID_TIME = 12096_00_000;//默认缓存过期时间，14天
    /**
     * The product is computed in int as 43,200,000, well within range, before being widened to
     * long.
     */
    public static final long CACHE_MULTIPLE_PROCESS_PROCTECT_TIME = 60_000 * 60 * 12;//在各进程之间进行load时，设置一个12小时的缓存保护。则最大延时12小时。
}
