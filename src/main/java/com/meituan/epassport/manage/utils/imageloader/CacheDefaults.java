/*
 * Default cache limits for ImageConfig.Builder2, both 250 MiB, plus an empty-text constant.
 */
package com.meituan.epassport.manage.utils.imageloader;

public class CacheDefaults {
    /**
     * 缓存默认空字段
     */
    public static final String EMPTY_TEXT =  "";
    /**
     * 缓存初始化内存的大小
     */
    public static final int DEFAULT_MEMORY_CACHE_SIZE =  250*1024*1024;
    /**
     * 缓存初始化磁盘的大小
     */
    public static final int DEFAULT_DISK_CACHE_SIZE =  250*1024*1024;
}
