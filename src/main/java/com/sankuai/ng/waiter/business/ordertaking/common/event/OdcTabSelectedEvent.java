package com.sankuai.ng.waiter.business.ordertaking.common.event;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * Description :
 *  切换到第二个页签时发送
 */
public class OdcTabSelectedEvent implements BusEvent {

}
