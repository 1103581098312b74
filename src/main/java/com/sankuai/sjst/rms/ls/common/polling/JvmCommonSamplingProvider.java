/*
 * Takes a JVM snapshot on each regular sampling pass and hands it to MonitorRuntimeProcessor as a
 * flat map of custom fields. sampling times the snapshot call, and getMap turns the snapshot plus
 * the elapsed run time into 18 named entries.
 */
package com.sankuai.sjst.rms.ls.common.polling;

import com.sankuai.ng.business.common.monitor.runtime.MonitorRuntimeProcessor;
import com.sankuai.ng.business.common.monitor.runtime.impl.ICommonSamplingProvider;
import com.sankuai.sjst.local.server.jvm.JvmInfo;
import com.sankuai.sjst.local.server.jvm.JvmTool;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * jvm监控，共性
 * </p>
 *
 */
public class JvmCommonSamplingProvider implements ICommonSamplingProvider {

    private static final Logger log = LoggerFactory.getLogger(JvmCommonSamplingProvider.class);

    /** 程序开始的时间 */
    private final long startTime = System.nanoTime();

    public JvmInfo getJvmInfo(){
        return JvmTool.getJvmInfo(7);
    }

    @Override
    public void sampling() {
        try {
            long start = System.nanoTime();
            JvmInfo jvmInfo = getJvmInfo();
            long end = System.nanoTime();
            // Nanoseconds are divided by 1,000,000 as a double, so 2,500,000 ns logs 2.5.
            log.info("getJvmInfo useTime={}毫秒",(double)(end-start)/1000000);
            // A null snapshot adds no custom data for that pass. runTime uses integer division, so
            // 1,999,999 ns becomes 1 ms.
            if(jvmInfo != null){
                // 获取程序运行时间，单位：毫秒
                long runTime = (end - startTime)/1000000;
                // 添加自定义数据
                MonitorRuntimeProcessor.getInstance().addCustomData(getMap(jvmInfo, runTime));
            }
        } catch (Exception e) {
            // The exception is logged and does not reach the caller.
            log.error("sampling fail",e);
        }
    }

    /**
     * Reads only its arguments; the map is sized at 64 to hold the 18 entries.
     */
    Map<String,Object> getMap(JvmInfo jvmInfo, long runTime){
        // 放入自定义字段参数
        Map<String,Object> map = new HashMap<>(64);
        // 平台
        map.put("platform", jvmInfo.getPlatform());
        // 剩余内存
        map.put("jvm_memory_free", jvmInfo.getFreeMemory());
        // 暂用内存
        map.put("jvm_memory_total", jvmInfo.getTotalMemory());
        // 最大可用内存
        map.put("jvm_memory_heap_max", jvmInfo.getMaxMemory());
        // Eden区已用内存
        map.put("jvm_memory_eden_used", jvmInfo.getEdenMemory());
        // Survivor区已用内存
        map.put("jvm_memory_survivor_used", jvmInfo.getSurvivorMemory());
        // 老年代已用的内存
        map.put("jvm_memory_oldgen_used", jvmInfo.getOldGenMemory());
        // CodeCache区已用内存
        map.put("jvm_memory_codeCache_used", jvmInfo.getCodeCacheMemory());
        // 持久代已用的内存
        map.put("jvm_memory_perm_used", jvmInfo.getPermMemory());
        // 当前线程数目
        map.put("jvm_thread_count", jvmInfo.getThreadCount());
        // 当前活动线程数目
        map.put("jvm_thread_runnable_count", jvmInfo.getActiveThreadCount());
        // 类加载器信息,总的加载数量
        map.put("jvm_classloading_loaded_count", jvmInfo.getLoadedClassCount());
        //垃圾回收次数
        map.put("jvm_gc_count", jvmInfo.getGcCount());
        //垃圾回收总耗时
        map.put("jvm_gc_time", jvmInfo.getGcTime());
        //fullGc次数
        map.put("jvm_fullgc_count", jvmInfo.getFullGcCount());
        //fullGc耗时
        map.put("jvm_fullgc_time", jvmInfo.getFullGcTime());
        //死锁线程数
        map.put("jvm_thread_deadlock_count", jvmInfo.getDeadLockCount());
        // 程序运行时间，单位：毫秒(只能统计本次运行和采样的累计时间，重启服务不会累积时间)
        map.put("jvm_run_time", runTime);
        return map;
    }

}
