/*
 * Holds one logger name and a level string paired with it; the constructor sets both, and the
 * setters can replace either later.
 */
package com.meituan.inf.xmdlog.remote.proccessunit.changeloglevel;

public class LogLevelConfig {
    String logger;
    String level;

    public LogLevelConfig(String logger, String level) {
        this.logger = logger;
        this.level = level;
    }

    public String getLogger() {
        return logger;
    }

    public void setLogger(String logger) {
        this.logger = logger;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
