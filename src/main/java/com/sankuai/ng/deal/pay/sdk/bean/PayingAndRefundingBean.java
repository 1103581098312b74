/*
 * Groups OrderPay records into five lists, for member points, other paying, other refunding, scan
 * paying and scan refunding, each set and read by callers. The setters store the given list
 * itself, so later changes made through the caller's reference show here too.
 */
package com.sankuai.ng.deal.pay.sdk.bean;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import java.util.List;

public final class PayingAndRefundingBean {
    /**
     * Every list stays null until its setter is called, so the getters can return null.
     */
    private List<OrderPay> mMemberPointList;
    private List<OrderPay> mOtherPayingList;
    private List<OrderPay> mOtherRefundingList;
    private List<OrderPay> mScanPayingList;
    private List<OrderPay> mScanRefundingList;

    public List<OrderPay> getScanPayingList() {
        return mScanPayingList;
    }

    public void setScanPayingList(List<OrderPay> mScanPayingList) {
        this.mScanPayingList = mScanPayingList;
    }

    public List<OrderPay> getScanRefundingList() {
        return mScanRefundingList;
    }

    public void setScanRefundingList(List<OrderPay> mScanRefundingList) {
        this.mScanRefundingList = mScanRefundingList;
    }

    public List<OrderPay> getOtherPayingList() {
        return mOtherPayingList;
    }

    public void setOtherPayingList(List<OrderPay> mOtherPayingList) {
        this.mOtherPayingList = mOtherPayingList;
    }

    public List<OrderPay> getOtherRefundingList() {
        return mOtherRefundingList;
    }

    public void setOtherRefundingList(List<OrderPay> mOtherRefundingList) {
        this.mOtherRefundingList = mOtherRefundingList;
    }

    /**
     * Returns 0 for a null or empty list instead of failing, so callers can count entries without
     * a null check.
     */
    public int getOtherPayingListSize() {
        return CollectionUtils.isEmpty(mOtherPayingList) ? 0 : mOtherPayingList.size();
    }

    public int getOtherRefundingListSize() {
        return CollectionUtils.isEmpty(mOtherRefundingList) ? 0 : mOtherRefundingList.size();
    }

    public List<OrderPay> getMemberPointList() {
        return mMemberPointList;
    }

    public void setMemberPointList(List<OrderPay> mMemberPointList) {
        this.mMemberPointList = mMemberPointList;
    }
}
