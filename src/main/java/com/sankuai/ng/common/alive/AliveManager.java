/*
 * Process-wide singleton that forwards checker and listener calls to the objects a factory
 * supplies, and adds blocking waits that poll the checker every 500 ms. init must run first; until
 * then checker and listener are null and the delegating methods throw NullPointerException. The
 * waits pause with a timed wait on the manager, so they end by polling and never need a notify.
 */
package com.sankuai.ng.common.alive;

import com.sankuai.ng.common.alive.monitor.LsAliveMonitor;

public final class AliveManager {
    private static volatile AliveManager instance;

    /**
     * Double-checked locking; volatile publishes the built instance to threads that skip the lock.
     */
    public static AliveManager getInstance() {
        if (instance == null) {
            synchronized (AliveManager.class) {
                if (instance == null) {
                    instance = new AliveManager();
                }
            }
        }
        return instance;
    }

    private AliveComponentFactory factory;
    private AliveChecker checker;
    private AliveListener listener;

    private AliveManager() {
        // 避免被外部代码创建，所以构造函数是private
    }

    /**
     * A null factory is rejected before any field changes; calling again replaces the checker and
     * listener.
     */
    public void init(AliveComponentFactory factory) {
        if (factory == null) {
            throw new IllegalArgumentException("factory == null");
        }

        this.factory = factory;
        checker = factory.getAliveChecker();
        listener = factory.getAliveListener();
    }

    public void startChecker() {
        checker.start();
    }

    public void stopChecker() {
        checker.stop();
    }

    public void resetChecker() {
        checker.reset();
    }

    public boolean isAlive() {
        return checker.isAlive();
    }

    public boolean isStarted() {
        return checker.isStarted();
    }

    public void startListening() {
        listener.start();
    }

    public void stopListening() {
        listener.stop();
    }

    /**
     * 等待，直到收到存活回应
     */
    public boolean waitUntilAlive() {
        // Blocks with no timeout and only ever returns true; an interrupted wait is swallowed and
        // polling goes on.
        while (!isAlive()) {
            synchronized (this) {
                try {
                    wait(500);
                } catch (Throwable ignored) {
                }
            }
        }

        return true;
    }

    /**
     * 等待，直到超时或者收到存活回应
     */
    public CheckLocalServerResult waitForAlive(long timeoutMillis) {
        CheckLocalServerResult checkLocalServerResult = new CheckLocalServerResult();
        // Records the monitor's first recorded start-file status before waiting; it may be null.
        checkLocalServerResult.setStartResult(LsAliveMonitor.getInstance().getLastStatus());
        long waitMillis = 0;
        // Only completed waits add 500 ms: with timeoutMillis 1200 it waits three times and gives
        // up at 1500; 0 gives up at once.
        while (!isAlive()) {
            if (waitMillis >= timeoutMillis) {
                checkLocalServerResult.setAlive(false);
                return checkLocalServerResult;
            }
            synchronized (this) {
                try {
                    wait(500);
                    waitMillis += 500;
                } catch (Throwable ignored) {
                }
            }
        }

        checkLocalServerResult.setAlive(true);
        return checkLocalServerResult;
    }

    /**
     * 等待，直到超时或者收到已启动回应
     */
    public boolean waitForStarted(long timeoutMillis) {
        long waitMillis = 0;
        // Same polling as waitForAlive, but on isStarted and returning only a boolean.
        while (!isStarted()) {
            if (waitMillis >= timeoutMillis) {
                return false;
            }

            synchronized (this) {
                try {
                    wait(500);
                    waitMillis += 500;
                } catch (Throwable ignored) {
                }
            }
        }

        return true;
    }

}
