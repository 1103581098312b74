/*
 * Models one fixed group inside a combo: its group number, two counts, a type flag and the single
 * dishes it contains. The whole class is annotated for V1_1_0 and later. ComboDishes keeps an
 * array of these, and toString prints every field, with details shown through Arrays.toString.
 */
package com.sankuai.erp.wx.bean;

import com.sankuai.erp.wx.annotation.SupportVersion;

import java.util.Arrays;

/**
 * Term: 套餐中固定搭配的菜品组合
 */
@SupportVersion(minVersion = DCBVersions.V1_1_0)
public class ComboGroup {

    /**
     * 组编号
     */
    private String groupNo;

    /**
     * B碗设备下载时使用,其他用途无意义
     */
    private int groupCount;

    /**
     * 组内下载菜品总数
     */
    private int groupDishesCount;

    /**
     * 组类型1,固定不可营改，2可调价
     */
    private int type;

    /**
     * 组内菜品列表
     */
    private SingleDishes[] details;

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    public int getGroupDishesCount() {
        return groupDishesCount;
    }

    public void setGroupDishesCount(int groupDishesCount) {
        this.groupDishesCount = groupDishesCount;
    }

    public SingleDishes[] getDetails() {
        return details;
    }

    /**
     * Stores the caller's array itself, so later changes to that array show through getDetails and
     * toString.
     */
    public void setDetails(SingleDishes[] details) {
        this.details = details;
    }

    public int getType() {
        return type;
    }

    /**
     * Any int is stored as given. Per the field note, only 1 (fixed) and 2 (price adjustable) have
     * a stated meaning.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ComboGroup{" +
                "groupNo='" + groupNo + '\'' +
                ", groupCount=" + groupCount +
                ", groupDishesCount=" + groupDishesCount +
                ", type=" + type +
                ", details=" + Arrays.toString(details) +
                '}';
    }
}
