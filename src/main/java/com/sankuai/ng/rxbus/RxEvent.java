package com.sankuai.ng.rxbus;

/**
 * The event type the kmp event bus and some callers post on RxBus; every RxEvent is a BusEvent.
 */
public interface RxEvent extends BusEvent {
}
