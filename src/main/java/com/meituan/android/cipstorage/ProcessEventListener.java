/*
 * Callback for process enter and exit events, each passing running counts of both.
 */
package com.meituan.android.cipstorage;

public interface ProcessEventListener {
    void onEnter(ProcessInfo processInfo, int enters, int exits);

    void onExit(ProcessInfo processInfo, int enters, int exits);
}
