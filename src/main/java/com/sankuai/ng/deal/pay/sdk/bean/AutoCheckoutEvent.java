/*
 * Marker event with no fields; on the rxbus its type alone carries the meaning.
 */
package com.sankuai.ng.deal.pay.sdk.bean;

import com.sankuai.ng.rxbus.BusEvent;

public class AutoCheckoutEvent implements BusEvent {
}
