/*
 * Bus event that carries one PosMemberVO, set at construction and exposed read-only through
 * getPosMember.
 */
package com.sankuai.ng.member.verification.sdk.event.eventbean;

import com.sankuai.ng.member.verification.common.to.checkout.PosMemberVO;
import com.sankuai.ng.rxbus.BusEvent;

public class PosMemberEvent implements BusEvent {
    private PosMemberVO posMember;

    public PosMemberEvent(PosMemberVO posMember) {
        this.posMember = posMember;
    }

    public PosMemberVO getPosMember() {
        return posMember;
    }
}
