/*
 * Empty event type that can be posted on the RxBus as a BusEvent.
 */
package com.sankuai.ng.common.widget.event;

import com.sankuai.ng.rxbus.BusEvent;

public class RxBusEvent implements BusEvent{

}
