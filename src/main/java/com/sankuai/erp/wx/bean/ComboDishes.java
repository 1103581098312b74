/*
 * Describes one combo dish. It holds an id and a flat array of single dishes in details. From
 * V1_1_0 onward it also holds a count, a group count and an array of fixed dish groups
 * (ComboGroup). The setters store the given arrays by reference. toString renders both arrays with
 * Arrays.toString, which prints "null" for an array that was never set.
 */
package com.sankuai.erp.wx.bean;

import com.sankuai.erp.wx.annotation.SupportVersion;

import java.util.Arrays;

/**
 * Term: 一个组合通用属性的描述
 */
public class ComboDishes {

    /**
     * 套餐编号
     */
    private String comboId;

    /**
     * Like comboGroupCount and comboGroupDishes, this field is tied to V1_1_0 and later by
     * SupportVersion. As a primitive int it reads 0 when never set.
     */
    @SupportVersion(minVersion = DCBVersions.V1_1_0)
    private int comboCount;

    @SupportVersion(minVersion = DCBVersions.V1_1_0)
    private int comboGroupCount;

    private SingleDishes[] details;

    @SupportVersion(minVersion = DCBVersions.V1_1_0)
    private ComboGroup[] comboGroupDishes;

    public SingleDishes[] getDetails() {
        return details;
    }

    public void setDetails(SingleDishes[] details) {
        this.details = details;
    }

    public String getComboId() {
        return comboId;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public ComboGroup[] getComboGroupDishes() {
        return comboGroupDishes;
    }

    public void setComboGroupDishes(ComboGroup[] comboGroupDishes) {
        this.comboGroupDishes = comboGroupDishes;
    }

    public int getComboCount() {
        return comboCount;
    }

    public void setComboCount(int comboCount) {
        this.comboCount = comboCount;
    }

    public int getComboGroupCount() {
        return comboGroupCount;
    }

    public void setComboGroupCount(int comboGroupCount) {
        this.comboGroupCount = comboGroupCount;
    }

    @Override
    public String toString() {
        return "ComboDishes{" + "details=" + Arrays.toString(details) + ", comboGroupDishes=" + Arrays.toString(comboGroupDishes) + ", comboId='" + comboId + '\'' + ", comboCount=" + comboCount + ", comboGroupCount=" + comboGroupCount + '}';
    }
}
