package com.sankuai.sjst.local.server.jvm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 采集一次JVM信息并输出日志;子类可改写输出方式
 */
public class JvmInfoLogTask implements Runnable {

    private static final Logger log = LoggerFactory.getLogger(JvmInfoLogTask.class);

    /** 执行间隔,单位毫秒;0表示只按需调用 */
    private final long period;

    public JvmInfoLogTask(long period) {
        this.period = period;
    }

    public long getPeriod() {
        return period;
    }

    /**
     * 采集并输出,返回本次采集的信息
     */
    public JvmInfo doAction() {
        JvmInfo jvmInfo = JvmTool.getJvmInfo();
        jvmInfoToLog(jvmInfo);
        return jvmInfo;
    }

    @Override
    public void run() {
        try {
            doAction();
        } catch (Throwable e) {
            log.error("jvm info log fail", e);
        }
    }

    protected void jvmInfoToLog(JvmInfo jvmInfo) {
        log.info("jvmInfo={}", jvmInfo);
    }
}
