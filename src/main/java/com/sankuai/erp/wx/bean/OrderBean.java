/*
 * Order request bean grouping combo and single dish arrays with the table number, diner count,
 * memo, amount received and an external serial number. Fields are set one by one, and none is
 * checked or defaulted beyond Java's zero and null.
 */
package com.sankuai.erp.wx.bean;

import java.util.Arrays;

/**
 * 下单实体bean: 套菜和单点的集合
 * @see  SingleDishes
 * @see ComboDishes
 */
public class OrderBean {

    private ComboDishes[] comboDishes;
    private SingleDishes[] singleDishes;
    private int customerCount;//要餐人数

    private String tableNo;
    private String memo;//点单备注
    /**
     * Amount received, stored as a float. Both getRecieveMoney/setRecieveMoney and
     * getReceivedMoney/setReceivedMoney read and write this one field, so a value set through
     * either pair is visible through the other.
     */
    private float receivedMoney;
    private String dishesSerialNum;//外部流水号

    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }


    public ComboDishes[] getComboDishes() {
        return comboDishes;
    }

    public void setComboDishes(ComboDishes[] comboDishes) {
        this.comboDishes = comboDishes;
    }

    public SingleDishes[] getSingleDishes() {
        return singleDishes;
    }

    public void setSingleDishes(SingleDishes[] singleDishes) {
        this.singleDishes = singleDishes;
    }

    public int getCustomerCount() {
        return customerCount;
    }

    public void setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
    }

    /**
     * Same field as getReceivedMoney. For example, after setReceivedMoney(12.5f) this also returns
     * 12.5.
     */
    public float getRecieveMoney() {
        return receivedMoney;
    }

    public void setRecieveMoney(float recieveMoney) {
        this.receivedMoney = recieveMoney;
    }

    public float getReceivedMoney() {
        return receivedMoney;
    }

    public void setReceivedMoney(float receivedMoney) {
        this.receivedMoney = receivedMoney;
    }

    public String getDishesSerialNum() {
        return dishesSerialNum;
    }

    public void setDishesSerialNum(String dishesSerialNum) {
        this.dishesSerialNum = dishesSerialNum;
    }



    /**
     * Arrays.toString prints "null" for an unset dish array, and each element is printed through
     * its own toString.
     */
    @Override
    public String toString() {
        return "OrderBean{" +
                "comboDishes=" + Arrays.toString(comboDishes) +
                ", singleDishes=" + Arrays.toString(singleDishes) +
                ", customerCount=" + customerCount +
                ", tableNo='" + tableNo + '\'' +
                ", memo='" + memo + '\'' +
                ", receivedMoney=" + receivedMoney +
                ", dishesSerialNum='" + dishesSerialNum + '\'' +
                '}';
    }
}
