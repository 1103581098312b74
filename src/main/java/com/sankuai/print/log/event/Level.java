package com.sankuai.print.log.event;

/**
 * Log levels; toInt() orders them from DEBUG (lowest) to ERROR.
 */
public enum Level {
    DEBUG(10, "DEBUG"),
    INFO(20, "INFO"),
    WARN(30, "WARN"),
    ERROR(40, "ERROR");

    private final int levelInt;
    private final String levelStr;

    Level(int levelInt, String levelStr) {
        this.levelInt = levelInt;
        this.levelStr = levelStr;
    }

    public int toInt() {
        return levelInt;
    }

    @Override
    public String toString() {
        return levelStr;
    }
}
