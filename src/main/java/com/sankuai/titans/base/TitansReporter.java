/*
 * Lets page JavaScript read, through @JavascriptInterface, a report whose builder has a fixed
 * Titans version set once; each getTitansReport call builds the report anew and returns it as Gson
 * JSON.
 */
package com.sankuai.titans.base;

import android.webkit.JavascriptInterface;

import com.sankuai.titans.protocol.bean.report.TitansReportInfo;
import com.sankuai.titans.protocol.utils.JsonUtils2;

class TitansReporter {
    private final TitansReportInfo.Builder reportBuilder;

    public TitansReporter() {
        reportBuilder = new TitansReportInfo.Builder();
        reportBuilder.setTitansVersion("21.0.3");
    }

    @JavascriptInterface
    public String getTitansReport() {
        return JsonUtils2.getGson().toJson(reportBuilder.create());
    }
}
