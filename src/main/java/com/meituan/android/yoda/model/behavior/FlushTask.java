/*
 * Single shared Runnable that flushes BehaviorStore when run, so the same instance can be posted
 * or scheduled repeatedly.
 */
package com.meituan.android.yoda.model.behavior;

final class FlushTask implements Runnable {

    private static final FlushTask instance = new FlushTask();
    private FlushTask() {}
    public static Runnable getInstance() { return instance; }

    @Override
    public void run() {
        BehaviorStore.flush();
    }

}
