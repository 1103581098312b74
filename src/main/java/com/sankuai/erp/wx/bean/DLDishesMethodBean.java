package com.sankuai.erp.wx.bean;

import com.sankuai.erp.wx.annotation.SupportVersion;
import com.sankuai.erp.wx.util.annocheck.DataLen;

/**
 * 菜品做法：编号、名称、是否默认、做法类型和加价
 */
@SupportVersion(minVersion = DCBVersions.V1_1_0)
public class DLDishesMethodBean {
    /**
     * 做法编号
     */
    @DataLen(maxLen = 2)
    private String methodNo;

    /**
     * 做法名称
     */
    @DataLen(maxLen = 14)
    private String methodName;

    /**
     * 是否默认做法，1为默认
     */
    @DataLen(maxLen = 1)
    private int isDefault;

    /**
     * 做法类型
     */
    @DataLen(maxLen = 1)
    private int methodType;

    /**
     * 做法加价
     */
    @DataLen(maxLen = 9)
    private String methodPrince;

    public String getMethodNo() {
        return methodNo;
    }

    public void setMethodNo(String methodNo) {
        this.methodNo = methodNo;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getMethodType() {
        return methodType;
    }

    public void setMethodType(int methodType) {
        this.methodType = methodType;
    }

    public String getMethodPrince() {
        return methodPrince;
    }

    public void setMethodPrince(String methodPrince) {
        this.methodPrince = methodPrince;
    }

    @Override
    public String toString() {
        return "DLDishesMethodBean{" + "methodNo=" + methodNo + ", methodName=" + methodName + ", isDefault=" + isDefault + ", methodType=" + methodType + ", methodPrince=" + methodPrince + '}';
    }
}
