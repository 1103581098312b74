/*
 * Throttled JVM snapshot provider for the monitor's quick sampling pass. sampling takes a snapshot
 * at most once per 20,000 ms, through a JvmInfoLogTask whose log hook writes the elapsed time and
 * the snapshot as JSON.
 */
package com.sankuai.sjst.rms.ls.common.polling;

import com.google.gson.Gson;
import com.sankuai.ng.business.common.monitor.runtime.impl.IQuickSamplingProvider;
import com.sankuai.sjst.local.server.jvm.JvmInfo;
import com.sankuai.sjst.local.server.jvm.JvmInfoLogTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * jvm监控，快速采样模式
 * </p>
 *
 */
public class JvmQuickSamplingProvider implements IQuickSamplingProvider {

    /** 采样间隔，单位：毫秒 */
    private static final long SAMPLE_RATE = 20000L;
    private static final Logger log = LoggerFactory.getLogger(JvmQuickSamplingProvider.class);
    private final Gson gson = new Gson();
    /**
     * Zero means no sample has run yet; otherwise this holds the nanoTime at which the last sample
     * started.
     */
    private long sampleTime = 0;
    /** 获取JVM运行时情况 */
    private final JvmInfoLogTask jvmInfoLogTask = new JvmInfoLogTask(0) {
        @Override
        protected void jvmInfoToLog(JvmInfo jvmInfo) {
            // sampleTime is set just before getJvmInfo, so this measures time since the current
            // sample began.
            long useTime = (System.nanoTime() - sampleTime);
            log.info("useTime={}毫秒 jvmInfo={}", (double) (useTime) / 1000000, gson.toJson(jvmInfo));
        }
    };

    @Override
    public JvmInfo getJvmInfo(){
        return jvmInfoLogTask.doAction();
    }

    @Override
    public void sampling() {
        try {
            long start = System.nanoTime();
            // Example: the first call at time t samples, a call 15,000 ms later is skipped, and a
            // call 20,000 ms after t samples again.
            if(sampleTime == 0 || ((start - sampleTime) / 1000000 >= SAMPLE_RATE)){
                sampleTime = start;
                getJvmInfo();
            }
        } catch (Exception e) {
            log.error("sampling fail",e);
        }
    }
}
