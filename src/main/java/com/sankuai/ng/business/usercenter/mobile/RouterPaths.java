/*
 * Route path strings kept as constants; the private constructor prevents creating instances of
 * this holder.
 */
package com.sankuai.ng.business.usercenter.mobile;

public final class RouterPaths {
    private RouterPaths() {
        //intentional
    }

    public static final String ABOUT_PATH = "/usercenter/about";
    public static final String ABOUT_PAD_PATH = "/usercenter/about/pad";
    public static final String MAIN_PATH = "/launcher/main";
}
