/*
 * A plain data holder for one order line. It carries the order and deal ids, a PriceCalendar, the
 * quantity, fees, a card code with its value, and a wedding-deal flag. It has no logic, and each
 * field has a matching getter and setter.
 */
package com.sankuai.pay.model.bean;

import com.sankuai.model.JsonBean;

@JsonBean
public class BigOrderItem {
    private long orderid;
    private long dealid;
    private PriceCalendar calendar;
    private int quantity;
    /**
     * Fees and the card value are doubles, while the ids are longs and the quantity is an int.
     */
    private double totalfee;
    private double deliveryfee;
    private String cardcode;
    private double cardvalue;
    private boolean isWeddingDeal;

    public long getOrderid() {
        return orderid;
    }

    public void setOrderid(long orderid) {
        this.orderid = orderid;
    }

    public long getDealid() {
        return dealid;
    }

    public void setDealid(long dealid) {
        this.dealid = dealid;
    }

    public PriceCalendar getCalendar() {
        return calendar;
    }

    public void setCalendar(PriceCalendar calendar) {
        this.calendar = calendar;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getTotalfee() {
        return totalfee;
    }

    public void setTotalfee(double totalfee) {
        this.totalfee = totalfee;
    }

    public double getDeliveryfee() {
        return deliveryfee;
    }

    public void setDeliveryfee(double deliveryfee) {
        this.deliveryfee = deliveryfee;
    }

    public String getCardcode() {
        return cardcode;
    }

    public void setCardcode(String cardcode) {
        this.cardcode = cardcode;
    }

    public double getCardvalue() {
        return cardvalue;
    }

    public void setCardvalue(double cardvalue) {
        this.cardvalue = cardvalue;
    }

    public boolean isWeddingDeal() {
        return isWeddingDeal;
    }

    /**
     * The boolean field is named isWeddingDeal, so the accessors are isWeddingDeal and
     * setWeddingDeal rather than repeating the prefix.
     */
    public void setWeddingDeal(boolean isWeddingDeal) {
        this.isWeddingDeal = isWeddingDeal;
    }

}
