package com.sankuai.erp.component.appinit.common;

/**
 * One row of a ChildInitTable: the init class by name, where and in which order it runs.
 */
public class InitEntry {
    public final String className;
    /**
     * Process ordinal: 0 main process only, 1 every process.
     */
    public final int process;
    public final int priority;
    public final String uniqueKey;
    public final String description;
    public final String dependencies;
    public final boolean onlyForDebug;
    public final String coordinate;

    public InitEntry(String className, int process, int priority, String uniqueKey, String description,
                     String dependencies, String onlyForDebug, String coordinate) {
        this.className = className;
        this.process = process;
        this.priority = priority;
        this.uniqueKey = uniqueKey;
        this.description = description;
        this.dependencies = dependencies;
        this.onlyForDebug = Boolean.parseBoolean(onlyForDebug);
        this.coordinate = coordinate;
    }

    public boolean runsIn(boolean mainProcess) {
        return mainProcess || process == Process.ALL.ordinal();
    }

    @Override
    public String toString() {
        return uniqueKey;
    }
}
