/*
 * A bus event with no data; subscribers react to its type alone.
 */
package com.sankuai.ng.checkout.mobile.pay.event;

import com.sankuai.ng.rxbus.BusEvent;

public class PayNotifyEvent implements BusEvent {
}
