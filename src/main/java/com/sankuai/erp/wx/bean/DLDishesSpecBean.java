package com.sankuai.erp.wx.bean;

import com.sankuai.erp.wx.annotation.SupportVersion;
import com.sankuai.erp.wx.util.annocheck.DataLen;

/**
 * 菜品规格：编号、名称、规格类型和价格
 */
@SupportVersion(minVersion = DCBVersions.V1_1_0)
public class DLDishesSpecBean {
    /**
     * 规格编号
     */
    @DataLen(maxLen = 2)
    private String specNo;

    /**
     * 规格名称
     */
    @DataLen(maxLen = 14)
    private String specName;

    /**
     * 规格类型
     */
    @DataLen(maxLen = 1)
    private int specType;

    /**
     * 规格价格
     */
    @DataLen(maxLen = 9)
    private String specPrince;

    public String getSpecNo() {
        return specNo;
    }

    public void setSpecNo(String specNo) {
        this.specNo = specNo;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public int getSpecType() {
        return specType;
    }

    public void setSpecType(int specType) {
        this.specType = specType;
    }

    public String getSpecPrince() {
        return specPrince;
    }

    public void setSpecPrince(String specPrince) {
        this.specPrince = specPrince;
    }

    @Override
    public String toString() {
        return "DLDishesSpecBean{" + "specNo=" + specNo + ", specName=" + specName + ", specType=" + specType + ", specPrince=" + specPrince + '}';
    }
}
