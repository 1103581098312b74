/*
 * Defines a bus event that carries no data and is told apart only by its type.
 */
package com.sankuai.ng.business.shoppingcart.common.events;

import com.sankuai.ng.rxbus.BusEvent;

public class EmptyEvent implements BusEvent {
}
