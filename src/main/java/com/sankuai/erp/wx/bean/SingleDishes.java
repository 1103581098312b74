package com.sankuai.erp.wx.bean;

/**
 * 点菜、临时菜请求中的一道菜 <- Te
 */
public class SingleDishes {
    /**
     * 桌号
     */
    private String tableNo;
    /**
     * 菜品号
     */
    private String dishesNo;
    /**
     * 菜品名称（临时菜）
     */
    private String dishesName;
    /**
     * 数量，称重菜为重量
     */
    private float num;
    /**
     * 序号
     */
    private int count;
    /**
     * 单价（元），临时菜使用
     */
    private float price;
    /**
     * 单位
     */
    private String unit;
    /**
     * 做法或备注
     */
    private String method;
    /**
     * 菜品选项，1024 为临时菜，1 为等叫
     */
    private int option;
    /**
     * 菜品标记
     */
    private int dishFlag;
    /**
     * 菜品类型
     */
    private int dishType;
    /**
     * 出品窗口号
     */
    private String windowNo;
    /**
     * 规格编号
     */
    private String dishSpec;
    /**
     * 做法列表
     */
    private String[] dishMethods;
    /**
     * 加料列表
     */
    private OrderFeedingBo[] dishFeeding;
    /**
     * 附加信息（出品打印机）
     */
    private String extra;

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

    public String getDishesName() {
        return dishesName;
    }

    public void setDishesName(String dishesName) {
        this.dishesName = dishesName;
    }

    public float getNum() {
        return num;
    }

    public void setNum(float num) {
        this.num = num;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public int getOption() {
        return option;
    }

    public void setOption(int option) {
        this.option = option;
    }

    public int getDishFlag() {
        return dishFlag;
    }

    public void setDishFlag(int dishFlag) {
        this.dishFlag = dishFlag;
    }

    public int getDishType() {
        return dishType;
    }

    public void setDishType(int dishType) {
        this.dishType = dishType;
    }

    public String getWindowNo() {
        return windowNo;
    }

    public void setWindowNo(String windowNo) {
        this.windowNo = windowNo;
    }

    public String getDishSpec() {
        return dishSpec;
    }

    public void setDishSpec(String dishSpec) {
        this.dishSpec = dishSpec;
    }

    public String[] getDishMethods() {
        return dishMethods;
    }

    public void setDishMethods(String[] dishMethods) {
        this.dishMethods = dishMethods;
    }

    public OrderFeedingBo[] getDishFeeding() {
        return dishFeeding;
    }

    public void setDishFeeding(OrderFeedingBo[] dishFeeding) {
        this.dishFeeding = dishFeeding;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "SingleDishes{" +
                "tableNo='" + tableNo + "'" +
                ", dishesNo='" + dishesNo + "'" +
                ", dishesName='" + dishesName + "'" +
                ", num=" + num +
                ", price=" + price +
                ", unit='" + unit + "'" +
                ", method='" + method + "'" +
                ", option=" + option +
                ", dishFlag=" + dishFlag +
                ", dishSpec='" + dishSpec + "'" +
                '}';
    }
}
