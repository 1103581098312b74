/*
 * Holds one dish entry inside a combo group, for V1_1_0 and later. It carries the group number,
 * the dish count in the group, the dish number, the unit and a flag. Each field carries a DataLen
 * cap that matches its comment, for example 5 for dishNo and 1 for dishFLag.
 * DLOptionalComboGroupBean keeps a list of these. toString quotes every value, including the ints.
 */
package com.sankuai.erp.wx.bean;

import com.sankuai.erp.wx.annotation.SupportVersion;
import com.sankuai.erp.wx.util.annocheck.DataLen;

@SupportVersion(minVersion = DCBVersions.V1_1_0)
public class DLComboGroupDishesBean {

    /**
     * 套餐组编号,最多2字节
     */
    @DataLen(maxLen = 2)
    private String groupNo;
    /**
     * 套餐组内菜品数量,最多2字节
     */
    @DataLen(maxLen = 2)
    private int dishesCount;

    /**
     * 菜品编号,最多5字节
     */
    @DataLen(maxLen = 5)
    private String dishNo;

    /**
     * 菜品单位，最多2字节
     */
    @DataLen(maxLen = 2)
    private String dishSpec;

    /**
     * 标识，最多1字节,1，参加特价等;2,营改
     */
    @DataLen(maxLen = 1)
    private int dishFLag;

    public String getDishNo() {
        return dishNo;
    }

    public void setDishNo(String dishNo) {
        this.dishNo = dishNo;
    }

    public String getDishSpec() {
        return dishSpec;
    }

    public void setDishSpec(String dishSpec) {
        this.dishSpec = dishSpec;
    }

    public int getDishFLag() {
        return dishFLag;
    }

    /**
     * The setter stores any int. The cap of 1 leaves room for one digit, such as 1 (special price)
     * or 2, and that cap is declared only by the annotation, not checked here.
     */
    public void setDishFLag(int dishFLag) {
        this.dishFLag = dishFLag;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public int getDishesCount() {
        return dishesCount;
    }

    public void setDishesCount(int dishesCount) {
        this.dishesCount = dishesCount;
    }

    @Override
    public String toString() {
        return "DLComboGroupDishesBean{" +
                "groupNo='" + groupNo + '\'' +
                ", dishesCount='" + dishesCount + '\'' +
                ", dishNo='" + dishNo + '\'' +
                ", dishSpec='" + dishSpec + '\'' +
                ", dishFLag='" + dishFLag + '\'' +
                '}';
    }
}
