package com.meituan.met.mercury.load.core;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Serializes the loader's database work within the process: acquire() blocks until no other
 * thread holds a session, and release() ends it. A thread may nest sessions.
 */
final class DbSession {
    private static final ReentrantLock LOCK = new ReentrantLock();

    private DbSession() {
    }

    static DbSession acquire() {
        LOCK.lock();
        return new DbSession();
    }

    void release() {
        if (LOCK.isHeldByCurrentThread()) {
            LOCK.unlock();
        }
    }
}
