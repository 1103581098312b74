/*
 * Exposes one shared BasicMarkerFactory through the MarkerFactoryProvider interface. The private
 * constructor makes SINGLETON the only instance, and @Keep stops Android code shrinking from
 * removing or renaming the class.
 */
package com.sankuai.print.log.impl;

import android.support.annotation.Keep;

import com.sankuai.print.log.MarkerFactory;
import com.sankuai.print.log.helpers.BasicMarkerFactory;
import com.sankuai.print.log.spi.MarkerFactoryProvider;

@Keep
public class StaticMarkerBinder implements MarkerFactoryProvider {
    public static final StaticMarkerBinder SINGLETON = new StaticMarkerBinder();
    final MarkerFactory markerFactory = new BasicMarkerFactory();

    private StaticMarkerBinder() {
    }

    public static StaticMarkerBinder getSingleton() {
        return SINGLETON;
    }

    @Override
    public MarkerFactory getMarkerFactory() {
        return markerFactory;
    }

    @Override
    public String getMarkerFactoryClassStr() {
        // Returns the factory's class name as a string, independent of the held instance.
        return BasicMarkerFactory.class.getName();
    }
}
