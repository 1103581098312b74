/*
 * Stateless ReportFilter that drops an IC reader report when its context errorMessage matches one
 * of four ICReaderCode messages, logging each dropped message; other events pass through.
 */
package com.sankuai.erp.hid.monitor;

import com.sankuai.erp.hid.constants.ICReaderCode;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.util.StringUtils2;
import com.sankuai.erp.peripheral.monitor.ContextRegistry;

public class IcReaderFilter implements ReportFilter {

    private static final String TAG = "ICReaderFilter";

    @Override
    public boolean shouldFilter(Object t) {
        // 这些错误信息不上报
        String errorMessage = ContextRegistry.getString(t, "errorMessage");
        if (StringUtils2.contentEquals(errorMessage, ICReaderCode.DEVICE_NOT_FIND.getMessage()) ||
                StringUtils2.contentEquals(errorMessage, ICReaderCode.NO_CARD.getMessage()) ||
                StringUtils2.contentEquals(errorMessage, ICReaderCode.CARD_NOT_SUPPORT.getMessage()) ||
                StringUtils2.contentEquals(errorMessage, ICReaderCode.WRITE_DATA_LEN_OVERLONG.getMessage())) {
            HIDLog.i(TAG, "give up report : " + errorMessage);
            // true tells HidMonitorReporter to skip the report; it still releases the context.
            return true;
        }
        return false;
    }
}
