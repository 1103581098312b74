/*
 * Bus event with no payload. Subscribers react to its type alone.
 */
package com.sankuai.ng.member.verification.sdk.event.eventbean;

import com.sankuai.ng.rxbus.BusEvent;

public class ExitVerificationEvent implements BusEvent {
    private static final String exitEventName = "ExitMemberVerificationFragmentEvent";
}
