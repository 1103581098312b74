/*
 * Holds the remote debug level and port in volatile static fields so a value set on one thread is
 * visible to others; the level starts at DISABLE's value and the port at 6571.
 */
package com.meituan.mtrace.instrument;

/**
 * debug功能的控制类，线程安全
 */
public class MtraceRemoteDebugConfig {

    private static final int defaultPort = 6571;
    private static volatile int level = Level.DISABLE.getValue();
    private static volatile int port = defaultPort;

    public static int getLevel() {
        return level;
    }

    /**
     * Stores any int as given, without checking it against the Level values.
     */
    public static void setLevel(int level) {
        MtraceRemoteDebugConfig.level = level;
    }

    public static int getPort() {
        return port;
    }

    public static void setPort(int port) {
        MtraceRemoteDebugConfig.port = port;
    }

    public enum Level {
        DISABLE(0),
        COLLECT_ALL(1),
        ONLY_COLLECT_LABELED(2);

        private int value;

        Level(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

}
