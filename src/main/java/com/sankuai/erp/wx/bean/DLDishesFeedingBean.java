/*
 * Carries one feeding option for a dish, for V1_1_0 and later. It holds a number of up to 2
 * characters, a name of up to 14 and a price string of up to 9. DLDishesBean holds up to 100 of
 * these, and toString quotes all three values.
 */
package com.sankuai.erp.wx.bean;

import com.sankuai.erp.wx.annotation.SupportVersion;
import com.sankuai.erp.wx.util.annocheck.DataLen;

/**
 * 菜品加料
 */
@SupportVersion(minVersion = DCBVersions.V1_1_0)
public class DLDishesFeedingBean {
    /**
     * 菜品编号,最多2字节
     */
    @DataLen(maxLen = 2)
    private String feedingNo;

    /**
     * 菜品名称,最多14字节
     */
    @DataLen(maxLen = 14)
    private String feedingName;

    /**
     * 菜品单价,最多9字节
     */
    @DataLen(maxLen = 9)
    private String feedingPrince;

    public String getFeedingNo() {
        return feedingNo;
    }

    public void setFeedingNo(String feedingNo) {
        this.feedingNo = feedingNo;
    }

    public String getFeedingName() {
        return feedingName;
    }

    public void setFeedingName(String feedingName) {
        this.feedingName = feedingName;
    }

    public String getFeedingPrince() {
        return feedingPrince;
    }

    /**
     * The price stays a string, so the caller's formatting is kept. The 9-character cap fits, for
     * example, "999999.99".
     */
    public void setFeedingPrince(String feedingPrince) {
        this.feedingPrince = feedingPrince;
    }

    @Override
    public String toString() {
        return "DLDishesFeedingBean{" +
                "feedingNo='" + feedingNo + '\'' +
                ", feedingName='" + feedingName + '\'' +
                ", feedingPrince='" + feedingPrince + '\'' +
                '}';
    }
}
