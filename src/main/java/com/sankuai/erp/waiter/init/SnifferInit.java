/*
 * Initializes SnifferReporter with the app context, the debug flag and SnifferParamsProvider.
 * createSnifferExtras supplies the extra parameters that the provider returns.
 */
package com.sankuai.erp.waiter.init;

import org.json.JSONObject;

import com.sankuai.erp.standard.sniffer.SnifferReporter;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.utils.AppContext;

/**
 * 接入 Sniffer 上报
 */
public class SnifferInit extends AbstractModuleInit {

    @Override
    public void onInit() {

        // Reporting mode follows AppInfo.debug, so BaseConfigInit must run first.
        SnifferReporter.init(
                AppContext.getContext(),
                AppInfo.debug,
                SnifferParamsProvider.INSTANCE
        );
    }

    /**
     * Returns a new, empty JSONObject on each call, so no extra fields are added to reports.
     */
    static JSONObject createSnifferExtras() {
        return new JSONObject();
    }

    @Override
    public String getInitName() {
        return "SnifferInit";
    }
}
