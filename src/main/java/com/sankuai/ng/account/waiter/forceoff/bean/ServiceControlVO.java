/*
 * Carries the text shown by the service-control dialog: a title, body text, and a buy-steps link
 * with its label. It also holds two flags, one of which says whether the flow returns to the login
 * page. Every field is public and also has accessors, so callers may use either. Strings start
 * empty and flags start false, so a default instance renders blank text rather than null.
 */
package com.sankuai.ng.account.waiter.forceoff.bean;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class ServiceControlVO implements Serializable {

    // 购买步骤超链接文本
    public String BuyStepsText = "";

    // 购买步骤超链接 链接，应该存跳转手机版Url
    public String buyStepsLink = "";

    // 标题文案
    public String title = "";

    // 描述内容文案
    public String contentText = "";

    // 是否需要回到登录流程
    public boolean isBackToLoginPage = false;

    public boolean isBackToLoginPage() {
        return isBackToLoginPage;
    }

    public void setBackToLoginPage(boolean backToLoginPage) {
        isBackToLoginPage = backToLoginPage;
    }

    public String getBuyStepsText() {
        return BuyStepsText;
    }

    public void setBuyStepsText(String buyStepsText) {
        BuyStepsText = buyStepsText;
    }

    public String getBuyStepsLink() {
        return buyStepsLink;
    }

    public void setBuyStepsLink(String buyStepsLink) {
        this.buyStepsLink = buyStepsLink;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public ServiceControlVO() {
    }

    /**
     * Sets every field except the MasterPOS flag, which keeps its false default. Strings are
     * stored as passed, so null arguments replace the empty defaults.
     */
    public ServiceControlVO(String buyStepsText, String buyStepsLink, String title, String contentText, boolean isBackToLoginPage) {
        BuyStepsText = buyStepsText;
        this.buyStepsLink = buyStepsLink;
        this.title = title;
        this.contentText = contentText;
        this.isBackToLoginPage = isBackToLoginPage;
    }

    // 是否MasterPOS服务中控
    public boolean isMasterPOSServiceControl = false;
    public boolean isMasterPOSServiceControl() {
        return isMasterPOSServiceControl;
    }

    public void setMasterPOSServiceControl(boolean masterPOSServiceControl) {
        isMasterPOSServiceControl = masterPOSServiceControl;
    }
}
