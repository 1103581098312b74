package com.sankuai.sjst.local.server.utils;

/**
 * Entry to the sampling profiler; the work is done by the ProfileProcess set here. Without one,
 * nothing is profiled.
 */
public class ProfileUtil {

    private static volatile ProfileProcess profileProcess;

    public interface ProfileProcess {

        boolean needProfile(String key, boolean force);

        <T> T profile(JoinPoint<T> point, String key, int interval, boolean asyncDump, boolean force) throws Throwable;

        void close();
    }

    /**
     * Replaces the process; the one it replaces is closed.
     */
    public static synchronized void setProfileProcess(ProfileProcess process) {
        ProfileProcess old = profileProcess;
        profileProcess = process;
        if (old != null && old != process) {
            old.close();
        }
    }

    public static boolean needProfile(String key, boolean force) {
        ProfileProcess process = profileProcess;
        return process != null && process.needProfile(key, force);
    }

    /**
     * Runs point under the profiler (directly when no process is set). What point throws comes
     * out unchecked, see toRuntimeException.
     */
    public static <T> T profile(JoinPoint<T> point, String key, int interval, boolean asyncDump, boolean force) {
        ProfileProcess process = profileProcess;
        try {
            return process == null ? point.proceed() : process.profile(point, key, interval, asyncDump, force);
        } catch (Throwable e) {
            throw toRuntimeException(e);
        }
    }

    /**
     * A RuntimeException is returned as it is and an Error is thrown as it is; anything else is
     * wrapped.
     */
    public static RuntimeException toRuntimeException(Throwable e) {
        if (e instanceof RuntimeException) {
            return (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        return new RuntimeException(e);
    }
}
