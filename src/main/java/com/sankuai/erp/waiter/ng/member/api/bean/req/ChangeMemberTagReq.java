/*
 * Holds a member id and name with a list of MemberLabelDTO labels. Once labels is non-null,
 * convertToMap returns null, because a list cannot become a string map entry.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.req;

import com.meituan.robust.ChangeQuickRedirect;
import com.sankuai.erp.waiter.ng.member.api.bean.base.BaseReq;
import com.sankuai.erp.waiter.ng.member.api.bean.to.MemberLabelDTO;

import java.util.List;

public class ChangeMemberTagReq extends BaseReq {
    public static ChangeQuickRedirect changeQuickRedirect;
    public List<MemberLabelDTO> labels;
    public long memberId;
    public String memberName;
}
