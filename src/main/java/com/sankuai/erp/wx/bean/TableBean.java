package com.sankuai.erp.wx.bean;

/**
 * 某一座位数的空闲餐台：seatNum 人台，空闲 remainSeat 张
 */
public class TableBean {
    private int seatNum;
    private int remainSeat;

    public int getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public int getRemainSeat() {
        return remainSeat;
    }

    public void setRemainSeat(int remainSeat) {
        this.remainSeat = remainSeat;
    }

    @Override
    public String toString() {
        return "TableBean{seatNum=" + seatNum + ", remainSeat=" + remainSeat + '}';
    }
}
