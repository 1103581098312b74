/*
 * Holds preformatted strings for one trade record row: amount, time and status. Extra string pairs
 * go in a list that is created on the first add.
 */
package com.sankuai.ng.checkout.service.common.bean;

import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.Pair;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class TradeRecordVo {
    private String mAmountStr;
    private String mFormatTime;
    private String mStatusStr;
    private List<Pair<String, String>> mSubInfo;

    public String getFormatTime() {
        return mFormatTime;
    }

    /**
     * Takes epoch milliseconds and keeps only the "MM/dd HH:mm" text, so the year and the seconds
     * are dropped.
     */
    public void setTime(long time) {
        mFormatTime = DateUtils.createFormat("MM/dd HH:mm").format(new Date(time));
    }

    public String getStatusStr() {
        return mStatusStr;
    }

    public void setStatusStr(String mStatusStr) {
        this.mStatusStr = mStatusStr;
    }

    public String getAmountStr() {
        return mAmountStr;
    }

    public void setAmountStr(String mAmountStr) {
        this.mAmountStr = mAmountStr;
    }

    public void addSubInfo(Pair<String, String> info) {
        if (mSubInfo == null) {
            mSubInfo = new ArrayList<>();
        }
        mSubInfo.add(info);
    }

    /**
     * Returns null until addSubInfo has been called at least once.
     */
    public List<Pair<String, String>> getSubInfo() {
        return mSubInfo;
    }
}
