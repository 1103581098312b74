/*
 * A serializable request that carries one integer time span. The constructor sets it and the
 * setter can change it. This class does not define its unit.
 */
package com.sankuai.ng.business.callnumber.bean;

import java.io.Serializable;

public class OrderNoListRequest implements Serializable {
    private static final long serialVersionUID = -148455431610242245L;

    private int timeSpan;

    public OrderNoListRequest(int timeSpan) {
        this.timeSpan = timeSpan;
    }

    public int getTimeSpan() {
        return timeSpan;
    }

    public void setTimeSpan(int timeSpan) {
        this.timeSpan = timeSpan;
    }
}
