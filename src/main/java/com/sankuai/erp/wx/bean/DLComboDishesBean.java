package com.sankuai.erp.wx.bean;

import com.sankuai.erp.wx.annotation.SupportVersion;
import com.sankuai.erp.wx.util.annocheck.DataLen;

import java.util.List;

/**
 * 下载的套餐：套餐编号、名称、套餐内菜品和可选分组
 */
public class DLComboDishesBean {
    /**
     * 套餐编号
     */
    @DataLen(maxLen = 2)
    private String comboId;

    /**
     * 套餐名称
     */
    @DataLen(maxLen = 20)
    private String comboName;

    /**
     * 套餐内的固定菜品
     */
    private List<DLCbDishesBean> dishesList;

    /**
     * 可选分组数量，大于0时为可选套餐
     */
    @SupportVersion(minVersion = DCBVersions.V1_1_0)
    private int optionalGroupCount;

    /**
     * 可选分组
     */
    @SupportVersion(minVersion = DCBVersions.V1_1_0)
    private List<DLOptionalComboGroupBean> dlOptionalComboGroupBeans;

    public String getComboId() {
        return comboId;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public List<DLCbDishesBean> getDishesList() {
        return dishesList;
    }

    public void setDishesList(List<DLCbDishesBean> dishesList) {
        this.dishesList = dishesList;
    }

    public int getOptionalGroupCount() {
        return optionalGroupCount;
    }

    public void setOptionalGroupCount(int optionalGroupCount) {
        this.optionalGroupCount = optionalGroupCount;
    }

    public List<DLOptionalComboGroupBean> getDlOptionalComboGroupBeans() {
        return dlOptionalComboGroupBeans;
    }

    public void setDlOptionalComboGroupBeans(List<DLOptionalComboGroupBean> dlOptionalComboGroupBeans) {
        this.dlOptionalComboGroupBeans = dlOptionalComboGroupBeans;
    }

    @Override
    public String toString() {
        return "DLComboDishesBean{" + "comboId=" + comboId + ", comboName=" + comboName + ", dishesList=" + dishesList + ", optionalGroupCount=" + optionalGroupCount + ", dlOptionalComboGroupBeans=" + dlOptionalComboGroupBeans + '}';
    }
}
