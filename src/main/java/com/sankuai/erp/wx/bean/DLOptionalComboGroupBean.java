/*
 * Describes one optional group of a combo, for V1_1_0 and later. It holds a number, a name, how
 * many dishes can be chosen from, an option flag, and the list of DLComboGroupDishesBean entries
 * in the group. Per the flag note, 1 means one from many, 2 means two portions, 3 means two from
 * many and 4 means three portions. DataLen caps the scalar fields at 2, 20, 2 and 1 characters.
 */
package com.sankuai.erp.wx.bean;

import com.sankuai.erp.wx.annotation.SupportVersion;
import com.sankuai.erp.wx.util.annocheck.DataLen;
import com.sankuai.erp.wx.util.CollectionUtils2;

import java.util.List;

@SupportVersion(minVersion = DCBVersions.V1_1_0)
public class DLOptionalComboGroupBean {

    /**
     * 套餐组编号,最多2字节
     */
    @DataLen(maxLen = 2)
    private String groupNo;

    /**
     * 套餐组名称,最多20字节
     */
    @DataLen(maxLen = 20)
    private String groupName;

    /**
     * 套餐内可选菜品数量，最多2字节
     */
    @DataLen(maxLen = 2)
    private int optionalDishesCount;

    /**
     * 套餐组编辑标志,最多1字节
     * 1:套餐某组可多选一
     * 2:某组可选2份
     * 3:某组可多选二
     * 4:某组可选3份
     */
    @DataLen(maxLen = 1)
    private int optionFlag;

    /**
     * Holds the group's dish entries. The setter stores the caller's list itself, and toString
     * prints it through CollectionUtils2.listToString.
     */
    private List<DLComboGroupDishesBean> dlComboGroupDishesBeans;

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getOptionalDishesCount() {
        return optionalDishesCount;
    }

    public void setOptionalDishesCount(int optionalDishesCount) {
        this.optionalDishesCount = optionalDishesCount;
    }

    public int getOptionFlag() {
        return optionFlag;
    }

    /**
     * Stores any int. Values outside 1 to 4 have no meaning in the field note, and the DataLen cap
     * of 1 allows one digit.
     */
    public void setOptionFlag(int optionFlag) {
        this.optionFlag = optionFlag;
    }

    public List<DLComboGroupDishesBean> getDlComboGroupDishesBeans() {
        return dlComboGroupDishesBeans;
    }

    public void setDlComboGroupDishesBeans(List<DLComboGroupDishesBean> dlComboGroupDishesBeans) {
        this.dlComboGroupDishesBeans = dlComboGroupDishesBeans;
    }

    @Override
    public String toString() {
        return "DLOptionalCoboGroupDishesBean{" +
                "groupNo='" + groupNo + '\'' +
                ", groupName='" + groupName + '\'' +
                ", optionalDishesCount='" + optionalDishesCount + '\'' +
                ", optionFlag='" + optionFlag + '\'' +
                ", dlOptionalCoboDishesBeans=" + CollectionUtils2.listToString(dlComboGroupDishesBeans) +
                '}';
    }
}
