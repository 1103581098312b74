/*
 * Empty bus event type with no fields; only its type tells subscribers anything.
 */
package com.sankuai.ng.component.home.event;

public class HomeEvent implements com.sankuai.ng.rxbus.BusEvent {
}
