/*
 * Bus event with no payload, distinguished from other events only by its type.
 */
package com.sankuai.ng.business.shoppingcart.common.events;

import com.sankuai.ng.rxbus.BusEvent;

public class SignalEvent implements BusEvent {
}
