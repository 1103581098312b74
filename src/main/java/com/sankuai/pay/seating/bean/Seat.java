package com.sankuai.pay.seating.bean;

import com.sankuai.model.JsonBean;

/**
 * One column of a seat map row. The status "st" is missing or "E" where the column holds no seat.
 */
@JsonBean
public class Seat {

    private String st = "";

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

}
