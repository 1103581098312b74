/*
 * Holds one staff entry (account id, staff id, name and display name) plus a selection flag for
 * list views. Most setters return the same instance so calls can be chained, but setAccountId
 * returns void and ends a chain.
 */
package com.sankuai.ng.business.mobile.member.pay.bean;

/**
 * 员工信息实体
 */

public class MemberStaffVO {
    private boolean isSelected;
    private int accountId;
    private long staffId;
    private String staffName;
    //员工展示名
    private String staffDisplayName;

    public MemberStaffVO() {
    }

    /**
     * Leaves isSelected at its default of false; callers mark an entry selected afterwards through
     * setSelected.
     */
    public MemberStaffVO(int accountId, long staffId, String staffName, String staffDisplayName) {
        this.accountId = accountId;
        this.staffId = staffId;
        this.staffName = staffName;
        this.staffDisplayName = staffDisplayName;
    }

    public long getStaffId() {
        return staffId;
    }

    public MemberStaffVO setStaffId(long staffId) {
        this.staffId = staffId;
        return this;
    }

    public String getStaffName() {
        return staffName;
    }

    public MemberStaffVO setStaffName(String staffName) {
        this.staffName = staffName;
        return this;
    }

    public String getStaffDisplayName() {
        return staffDisplayName;
    }

    public MemberStaffVO setStaffDisplayName(String staffDisplayName) {
        this.staffDisplayName = staffDisplayName;
        return this;
    }

    public int getAccountId() {
        return accountId;
    }

    /**
     * Unlike the other setters this one returns nothing, so it cannot sit in the middle of a
     * chained call.
     */
    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public MemberStaffVO setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }
}
