/*
 * Returns the names of live threads in the process as a JSON array string. It climbs from the
 * current thread's group to the root group and enumerates that group together with its subgroups.
 */
package com.meituan.android.common.holmes.scanner;

import org.json.JSONArray;

public class ThreadScanner {
    /**
     * 扫描所有线程
     * @return 所有线程数据
     */
    public static String dumpThreadNames() {
        ThreadGroup pThreadGroup = null, threadGroup = Thread.currentThread().getThreadGroup();
        // walk up to the root thread group
        while (threadGroup != null) {
            pThreadGroup = threadGroup;
            threadGroup = pThreadGroup.getParent();
        }
        if (pThreadGroup == null) {
            return "";
        }
        // The array is twice the estimated count because threads can start between counting and
        // enumerating; only the first cnt slots, the filled ones, are copied.
        Thread[] threads = new Thread[pThreadGroup.activeCount() * 2];
        int cnt = pThreadGroup.enumerate(threads);
        Thread[] realThreads = new Thread[cnt];
        System.arraycopy(threads, 0, realThreads, 0, cnt);
        JSONArray threadNames = new JSONArray();
        for (Thread thread : realThreads) {
            if (thread != null) {
                threadNames.put(thread.getName());
            }
        }
        return threadNames.toString();
    }
}
