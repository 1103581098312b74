package com.sankuai.print.log.helpers;

import com.sankuai.print.log.MarkerFactory;

/**
 * The marker factory the SDK binds by default.
 */
public class BasicMarkerFactory implements MarkerFactory {
}
