/*
 * Carries one downloaded data set: three strings (restaurant name, version info, URL data) and six
 * lists of dish types, combo dishes, gift reasons, refund reasons, guest requests and dish units.
 * Limits are declared only as annotations: DataLen on the strings, DataSize on two lists and
 * ListCheck on every list. The class itself checks none of them, so the setters store any value,
 * including null or an over-long list, and enforcement depends on whatever reads those
 * annotations.
 */
package com.sankuai.erp.wx.bean;

import com.sankuai.erp.wx.util.annocheck.DataLen;
import com.sankuai.erp.wx.util.annocheck.DataSize;
import com.sankuai.erp.wx.util.annocheck.ListCheck;

import java.util.List;

/**
 * 下载下来的数据
 */

public class TeDownLoadDataBean {
    /**
     * maxLen is 20 for the restaurant name and the version info, and 60 for urlData.
     */
    @DataLen(maxLen = 20)
    private String restaurantName;
    @DataLen(maxLen = 20)
    private String versionInfo;
    @DataLen(maxLen = 60)
    private String urlData;
    //dishes information type
    @ListCheck
    @DataSize(maxSize = 100)
    private List<DLDishesTypeBean> dishesTypeBeans;
    /**
     * DataSize caps this list at 20 entries, against 100 for dish types; the four reason and
     * extra-info lists below carry ListCheck but no size cap.
     */
    @ListCheck
    @DataSize(maxSize = 20)
    private List<DLComboDishesBean> comboDishesBeans;


    //其余附加信息
    @ListCheck
    private List<GiftReasonBean> giftReasonBeans;
    @ListCheck
    private List<RefundReasonBean> refundReasonBeans;
    @ListCheck
    private List<GuestRequestBean> guestReqBeans;

    @ListCheck
    private List<DishesUnitBean> dishesUnit;

    public String getRestaurantName() {
        return restaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public String getVersionInfo() {
        return versionInfo;
    }

    public void setVersionInfo(String versionInfo) {
        this.versionInfo = versionInfo;
    }

    /**
     * The accessors for dishesTypeBeans use a DL prefix, so bean-style introspection sees a
     * property named DLDishesTypeBeans rather than dishesTypeBeans; renaming the field or an
     * accessor on its own changes which name is found.
     */
    public List<DLDishesTypeBean> getDLDishesTypeBeans() {
        return dishesTypeBeans;
    }

    public void setDLDishesTypeBeans(List<DLDishesTypeBean> dishesTypeBeans) {
        this.dishesTypeBeans = dishesTypeBeans;
    }

    public List<DLComboDishesBean> getComboDishesBeans() {
        return comboDishesBeans;
    }

    public void setComboDishesBeans(List<DLComboDishesBean> comboDishesBeans) {
        this.comboDishesBeans = comboDishesBeans;
    }

    public List<GiftReasonBean> getGiftReasonBeans() {
        return giftReasonBeans;
    }

    public void setGiftReasonBeans(List<GiftReasonBean> giftReasonBeans) {
        this.giftReasonBeans = giftReasonBeans;
    }

    public List<RefundReasonBean> getRefundReasonBeans() {
        return refundReasonBeans;
    }

    public void setRefundReasonBeans(List<RefundReasonBean> refundReasonBeans) {
        this.refundReasonBeans = refundReasonBeans;
    }

    public List<GuestRequestBean> getGuestReqBeans() {
        return guestReqBeans;
    }

    public void setGuestReqBeans(List<GuestRequestBean> guestReqBeans) {
        this.guestReqBeans = guestReqBeans;
    }

    public List<DishesUnitBean> getDishesUnit() {
        return dishesUnit;
    }

    public void setDishesUnit(List<DishesUnitBean> dishesUnit) {
        this.dishesUnit = dishesUnit;
    }

    public String getUrlData() {
        return urlData;
    }

    public void setUrlData(String urlData) {
        this.urlData = urlData;
    }

    @Override
    public String toString() {
        // Prints every field; a list that was never set appears as null, and non-null lists print
        // through their own toString.
        return "TeDownLoadDataBean{" +
                "restaurantName='" + restaurantName + '\'' +
                ", versionInfo='" + versionInfo + '\'' +
                ", urlData='" + urlData + '\'' +
                ", dishesTypeBeans=" + dishesTypeBeans +
                ", comboDishesBeans=" + comboDishesBeans +
                ", giftReasonBeans=" + giftReasonBeans +
                ", refundReasonBeans=" + refundReasonBeans +
                ", guestReqBeans=" + guestReqBeans +
                ", dishesUnit=" + dishesUnit +
                '}';
    }
}
