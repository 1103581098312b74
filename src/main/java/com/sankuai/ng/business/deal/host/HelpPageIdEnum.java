/*
 * Lists the help pages of the ordering and checkout screens, each with a title, a numeric page id
 * and a page cid. getHelpPageIdEnum chooses an entry from the business type, the page type and
 * whether OrderDataCenter reports a strike or cancel, and it logs the choice. Several entries
 * share a cid, so a cid alone does not identify an entry.
 */
package com.sankuai.ng.business.deal.host;

import com.sankuai.ng.business.deal.host.common.constants.BusinessType;
import com.sankuai.ng.business.deal.host.common.constants.PageType;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;

/**
 * 当前点餐页面枚举
 */
public enum HelpPageIdEnum {
    DINNER("正餐点餐", "301", "c_eco_ng0020019"),
    SNACK("快餐点餐", "302", "c_eco_ng0020021"),
    DINNER_CHECKOUT("正餐结账", "401", "c_eco_ng0020022"),
    SNACK_CHECKOUT("快餐结账", "402", "c_eco_ng0020023"),
    /**
     * The strike entries reuse the checkout cids of their business, and DINNER_RESERVATION and
     * BANQUET reuse the dinner ordering cid.
     */
    DINNER_STRIKE("正餐反结账", "501", "c_eco_ng0020022"),
    SNACK_STRIKE("快餐反结账", "502", "c_eco_ng0020023"),
    DINNER_RESERVATION("正餐预定", "1501", "c_eco_ng0020019"),
    BANQUET("宴会点餐", "1401", "c_eco_ng0020019");

    private static final String TAG = "HelpPageIdEnum";

    /**
     * These fields are not final and have setters, so any change made through a setter applies to
     * that constant for every caller in the process.
     */
    private String title;
    private String pageId;
    private String cid;

    HelpPageIdEnum(String title, String pageId, String cid) {
        this.title = title;
        this.pageId = pageId;
        this.cid = cid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    /**
     * The strike or cancel check comes first and only DINNER and SNACK have strike entries. For
     * example, SNACK/CHECKOUT with a strike gives SNACK_STRIKE, and BANQUET/ORDER with a strike
     * gives null. Without a strike, BANQUET and DINNER_RESERVATION give the same entry for
     * CHECKOUT and ORDER. Any other page type, including null, gives null.
     */
    public static HelpPageIdEnum getHelpPageIdEnum(BusinessType businessType, PageType pageType) {
        HelpPageIdEnum helpPageIdEnum = null;
        if (pageType == PageType.CHECKOUT) {
            if (OrderDataCenter.getInstance().hasStrikeOrCancel(true)) {
                if (businessType == BusinessType.DINNER) {
                    helpPageIdEnum = DINNER_STRIKE;
                } else if (businessType == BusinessType.SNACK) {
                    helpPageIdEnum = SNACK_STRIKE;
                } else {
                    helpPageIdEnum = null;
                }
            } else {
                if (businessType == BusinessType.DINNER) {
                    helpPageIdEnum = DINNER_CHECKOUT;
                } else if (businessType == BusinessType.SNACK) {
                    helpPageIdEnum = SNACK_CHECKOUT;
                } else if (businessType == BusinessType.BANQUET) {
                    helpPageIdEnum = BANQUET;
                } else if (businessType == BusinessType.DINNER_RESERVATION) {
                    helpPageIdEnum = DINNER_RESERVATION;
                } else {
                    helpPageIdEnum = null;
                }
            }
        } else if (pageType == PageType.ORDER) {
            if (OrderDataCenter.getInstance().hasStrikeOrCancel(true)) {
                if (businessType == BusinessType.DINNER) {
                    helpPageIdEnum = DINNER_STRIKE;
                } else if (businessType == BusinessType.SNACK) {
                    helpPageIdEnum = SNACK_STRIKE;
                } else {
                    helpPageIdEnum = null;
                }
            } else {
                if (businessType == BusinessType.DINNER) {
                    helpPageIdEnum = DINNER;
                } else if (businessType == BusinessType.SNACK) {
                    helpPageIdEnum = SNACK;
                } else if (businessType == BusinessType.BANQUET) {
                    helpPageIdEnum = BANQUET;
                } else if (businessType == BusinessType.DINNER_RESERVATION) {
                    helpPageIdEnum = DINNER_RESERVATION;
                } else {
                    helpPageIdEnum = null;
                }
            }
        }
        // The log line is written even when no entry matched, with null as the result.
        LogHelper.info(TAG, "当前正在切换购物车页面："
                            + "businessType->" + businessType + ";"
                            + "pageType->" + pageType + ";"
                            + "helpPageIdEnum->" + helpPageIdEnum);
        return helpPageIdEnum;
    }

    @Override
    public String toString() {
        return "HelpPageIdEnum{" +
               "title='" + title + '\'' +
               ", pageId='" + pageId + '\'' +
               ", cid='" + cid + '\'' +
               '}';
    }
}
