/*
 * Holds a weight change for one dish at one table, identified by table number plus dish name and
 * code; it only stores and prints these four values.
 */
package com.sankuai.erp.wx.bean;

public class WeightModifyBean {
    private String tableNo;
    private String dishesName;
    private String dishesCode;
    /**
     * Stored as a float, so it keeps about seven significant digits, and it reads 0 when no setter
     * has run.
     */
    private float weight;

    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }

    public String getDishesName() {
        return dishesName;
    }

    public void setDishesName(String dishesName) {
        this.dishesName = dishesName;
    }

    public String getDishesCode() {
        return dishesCode;
    }

    public void setDishesCode(String dishesCode) {
        this.dishesCode = dishesCode;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "WeightModifyBean{" +
                "tableNo='" + tableNo + '\'' +
                ", dishesName='" + dishesName + '\'' +
                ", dishesCode='" + dishesCode + '\'' +
                ", weight=" + weight +
                '}';
    }
}
