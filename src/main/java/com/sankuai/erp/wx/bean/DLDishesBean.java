/*
 * Describes one downloaded dish. Mnemonic codes, name, number, price and unit are strings, and
 * from V1_1_0 it adds a price-change type and lists of specs, methods and feedings. DataLen caps
 * the length of each scalar field, DataSize caps each list (6 specs, 30 methods, 100 feedings),
 * and dishesNo is marked NotNull. These annotations only declare limits; the setters store
 * whatever they are given. Subclasses add a combo count or storage addresses, and toString renders
 * each list through CollectionUtils2.listToString.
 */
package com.sankuai.erp.wx.bean;

import com.sankuai.erp.wx.annotation.NotNull;
import com.sankuai.erp.wx.annotation.SupportVersion;
import com.sankuai.erp.wx.util.annocheck.DataLen;
import com.sankuai.erp.wx.util.annocheck.DataSize;
import com.sankuai.erp.wx.util.CollectionUtils2;

import java.util.List;

/**
 * 下载的菜品
 */
public class DLDishesBean {
    /**
     * 助记码
     */
    @DataLen(maxLen = 10)
    private String mnemonicCode;

    /**
     * 数字助记码
     */
    @DataLen(maxLen = 5)
    private String numMnemonicCode;

    /**
     * 菜品名称
     */
    @DataLen(maxLen = 20)
    private String dishesName;

    /**
     * 菜品编号(对应原文档流水号)
     */
    @NotNull
    @DataLen(maxLen = 5)
    private String dishesNo;

    /**
     * 菜品单价
     */
    @DataLen(maxLen = 9)
    private String price;

    /**
     * 菜品单位
     */
    @DataLen(maxLen = 4)
    private String unit;


    /**
     * 切换价格类型
     */
    @SupportVersion(minVersion = DCBVersions.V1_1_0)
    @DataLen(maxLen = 1)
    private int changePriceType;

    /**
     * 菜品规格
     */
    @SupportVersion(minVersion = DCBVersions.V1_1_0)
    @DataSize(maxSize = 6)
    private List<DLDishesSpecBean> dlDishesSpecBeans;

    /**
     * 菜品做法
     */
    @SupportVersion(minVersion = DCBVersions.V1_1_0)
    @DataSize(maxSize = 30)
    private List<DLDishesMethodBean> dlDishesMethodBeans;

    /**
     * 菜品加料
     */
    @SupportVersion(minVersion = DCBVersions.V1_1_0)
    @DataSize(maxSize = 100)
    private List<DLDishesFeedingBean> dlDishesFeedingBeans;

    public String getMnemonicCode() {
        return mnemonicCode;
    }

    public void setMnemonicCode(String mnemonicCode) {
        this.mnemonicCode = mnemonicCode;
    }

    public String getDishesName() {
        return dishesName;
    }

    public void setDishesName(String dishesName) {
        this.dishesName = dishesName;
    }

    /**
     * InnerDownloadDishes orders dishes by this value with String.compareTo, so it must be
     * non-null there, which the NotNull annotation declares.
     */
    public String getDishesNo() {
        return dishesNo;
    }

    public void setDishesNo(String dishesNo) {
        this.dishesNo = dishesNo;
    }

    /**
     * Price is kept as a string of up to 9 characters, so no numeric rounding happens. A value
     * such as "12.50" comes back exactly as it was set.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnit() {
        return unit;
    }

    public String getNumMnemonicCode() {
        return numMnemonicCode;
    }

    public void setNumMnemonicCode(String numMnemonicCode) {
        this.numMnemonicCode = numMnemonicCode;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<DLDishesSpecBean> getDlDishesSpecBeans() {
        return dlDishesSpecBeans;
    }

    /**
     * Keeps the given list reference. InnerDownloadDishes copies this reference, so the source
     * bean and the copy then share one list.
     */
    public void setDlDishesSpecBeans(List<DLDishesSpecBean> dlDishesSpecBeans) {
        this.dlDishesSpecBeans = dlDishesSpecBeans;
    }

    public List<DLDishesMethodBean> getDlDishesMethodBeans() {
        return dlDishesMethodBeans;
    }

    public void setDlDishesMethodBeans(List<DLDishesMethodBean> dlDishesMethodBeans) {
        this.dlDishesMethodBeans = dlDishesMethodBeans;
    }

    public List<DLDishesFeedingBean> getDlDishesFeedingBeans() {
        return dlDishesFeedingBeans;
    }

    public void setDlDishesFeedingBeans(List<DLDishesFeedingBean> dlDishesFeedingBeans) {
        this.dlDishesFeedingBeans = dlDishesFeedingBeans;
    }

    /**
     * Reads 0 when never set, since the field is a primitive int. The DataLen cap of 1 allows a
     * single digit.
     */
    public int getChangePriceType() {
        return changePriceType;
    }

    public void setChangePriceType(int changePriceType) {
        this.changePriceType = changePriceType;
    }

    @Override
    public String toString() {
        // The three lists go through CollectionUtils2.listToString rather than List.toString, so
        // their output, including for a null list, follows that helper.
        return "DLDishesBean{" +
                "mnemonicCode='" + mnemonicCode + '\'' +
                ", numMnemonicCode='" + numMnemonicCode + '\'' +
                ", dishesName='" + dishesName + '\'' +
                ", dishesNo='" + dishesNo + '\'' +
                ", price='" + price + '\'' +
                ", unit='" + unit + '\'' +
                ", changePriceType='" + changePriceType + '\'' +
                ", dlDishesSpecBeans=" + CollectionUtils2.listToString(dlDishesSpecBeans) +
                ", dlDishesMethodBeans=" + CollectionUtils2.listToString(dlDishesMethodBeans) +
                ", dlDishesFeedingBeans=" + CollectionUtils2.listToString(dlDishesFeedingBeans) +
                '}';
    }
}
