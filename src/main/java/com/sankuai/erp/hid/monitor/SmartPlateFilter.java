/*
 * Drops smart plate reports carrying the no-tag error. For auto read-all-tag operations it also
 * drops an event whenever ValueHolder.setIfChanged returns false: failures are checked against the
 * previous failure message, successes against the previous tag count. Each outcome clears the
 * other outcome's history, so a success between two failures resets the failure comparison.
 */
package com.sankuai.erp.hid.monitor;

import com.sankuai.erp.hid.constants.SmartPlateCode;
import com.sankuai.erp.hid.ValueHolder;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.util.StringUtils2;
import com.sankuai.erp.peripheral.monitor.ContextRegistry;
import com.sankuai.ng.business.common.monitor.bean.peripheral.PeripheralActionEnum;

public class SmartPlateFilter implements ReportFilter {
    private static final String TAG = "SmartPlateFilter";
    /**
     * Last failure message and last success tag count; this is instance state, so it carries over
     * between every call on this filter.
     */
    private final ValueHolder<String> errorHistory = new ValueHolder<>();
    private final ValueHolder<Integer> tagNumHistory = new ValueHolder<>();

    @Override
    public boolean shouldFilter(Object t) {
        // 连续出现的错误信息不上报
        String errorMessage = ContextRegistry.getString(t, "errorMessage");
        if (StringUtils2.contentEquals(errorMessage, SmartPlateCode.ERROR_NO_TAG.getMessage())) {
            HIDLog.i(TAG, "give up report : " + errorMessage);
            return true;
        }
        String operateType = ContextRegistry.getString(t, "operateType");
        // Results other than 0 and 1, and any other operateType, are never filtered beyond the
        // no-tag check.
        int result = ContextRegistry.getInt(t, "resultType");
        int tagNum = ContextRegistry.getInt(t, "tagNum");

        if (StringUtils2.contentEquals(operateType, PeripheralActionEnum.SMART_PLATE_AUTO_READ_ALL_TAG.name())) {
            if (result == 1) {
                tagNumHistory.clear();
                // Failure: the tag count history is reset so the next success is compared fresh,
                // and the event is dropped when setIfChanged reports the message unchanged.
                return !this.errorHistory.setIfChanged(errorMessage);
            } else if (result == 0) { // 标签数量未变化时不上报
                this.errorHistory.clear();
                return !tagNumHistory.setIfChanged(Integer.valueOf(tagNum));
            }
        }
        return false;
    }

}
