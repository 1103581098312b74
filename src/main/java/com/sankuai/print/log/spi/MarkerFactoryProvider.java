package com.sankuai.print.log.spi;

import com.sankuai.print.log.MarkerFactory;

/**
 * Binds the marker factory implementation.
 */
public interface MarkerFactoryProvider {

    MarkerFactory getMarkerFactory();

    String getMarkerFactoryClassStr();
}
