/*
 * Bus event carrying a member ID and that member's MemberPortraitDTO in final public fields, both
 * set once by the constructor.
 */
package com.sankuai.ng.business.mobile.member.common.pay.event;

import com.sankuai.ng.member.verification.sdk.to.MemberPortraitDTO;
import com.sankuai.ng.rxbus.BusEvent;

/**
 * 会员头像详情
 */
public class MemberPortraitEvent implements BusEvent {

    public final long memberId;
    public final MemberPortraitDTO portrait;

    public MemberPortraitEvent(long memberId, MemberPortraitDTO portraitDTO) {

        this.memberId = memberId;
        this.portrait = portraitDTO;
    }
}
