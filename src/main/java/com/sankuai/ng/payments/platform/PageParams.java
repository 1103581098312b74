/*
 * Mutable set of values a pay page is started with, filled field by field in launchPay. toString
 * is used for logging and labels payMethod as mPageType and the other fields with m-prefixed
 * names.
 */
package com.sankuai.ng.payments.platform;

import com.sankuai.ng.config.sdk.pay.PayConfigByMethod;

/**
 * 平台的参数
 */
public class PageParams {
    public PayConfigByMethod payMethod;
    public String data;
    public String uri;
    public String title;
    public String packageName;

    @Override
    public String toString() {
        return "Params{" +
                "mPageType=" + payMethod +
                ", mData='" + data + '\'' +
                ", mUri='" + uri + '\'' +
                ", mTitle='" + title + '\'' +
                ", mPackageName='" + packageName + '\'' +
                '}';
    }
}
