package com.sankuai.erp.wx.bean;

/**
 * 退菜、赠菜请求 <- Te
 */
public class DishesOperationBean {
    /**
     * 桌号
     */
    private String tableNo;
    /**
     * 菜品号
     */
    private String dishesNo;
    /**
     * 操作数量
     */
    private float dishesCount;
    /**
     * 退菜/赠菜理由编号
     */
    private String reasonNo;
    /**
     * 点菜数量
     */
    private int count;
    /**
     * 服务员工号
     */
    private String factoryNo;
    /**
     * 请求唯一号
     */
    private String serialNum;

    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }

    public String getDishesNo() {
        return dishesNo;
    }

    public void setDishesNo(String dishesNo) {
        this.dishesNo = dishesNo;
    }

    public float getDishesCount() {
        return dishesCount;
    }

    public void setDishesCount(float dishesCount) {
        this.dishesCount = dishesCount;
    }

    public String getReasonNo() {
        return reasonNo;
    }

    public void setReasonNo(String reasonNo) {
        this.reasonNo = reasonNo;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getFactoryNo() {
        return factoryNo;
    }

    public void setFactoryNo(String factoryNo) {
        this.factoryNo = factoryNo;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    @Override
    public String toString() {
        return "DishesOperationBean{" +
                "tableNo='" + tableNo + "'" +
                ", dishesNo='" + dishesNo + "'" +
                ", dishesCount=" + dishesCount +
                ", reasonNo='" + reasonNo + "'" +
                ", count=" + count +
                ", factoryNo='" + factoryNo + "'" +
                ", serialNum='" + serialNum + "'" +
                '}';
    }
}
