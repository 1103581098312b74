package com.meituan.android.cipstorage;

/**
 * The process that entered or left a storage: its name and pid.
 */
public final class ProcessInfo {
    public final String processName;
    public final int pid;

    public ProcessInfo(String processName, int pid) {
        this.processName = processName;
        this.pid = pid;
    }

    @Override
    public String toString() {
        return processName + "(" + pid + ")";
    }
}
