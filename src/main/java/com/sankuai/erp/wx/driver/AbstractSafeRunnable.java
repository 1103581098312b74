/*
 * Runs doRun and logs any Exception it throws instead of letting it escape run; Errors still
 * propagate.
 */
package com.sankuai.erp.wx.driver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractSafeRunnable implements Runnable {
    private static final Logger logger = LoggerFactory.getLogger("AbstractSafeRunnable");

    @Override
    public void run() {
        try {
            doRun();
        } catch (Exception e) {
            logger.error("safeRun()", e);
        }
    }

    protected abstract void doRun();
}
