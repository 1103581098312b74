/*
 * Empty BusEvent type that checkout events can share as a common supertype on the bus.
 */
package com.sankuai.ng.checkout.mobile.event;

import com.sankuai.ng.rxbus.BusEvent;

public class BaseCheckoutEvent implements BusEvent {
}
