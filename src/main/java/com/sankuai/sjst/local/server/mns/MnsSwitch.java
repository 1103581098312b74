/*
 * Global consume switches read by MnsMsgHandler: a volatile empty-consume flag checked per
 * message, and a volatile delay flag with a shared lock on which delayed handler threads wait.
 */
package com.sankuai.sjst.local.server.mns;

public class MnsSwitch {
    private static volatile boolean emptyConsume;

    public static Object lock = new Object();

    public static boolean isEmptyConsume() {
        return emptyConsume;
    }

    public static void setEmptyConsume(boolean emptyConsume) {
        MnsSwitch.emptyConsume = emptyConsume;
    }

    public static boolean isDelayConsume() {
        return delayConsume;
    }

    public static void setDelayConsume(boolean delayConsume) {
        MnsSwitch.delayConsume = delayConsume;
        // Only clearing the flag wakes waiters. The flag is written before notifyAll, so woken
        // threads see false and leave their wait loop.
        if (!delayConsume) {
            // 唤醒等待延迟消费的消息处理线程
            synchronized (lock) {
                lock.notifyAll();
            }
        }
    }

    private static volatile boolean delayConsume;

}
