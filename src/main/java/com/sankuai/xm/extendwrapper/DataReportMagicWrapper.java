package com.sankuai.xm.extendwrapper;

import com.sankuai.xm.extend.ExtendManager;
import com.sankuai.xm.extend.MagicReporter;
import com.sankuai.xm.log.Logger;

import java.util.Map;

/**
 * Forwards events to the MagicReporter from ExtendManager; without one, the event is dropped with
 * an error line. Exceptions of the reporter are logged and swallowed.
 */
public class DataReportMagicWrapper extends TargetWrapper implements MagicReporter {
    public static final String REPORT_TAG = "DataReportMagicWrapper";

    private static volatile DataReportMagicWrapper instance;
    private volatile MagicReporter target;

    public static DataReportMagicWrapper getInstance() {
        if (instance == null) {
            synchronized (DataReportMagicWrapper.class) {
                if (instance == null) {
                    DataReportMagicWrapper wrapper = new DataReportMagicWrapper();
                    wrapper.setTarget();
                    instance = wrapper;
                }
            }
        }
        return instance;
    }

    @Override
    public void setTarget() {
        target = ExtendManager.getInstance().getMagicReporter();
    }

    @Override
    public void logEvent(String name, Map<String, Object> params) {
        try {
            if (target == null) {
                setTarget();
            }
            if (target == null) {
                Logger.error("DataReportMagicWrapper::logEvent target null");
                return;
            }
            target.logEvent(name, params);
        } catch (Exception e) {
            Logger.exception(e, REPORT_TAG);
        }
    }
}
