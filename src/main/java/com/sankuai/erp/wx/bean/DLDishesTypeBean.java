package com.sankuai.erp.wx.bean;

import com.sankuai.erp.wx.util.annocheck.DataLen;

import java.util.List;

/**
 * 下载的菜品类别：类别编码、名称和其下的菜品
 */
public class DLDishesTypeBean {
    /**
     * 类别编码，按两位数字下发
     */
    @DataLen(maxLen = 2)
    private String typeCode;

    /**
     * 类别名称
     */
    @DataLen(maxLen = 10)
    private String typeName;

    /**
     * 类别下的菜品
     */
    private List<DLDishesBean> dishesList;

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<DLDishesBean> getDishesList() {
        return dishesList;
    }

    public void setDishesList(List<DLDishesBean> dishesList) {
        this.dishesList = dishesList;
    }

    @Override
    public String toString() {
        return "DLDishesTypeBean{" + "typeCode=" + typeCode + ", typeName=" + typeName + ", dishesList=" + dishesList + '}';
    }
}
