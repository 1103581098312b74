/*
 * Describes one deal as read from JSON: its price, stock and purchase limits, refund flags and
 * sales. From these it derives two display strings. getShortTitle trims the title for display.
 * getBuyMaxHint turns the remaining stock and the per-order cap into a limit hint, with -1 meaning
 * no limit for either.
 */
package com.sankuai.pay.model.bean;

import com.google.gson.annotations.SerializedName;
import com.sankuai.model.JsonBean;

import java.io.Serializable;

@JsonBean
public class Deal implements Serializable {

    /**
     * Number of title characters that getShortTitle keeps before adding the ellipsis.
     */
    private static final int MAX_TITLE_LENGHT = 15;

    private String title;
    private double price;

    /**
     * Several JSON keys differ from the field names they fill: refund, needcomment, curnumber,
     * couponendtime, indemnity and sevenrefund.
     */
    @SerializedName(value = "refund")
    private int refundStatus;
    private int remain;
    private int usermax;
    private int usermin;
    private int ordermax;
    private int mobilemax;
    private int totalremain;
    private boolean isThird;

    @SerializedName(value = "needcomment")
    private boolean needComment;

    @SerializedName(value = "curnumber")
    private int sales;

    @SerializedName(value = "couponendtime")
    private long endtime;

    @SerializedName(value = "indemnity")
    private int fakeRefund;

    @SerializedName(value = "sevenrefund")
    private int sevenRefund;
    private long dealId;
    private String dealSlug;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public int getUsermax() {
        return usermax;
    }

    public void setUsermax(int usermax) {
        this.usermax = usermax;
    }

    public int getUsermin() {
        return usermin;
    }

    public void setUsermin(int usermin) {
        this.usermin = usermin;
    }

    public int getOrdermax() {
        return ordermax;
    }

    public void setOrdermax(int ordermax) {
        this.ordermax = ordermax;
    }

    public int getMobilemax() {
        return mobilemax;
    }

    public void setMobilemax(int mobilemax) {
        this.mobilemax = mobilemax;
    }

    public int getTotalremain() {
        return totalremain;
    }

    public void setTotalremain(int totalremain) {
        this.totalremain = totalremain;
    }

    public boolean isNeedComment() {
        return needComment;
    }

    public void setNeedComment(boolean needComment) {
        this.needComment = needComment;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public int getFakeRefund() {
        return fakeRefund;
    }

    public void setFakeRefund(int fakeRefund) {
        this.fakeRefund = fakeRefund;
    }

    public int getSevenRefund() {
        return sevenRefund;
    }

    public void setSevenRefund(int sevenRefund) {
        this.sevenRefund = sevenRefund;
    }

    public long getDealId() {
        return dealId;
    }

    public void setDealId(long dealId) {
        this.dealId = dealId;
    }

    public String getDealSlug() {
        return dealSlug;
    }

    public void setDealSlug(String dealSlug) {
        this.dealSlug = dealSlug;
    }

    public boolean isThird() {
        return isThird;
    }

    public void setThird(boolean isThird) {
        this.isThird = isThird;
    }

    /**
     * Expects a non-null title, since length() is called on it directly. A 20-character title
     * keeps its first 15 characters plus three dots, 18 in all; a title of 15 characters or fewer
     * is returned as it is.
     */
    public String getShortTitle() {
        String title = getTitle();
        if (title.length() > MAX_TITLE_LENGHT) {
            title = title.substring(0, MAX_TITLE_LENGHT) + "...";
        }
        return title;
    }

    /**
     * Returns an empty string when no limit applies. With remain 3 and ordermax 5 it gives the
     * at-most-3 hint. With remain 10 and ordermax 5 it gives the 5-per-order hint instead. With
     * remain -1 and ordermax 5 it gives an empty string.
     */
    public String getBuyMaxHint() {
        int remain = getRemain();
        int ordermax = getOrdermax();
        String str = "";
        // -1 means no limit
        if (remain != -1) {
            str += "最多购买" + remain + "件";
        }
        if (ordermax != -1 && remain > ordermax) {
            // Assigns rather than appends, so the per-order cap replaces the stock hint whenever
            // the stock is above that cap.
            str = "每单限购" + ordermax + "件";
        }
        return str;
    }

}
