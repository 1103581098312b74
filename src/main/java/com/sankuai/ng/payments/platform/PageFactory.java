/*
 * Maps the pay method in PageParams to a pay page and hands the same params object to that page.
 * APP yields a NativePayPage and H5 yields a WebPayPage.
 */
package com.sankuai.ng.payments.platform;

import com.sankuai.ng.config.sdk.pay.PayConfigByMethod;
import com.sankuai.ng.payments.platform.page.PayPage;
import com.sankuai.ng.payments.platform.page.natives.NativePayPage;
import com.sankuai.ng.payments.platform.page.web.WebPayPage;

public class PageFactory {
    public static PayPage createPage(PageParams params) {
        PayPage page = null;
        if (params.payMethod == PayConfigByMethod.APP) {
            page = new NativePayPage(params);
        } else if (params.payMethod == PayConfigByMethod.H5) {
            page = new WebPayPage(params);
        } else {
            // Any other value, including a null payMethod, throws here. When this runs inside
            // launchPay's flatMap, the exception reaches the subscriber as onError.
            throw new UnsupportedOperationException("不支持的跳转方式");
        }
        return page;
    }
}
