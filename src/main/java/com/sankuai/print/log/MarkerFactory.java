package com.sankuai.print.log;

/**
 * Source of log markers, handed out by {@link com.sankuai.print.log.spi.MarkerFactoryProvider}.
 */
public interface MarkerFactory {
}
