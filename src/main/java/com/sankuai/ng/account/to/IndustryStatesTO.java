/*
 * Holds five image strings for the login page, launcher and order page. The class never assigns
 * these private fields and offers only getters, so each getter returns null until something
 * outside this class fills its field.
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class IndustryStatesTO {

    /**
     * pos登录页主图
     */
    private String posLoginMainImage;

    /**
     * pos收银通LOGO
     */
    private String posLauncherLogo;

    /**
     * 收银通闪屏页
     */
    private String posLauncher;


    /**
     * 点菜页右侧背景图
     */
    private String orderBackgroundImage;

    /**
     * pos登录页主图 高版本
     */
    private String posLoginMainHighImage;

    public String getPosLoginMainImage() {
        return posLoginMainImage;
    }

    public String getPosLauncherLogo() {
        return posLauncherLogo;
    }

    public String getPosLauncher() {
        return posLauncher;
    }

    public String getOrderBackgroundImage() {
        return orderBackgroundImage;
    }

    public String getPosLoginMainHighImage() {
        return posLoginMainHighImage;
    }
}
