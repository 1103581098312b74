/*
 * Runnable base class whose run() calls execute() and logs any Throwable it throws instead of
 * letting it escape.
 */
package com.sankuai.erp.core;

import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public abstract class SafeRunnable implements Runnable {

    private static final Logger2 logger = LoggerFactory2.getLogger("SafeRunnable");

    @Override
    public void run() {
        try {
            execute();
        } catch (Throwable t) {
            logger.error("run()", t);
        }

    }

    protected abstract void execute();

}
