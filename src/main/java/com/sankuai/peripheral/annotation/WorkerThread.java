/*
 * Marker annotation with no members, using default retention and no target restriction.
 */
package com.sankuai.peripheral.annotation;

public @interface WorkerThread {
}
