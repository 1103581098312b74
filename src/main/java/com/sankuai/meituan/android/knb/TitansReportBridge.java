/*
 * Exposes getTitansReport to page JavaScript through @JavascriptInterface, returning the JSON form
 * of a report built from the JsHandler2 host.
 */
package com.sankuai.meituan.android.knb;

import android.webkit.JavascriptInterface;

import com.dianping.titans.js.JsHandler2;
import com.dianping.titans.service.TitansGson;
import com.dianping.titans.utils.TitansReportUtils;
import com.sankuai.meituan.android.knb.bean.TitansReport;

public class TitansReportBridge {
    private JsHandler2 host;

    public TitansReportBridge(JsHandler2 jsHandler2) {
        this.host = jsHandler2;
    }

    @JavascriptInterface
    public String getTitansReport() {
        TitansReport.Builder builder = TitansReportUtils.createReportBuilder(this.host);
        // An empty string rather than null is returned when no builder is available, so script
        // always receives a string.
        return builder == null ? "" : TitansGson.getGson().toJson(builder.create());
    }
}
