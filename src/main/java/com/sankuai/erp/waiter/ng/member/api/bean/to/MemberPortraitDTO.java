/*
 * Public data holder for a member's portrait: stored rank, consumed rank, last consumption time
 * and labels, with no logic.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.to;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class MemberPortraitDTO {
    public static ChangeQuickRedirect changeQuickRedirect;

    public int storedRank;// 存储排名

    public int consumedRank;// 消费排名

    public long lastConsumedTime;// 最近消费时间

    public List<MemberLabelDTO> memberLabels;// 会员标签
}
