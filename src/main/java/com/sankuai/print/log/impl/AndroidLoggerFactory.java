/*
 * Supplies AndroidLoggerAdapter instances for the per-tag cache in AbstractLoggerFactory.
 */
package com.sankuai.print.log.impl;

import com.sankuai.print.log.Logger2;

public class AndroidLoggerFactory extends AbstractLoggerFactory {
    @Override
    Logger2 createLogger(String name) {
        return new AndroidLoggerAdapter(name);
    }
}
