/*
 * Null-tolerant helpers for object comparison, collection and map emptiness, thread-pool and
 * socket liveness checks, a sleep that swallows errors, host OS detection, and mapping a
 * DriverStatus to a JobStatus.
 */
package com.sankuai.erp.core.utils;

import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.net.Socket;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

public class CommonUtils2 {

    private static final Logger2 LOG = LoggerFactory2.getLogger("CommonUtils");

    /**
     * 判断两个对象是否相等, 控制空指针
     *
     */
    public static boolean equalsSafe(Object a, Object b) {
        // Delegates to a.equals, so b's own equals is never called; two nulls count as equal.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * 判断两个对象是否不相等, 控制空指针
     *
     */
    public static boolean notEqualsSafe(Object a, Object b) {
        return !(equalsSafe(a, b));
    }

    /**
     * 判断有空或空列表
     *
     */
    @Deprecated
    public static boolean anyEmpty(Collection source, Collection... collections) {

        // Returns true if source or any of the varargs collections is null or empty; with no
        // varargs, only source is checked.
        if (source == null || source.isEmpty()) {
            return true;
        }
        for (Collection collection : collections) {
            if (collection == null || collection.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断容器是否为null/空
     *
     */
    public static boolean isMapEmpty(Map container) {
        return container == null || container.isEmpty();
    }

    /**
     * 静默等待
     *
     */
    public static void quietSleep2(long millis) {

        if (millis <= 0) {
            return;
        }
        // Any exception, including an interrupt, is logged and not rethrown, so the caller cannot
        // tell the sleep was cut short.
        try {
            Thread.sleep(millis);
        } catch (Exception ex) {
            LOG.error("quietSleep() -> exception");
        }

    }

    /**
     * 判断任务线程池是否有效
     *
     */
    public static boolean isExecutorActive(ThreadPoolExecutor executorService) {

        // Null, shut down, terminating or terminated pools all count as inactive.
        return executorService != null && !executorService.isShutdown()
                && !executorService.isTerminating() && !executorService.isTerminated();
    }

    /**
     * 判断线程池是否有效
     *
     */
    public static boolean isServiceActive(ExecutorService executorService) {

        return executorService != null && !executorService.isShutdown()
                && !executorService.isTerminated();
    }

    /**
     * Convert driver status to job status.
     *
     */
    public static JobStatus toJobStatus(DriverStatus driverStatus) {

        JobStatus status;

        // Only three statuses map to matching job statuses, and every other value becomes FAULT. A
        // null driverStatus makes the switch throw NullPointerException.
        switch (driverStatus) {
            case OPEN_BOX:
                status = JobStatus.OPEN_BOX;
                break;
            case MISS_PAPER:
                status = JobStatus.MISS_PAPER;
                break;
            case CUT_ERROR:
                status = JobStatus.CUT_ERROR;
                break;
            default:
                status = JobStatus.FAULT;
        }

        return status;
    }

    /**
     * 判断socket是否已连接
     *
     */
    public static boolean isSocketConnected(Socket socket) {
        // All checks must pass, so a socket that connected once but was later closed, or shut down
        // in either direction, reports false.
        if (socket == null) {
            return false;
        }
        if (socket.isClosed()) {
            return false;
        }
        if (!socket.isConnected()) {
            return false;
        }
        if (socket.isInputShutdown()) {
            return false;
        }
        if (socket.isOutputShutdown()) {
            return false;
        }
        return true;
    }

    public static boolean isMacOs() {
        // A missing os.name yields an empty string and therefore false; the lowercase test matches
        // any name that contains mac.
        String os = System.getProperty("os.name", "");
        return os.toLowerCase().contains("mac");
    }

}
