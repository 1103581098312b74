/*
 * Bundles the commission choices for one operation: whether a default scheme is on, the default
 * staff, the full staff list, the index of the default choice and the name shown for each staff,
 * with accessors that only store and return these values.
 */
package com.sankuai.ng.tablemodel.bean;

import java.util.List;

public class DeductTO {
    /**
     * 是否默认开启了提成方案
     */
    private boolean mHasDefaultScheme;

    /**
     * 默认提成人员
     */
    private DeductStaff mDefaultWaiter;

    /**
     * 所有的提成人员信息
     */
    private List<DeductStaff> mAllStaffData;

    /**
     * 默认选中的提成人索引
     */
    private int mDefaultStaffIndex;

    /**
     * 所有提成人员的展示名称
     */
    private List<String> mAllStaffsShowingNames;

    public boolean ismHasDefaultScheme() {
        return mHasDefaultScheme;
    }

    public void setmHasDefaultScheme(boolean mHasDefaultScheme) {
        this.mHasDefaultScheme = mHasDefaultScheme;
    }

    public DeductStaff getmDefaultWaiter() {
        return mDefaultWaiter;
    }

    public void setmDefaultWaiter(DeductStaff mDefaultWaiter) {
        this.mDefaultWaiter = mDefaultWaiter;
    }

    public List<DeductStaff> getmAllStaffData() {
        return mAllStaffData;
    }

    /**
     * The list is stored by reference, so later changes by the caller show through this object;
     * nothing here keeps it the same length or order as mAllStaffsShowingNames.
     */
    public void setmAllStaffData(List<DeductStaff> mAllStaffData) {
        this.mAllStaffData = mAllStaffData;
    }

    /**
     * The index is a plain int and reads 0 if never set; nothing here checks it against the size
     * of mAllStaffData or mAllStaffsShowingNames.
     */
    public int getmDefaultStaffIndex() {
        return mDefaultStaffIndex;
    }

    public void setmDefaultStaffIndex(int mDefaultStaffIndex) {
        this.mDefaultStaffIndex = mDefaultStaffIndex;
    }

    public List<String> getmAllStaffsShowingNames() {
        return mAllStaffsShowingNames;
    }

    public void setmAllStaffsShowingNames(List<String> mAllStaffsShowingNames) {
        this.mAllStaffsShowingNames = mAllStaffsShowingNames;
    }

    @Override
    public String toString() {
        return "DeductTO{" +
                "mHasDefaultScheme=" + mHasDefaultScheme +
                ", mDefaultWaiter=" + mDefaultWaiter +
                ", mAllStaffData=" + mAllStaffData +
                ", mDefaultStaffIndex=" + mDefaultStaffIndex +
                ", mAllStaffsShowingNames=" + mAllStaffsShowingNames +
                '}';
    }
}
