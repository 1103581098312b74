/*
 * Name and amount pair for one entry in a payment list, with an optional ticket count and extra
 * text.
 */
package com.sankuai.ng.waiter.ordertaking.bean;

public class OdcPayBean {
    public String name;
    public long amount;
    public int ticketCount;
    public String extra;

    /**
     * Here ticketCount comes before amount, so a call with two int literals sets ticketCount from
     * the first one.
     */
    public OdcPayBean(String name, int ticketCount, long amount, String extra) {
        this.name = name;
        this.amount = amount;
        this.ticketCount = ticketCount;
        this.extra = extra;
    }

    /**
     * Leaves ticketCount at its default of zero.
     */
    public OdcPayBean(String name, long amount,String extra) {
        this.name = name;
        this.amount = amount;
        this.extra = extra;
    }
}
