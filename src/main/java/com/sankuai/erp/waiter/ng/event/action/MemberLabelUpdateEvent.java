package com.sankuai.erp.waiter.ng.event.action;

import com.sankuai.erp.waiter.ng.member.api.bean.to.MemberPortraitDTO;
import com.sankuai.ng.rxbus.BusEvent;

/**
 * A member's labels were edited: views showing that member refresh their labels from portraitInfo.
 */
public class MemberLabelUpdateEvent implements BusEvent {
    public final long memberId;
    public final MemberPortraitDTO portraitInfo;

    public MemberLabelUpdateEvent(long memberId, MemberPortraitDTO portraitInfo) {
        this.memberId = memberId;
        this.portraitInfo = portraitInfo;
    }
}
