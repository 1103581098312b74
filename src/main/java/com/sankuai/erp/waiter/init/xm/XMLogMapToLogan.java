/*
 * Routes XM SDK logs into LogHelper under the XM_LOG tag. Only the three-argument log call is
 * forwarded, as "[logic]-[method]-message" at info level; the other two overloads discard their
 * input, and debug is reported as off.
 */
package com.sankuai.erp.waiter.init.xm;

import android.content.Context;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.xm.log.LogAdapter;

public class XMLogMapToLogan implements LogAdapter {

    private static final String LOG_TAG = "XM_LOG";

    @Override
    public void log(String message) {
    }

    @Override
    public void log(String messageTag, Context context) {

    }

    @Override
    public void log(String logicName, String methodName, String message) {
        LogHelper.info(LOG_TAG, "[{}]-[{}]-{}", logicName, methodName, message);
    }

    @Override
    public boolean isDebug() {
        return false;
    }
}
