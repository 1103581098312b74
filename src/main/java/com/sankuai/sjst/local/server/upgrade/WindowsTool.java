/*
 * Singleton that exposes native Windows queries from the ls_jni library. The static block loads
 * the library once at class initialisation, and only on Windows. Each public method returns null
 * or 0 when the library is not loaded or the native call fails, so callers must treat those values
 * as "unavailable".
 */
package com.sankuai.sjst.local.server.upgrade;

import com.sankuai.sjst.local.server.utils.JniUtil;
import com.sankuai.sjst.local.server.utils.PlatformUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * windows JNI 调用
 **/
public class WindowsTool {

    private static final Logger log = LoggerFactory.getLogger(WindowsTool.class);

    private static final WindowsTool INSTANCE = new WindowsTool();

    /**
     * False unless loadLib succeeded on Windows, and never changed after the static block.
     */
    private static boolean jniOk;

    static {
        if (PlatformUtils.isWindows()) {
            // 加载 upgrade 目录下的 ls_jni 库
            jniOk = JniUtil.loadLib("upgrade","ls_jni");
        }
    }

    /**
     * ExeUpgrade uses this result as the path of the running executable; null makes it record a
     * failure.
     */
    public String getModuleFileName() {
        if (!jniOk) {
            return null;
        }
        try {
            return jniGetModuleFileName();
        } catch (Exception | LinkageError e) {
            log.error("getModuleFileName fail", e);
            return null;
        }
    }

    private static native String jniGetModuleFileName();

    public String getCommandLine() {
        if (!jniOk) {
            return null;
        }
        try {
            return jniGetCommandLine();
        } catch (Exception | LinkageError e) {
            log.error("getCommandLine fail", e);
            return null;
        }
    }

    /**
     * A return of 0 here cannot be told apart from a genuine zero reading.
     */
    public long getTotalMemory() {
        if (!jniOk) {
            return 0;
        }
        try {
            return jniGetTotalMemory();
        } catch (Exception | LinkageError e) {
            log.error("getTotalMemory fail", e);
            return 0;
        }
    }

    public long getFreeMemory() {
        if (!jniOk) {
            return 0;
        }
        try {
            return jniGetFreeMemory();
        } catch (Exception | LinkageError e) {
            log.error("getFreeMemory fail", e);
            return 0;
        }
    }

    private static native String jniGetCommandLine();

    private static native long jniGetTotalMemory();

    private static native long jniGetFreeMemory();

    public static WindowsTool getInstance() {
        return INSTANCE;
    }
}
