/*
 * Member detail response that groups the member's cards, keyed by a Long id, with basic info,
 * other info and portrait data.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.resp;

import com.sankuai.erp.waiter.ng.member.api.bean.to.MemberInfo;
import com.sankuai.erp.waiter.ng.member.api.bean.to.MemberOtherInfoDTO;
import com.sankuai.erp.waiter.ng.member.api.bean.to.MemberPortraitDTO;

import java.io.Serializable;
import java.util.Map;

/**
 * 会员详情响应
 */
public class CompleteMemberInfoResp implements Serializable {
    /**
     * A fixed id keeps Java serialization accepting older streams of this class while the value
     * stays unchanged.
     */
    private static final long serialVersionUID = 1905122041950251207L;
    //会员卡信息
    public Map<Long, String> cards;

    //会员基础信息
    public MemberInfo memberInfo;

    // 会员其他信息
    public MemberOtherInfoDTO otherInfo;

    // 会员画像
    public MemberPortraitDTO portraitInfo;

    public CompleteMemberInfoResp() {
    }
}
