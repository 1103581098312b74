/*
 * Runs doRun and prints any Exception instead of throwing it, so pool tasks end quietly; Errors
 * still propagate.
 */
package com.sankuai.erp.peripheral.monitor;

abstract class SafeRunnable implements Runnable {

    @Override
    public void run() {
        try {
            doRun();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract void doRun();
}
