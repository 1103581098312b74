/*
 * Marker RxBus event posted after a master POS connection by IP succeeds.
 */
package com.sankuai.ng.account.waiter.ip;

import com.sankuai.ng.rxbus.BusEvent;

public class MasterPosConnectedEvent implements BusEvent {
}
