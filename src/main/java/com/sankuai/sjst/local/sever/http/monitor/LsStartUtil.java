/*
 * Records one startup result as a JSON file named ls.start under the host file path. A result is
 * written only when no earlier file exists and a file lock can be taken. The lock is held until
 * the write ends, which happens either inline or on the shared thread pool.
 */
package com.sankuai.sjst.local.sever.http.monitor;

import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.FileLockUtil;
import com.sankuai.sjst.local.server.utils.FileUtils;
import com.sankuai.sjst.local.server.utils.ThreadUtil;

import java.io.File;
import java.nio.channels.FileLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ls启动日志工具类
 */
public class LsStartUtil {

    private static Logger log = LoggerFactory.getLogger(LsStartUtil.class);
    private static final String LS_START_FILE = "ls.start";

    /**
     * getResultFilePath
     *
     * @return String String
     */
    public static String getResultFilePath() {
        // With a host file path of /data and '/' as separator this yields /data/ls.start.
        return String.format("%s%s%s", HostContext.getFilePath(), File.separatorChar, LS_START_FILE);
    }

    /**
     * writeFile
     *
     * @param lsStartInfo LsStartInfo
     * @param async       boolean
     */
    public static void writeFile(final LsStartInfo lsStartInfo, boolean async) {
        try {
            String resultFilePath = LsStartUtil.getResultFilePath();
            final File file = new File(resultFilePath);
            // An existing file means an earlier result is still waiting, so this run's result is
            // dropped rather than overwriting it.
            if (file.exists()) {
                log.info("存在上一次启动结果未上报，忽略本次启动结果，启动trace={}", HostContext.getLsStartTraceId());
                return;
            }

            final FileLock lock = FileLockUtil.lockFile(resultFilePath);
            if (lock == null) {
                log.info("未获取当前文件锁 {}，忽略本次启动结果，启动trace={}", resultFilePath, HostContext.getLsStartTraceId());
                return;
            }

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        FileUtils.write(file, lsStartInfo.serialize());
                    } catch (Exception e) {
                        log.error("记录ls启动结果失败，启动trace={}", HostContext.getLsStartTraceId(), e);
                    } finally {
                        // Releasing in finally frees the lock even when the write fails; in async
                        // mode the lock stays held until the pool task runs.
                        FileLockUtil.release(lock);
                    }
                }
            };

            if (async) {
                ThreadUtil.getThreadPool().submit(runnable);
            } else {
                runnable.run();
            }
        } catch (Throwable th) {
            log.error("记录ls启动结果失败，启动trace={}", HostContext.getLsStartTraceId(), th);
        }

    }
}
