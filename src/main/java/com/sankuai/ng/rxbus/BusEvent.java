/*
 * Marker type with no members that every RxBus event must implement.
 */
package com.sankuai.ng.rxbus;

public interface BusEvent {
}
