/*
 * Non-reentrant busy flag with no owner, so an unlock from any thread releases it. lock() checks
 * and sets the flag under the monitor; tryLock retries lock() every 50 ms until the timeout
 * passes.
 */
package com.sankuai.sjst.local.server.xm.model;

import lombok.extern.slf4j.Slf4j;

/**
 * @Description : 锁
 */
@Slf4j
public class Lock {

    private volatile boolean isLocked;

    public Lock() {
        isLocked = false;
    }

    public synchronized boolean lock() {
        if (isLocked) {
            return false;
        }
        isLocked = true;
        return true;
    }

    public boolean tryLock(long timeoutMills) {
        long startTime = System.currentTimeMillis();
        // A timeout of zero or less skips the loop and fails without trying; with 120 ms it tries
        // at about 0, 50 and 100 ms.
        while (System.currentTimeMillis() - startTime < timeoutMills) {
            if (!isLocked) {
                boolean result = lock();
                if(result) {
                    return true;
                }
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                log.info("lock error", e);
                return false;
            }
        }
        log.info("lock timeout");
        return false;
    }

    public boolean isLocked() {
        return this.isLocked;
    }

    public synchronized void unlock() {
        this.isLocked = false;
    }
}
