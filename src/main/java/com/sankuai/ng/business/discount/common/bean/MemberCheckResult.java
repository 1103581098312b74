/*
 * Result of a member-link usability check, with reason text when it is unusable; both fields are
 * public and set directly.
 */
package com.sankuai.ng.business.discount.common.bean;

public class MemberCheckResult {
    /**
     * 会员关联是否可用
     */
    public boolean isUsable;

    /**
     * 不可用的提示文案
     */
    public String unUsableReason;

    @Override
    public String toString() {
        return "MemberCheckResult{" +
                "isUsable=" + isUsable +
                ", unUsableReason='" + unUsableReason + '\'' +
                '}';
    }
}
