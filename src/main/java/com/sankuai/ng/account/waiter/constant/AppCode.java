/*
 * Lists the client kinds this account module runs as, each with its own code, an app code and a
 * description.
 */
package com.sankuai.ng.account.waiter.constant;

import com.sankuai.ng.common.info.AppInfo;

public enum AppCode {
    MOBILE(1, AppInfo.APP_CODE, "平板点餐"),

    PAD(2, AppInfo.APP_CODE, "平板点餐"),

    POS(3, AppInfo.APP_CODE, "金融pos");
    int code;
    /**
     * All three constants pass the same AppInfo.APP_CODE, so this value does not tell them apart;
     * use code for that.
     */
    int appCode;
    String desc;

    AppCode(int code, int appCode, String desc) {
        this.code = code;


        this.appCode = appCode;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public int getAppCode() {
        return appCode;
    }

    public String getDesc() {
        return desc;
    }
}
