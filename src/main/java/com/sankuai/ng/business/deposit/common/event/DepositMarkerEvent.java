/*
 * Bus event that carries no data, so its type alone is the signal.
 */
package com.sankuai.ng.business.deposit.common.event;

import com.sankuai.ng.rxbus.BusEvent;

public class DepositMarkerEvent implements BusEvent {
}
