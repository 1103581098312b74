package com.sankuai.sjst.local.server.jvm;

import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.openmbean.CompositeData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 垃圾回收通知写日志
 */
public class LogGcListener implements NotificationListener {

    private static final Logger log = LoggerFactory.getLogger(LogGcListener.class);
    private static final String GC_NOTIFICATION = "com.sun.management.gc.notification";

    /** true时只记录FullGc,否则每次回收都记录 */
    private final boolean onlyFullGc;

    public LogGcListener(boolean onlyFullGc) {
        this.onlyFullGc = onlyFullGc;
    }

    @Override
    public void handleNotification(Notification notification, Object handback) {
        if (!GC_NOTIFICATION.equals(notification.getType())) {
            return;
        }
        String gcName = String.valueOf(handback);
        String action = null;
        String cause = null;
        Object duration = null;
        if (notification.getUserData() instanceof CompositeData) {
            CompositeData data = (CompositeData) notification.getUserData();
            gcName = String.valueOf(data.get("gcName"));
            action = String.valueOf(data.get("gcAction"));
            cause = String.valueOf(data.get("gcCause"));
            Object gcInfo = data.get("gcInfo");
            if (gcInfo instanceof CompositeData) {
                duration = ((CompositeData) gcInfo).get("duration");
            }
        }
        boolean fullGc = JvmTool.isFullGc(gcName) || (action != null && action.contains("major"));
        if (onlyFullGc && !fullGc) {
            return;
        }
        log.info("gc name={}, action={}, cause={}, duration={}ms", gcName, action, cause, duration);
    }
}
