/*
 * Collects HTTP log fragments per thread and prints them as one LogHelper.info entry on flush. In
 * normal mode, fragments go to a thread-local list that flush prints and clears on the calling
 * thread. In deferred mode, which is set per thread, both appending and printing are queued to a
 * background executor that keeps the lists in pendingLogs, keyed by the caller's thread id. flush
 * and reset both end deferred mode for the calling thread, so setDeferred(true) is needed again
 * before the next deferred batch.
 */
package com.sankuai.ng.common.network.log;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.threadpool.ThreadPools;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;

/**
 * http日志输出器
 *
 */
public final class HttpLogPrinter {
    private final static String LOG_TAG = "HTTP|HttpLogPrinter";
    private static ScheduledExecutorService executor = ThreadPools.newSingleThreadExecutor(LOG_TAG);

    private static ThreadLocal<ArrayList<Object>> threadBuffer = new ThreadLocal<ArrayList<Object>>() {
        @Override
        protected ArrayList<Object> initialValue() {
            return new ArrayList<>();
        }
    };
    /**
     * Touched only inside tasks submitted to executor, so it needs no lock as long as that
     * executor runs tasks one at a time.
     */
    private static HashMap<Long, ArrayList<Object>> pendingLogs = new HashMap<>();

    private static ThreadLocal<Boolean> deferredFlag = new ThreadLocal<Boolean>() {
        @Override
        protected Boolean initialValue() {
            return false;
        }
    };

    private static boolean enabled = false;

    /**
     * 禁止实例化
     */
    private HttpLogPrinter() {}

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        HttpLogPrinter.enabled = enabled;
    }

    /**
     * 设置日志输出延迟, 即不会立即输出到log buffer中, 会维护一个cache, 调用flush()时输出cache中的日志
     */
    public static void setDeferred(boolean delay) {
        deferredFlag.set(delay);
    }

    /**
     * 拼装待打印的log内容至log buffer
     */
    public static void log(Object... logs) {
        if (deferredFlag.get()) {
            appendAsync(logs);
        }else {
            appendToBuffer(logs);
        }
    }

    /**
     * 输出log buffer中的全部内容
     */
    public static void flush() {
        if (deferredFlag.get()) {
            printAsync();
        }else {
            printBuffer();
        }
    }

    /**
     * 重置当前log输出器状态：延迟模式下切换回正常非延迟模式，否则清除log buffer中的内容，不会进行log输出
     */
    public static void reset() {
        // In deferred mode, reset only leaves deferred mode: fragments queued in pendingLogs stay
        // there and are neither printed nor cleared.
        if (deferredFlag.get()) {
            disableDeferred();
        }else {
            clearBuffer();
        }
    }

    private static void disableDeferred() {
        deferredFlag.set(false);
    }

    private static void clearBuffer() {
        threadBuffer.remove();
        threadBuffer.set(new ArrayList<>());
    }

    private static void appendToBuffer(Object... logs) {
        // A null or empty argument adds nothing, not even the newline.
        if (logs == null || logs.length == 0) {
            return;
        }
        ArrayList<Object> buffer = threadBuffer.get();
        // Each call's fragments are preceded by a newline, so separate log calls appear on
        // separate lines in the printed entry.
        buffer.add("\n");
        for (Object e : logs) {
            threadBuffer.get().add(e);
        }

    }

    private static void appendAsync(Object... logs) {
        final long threadId = Thread.currentThread().getId();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ArrayList<Object> buffer = pendingLogs.get(threadId);
                if (buffer == null) {
                    buffer = new ArrayList<>();
                    pendingLogs.put(threadId, buffer);
                }

                buffer.add("\n"); // 添加换行

                // The task captures the logs array, and its elements are copied in only when the
                // task runs.
                buffer.addAll(Arrays.asList(logs));
                pendingLogs.put(threadId, buffer);
            }
        });
    }

    private static void printBuffer() {
        ArrayList<Object> buffer = threadBuffer.get();
        if (!CollectionUtils.isEmpty((Collection) buffer)) {
            LogHelper.info(LOG_TAG, buffer.toArray());
        }
        clearBuffer();
    }

    private static void printAsync() {
        final long threadId = Thread.currentThread().getId();
        // Deferred mode is switched off on the calling thread right away, before the print task
        // runs.
        disableDeferred();

        executor.execute(new Runnable() {
            @Override
            public void run() {
                ArrayList<Object> buffer = pendingLogs.get(threadId);
                // With nothing queued for the thread, the task returns without printing. Otherwise
                // the list is printed and then removed, so the next deferred batch starts empty.
                if (CollectionUtils.isEmpty((Collection) buffer)) {
                    return;
                }
                LogHelper.info(LOG_TAG, buffer.toArray());
                pendingLogs.remove(threadId);

            }
        });
    }
}
