package com.sankuai.sjst.lmq.base.utils;

public class ThreadUtils {
    public static void quietJoin(Thread thread) {
        try {
            // An interrupt ends the wait early and is swallowed, so the thread may still be alive
            // on return.
            thread.join();
        } catch (InterruptedException e) {
            // ignore
        }
    }

}
