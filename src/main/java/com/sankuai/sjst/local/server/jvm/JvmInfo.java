package com.sankuai.sjst.local.server.jvm;

import lombok.Data;

/**
 * JVM运行信息快照,内存单位字节,时间单位毫秒
 */
@Data
public class JvmInfo {
    /** 平台: 1 JVM, 2 Android */
    private int platform;
    private long freeMemory;
    private long totalMemory;
    private long maxMemory;
    private long edenMemory;
    private long survivorMemory;
    private long oldGenMemory;
    private long codeCacheMemory;
    /** 持久代(JDK8起为Metaspace)已用内存 */
    private long permMemory;
    private int threadCount;
    private int activeThreadCount;
    private long loadedClassCount;
    private long gcCount;
    private long gcTime;
    private long fullGcCount;
    private long fullGcTime;
    private int deadLockCount;
}
