/*
 * Request to change a member's labels; the inherited convertToMap serializes memberId, memberName
 * and the labels list.
 */
package com.sankuai.ng.business.mobile.member.manager.api.bean.req;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.member.verification.sdk.to.MemberLabelDTO;

import java.util.List;

@Keep
public class ChangeMemberTagReq extends BaseReq{

    public long memberId;

    public String memberName;

    public List<MemberLabelDTO> labels;
}
