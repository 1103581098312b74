package com.sankuai.ng.account.common.event;

/**
 * Posted on the event bus when the signed-in account changed; carries nothing, receivers reload
 * what depends on the account.
 */
public class AccountChangeEvent implements com.sankuai.ng.rxbus.BusEvent {
}
