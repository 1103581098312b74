/*
 * Stamps push messages with their send start time and forwards reports to CatHelper. markSendInfo
 * writes the current time into the message header under the SEND_START_TIME key. The two-argument
 * form also records a start time on the MessageRecord. report calls CatHelper.api only while a
 * setting allows it.
 */
package com.sankuai.sjst.rms.ls.push.util;

import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.rms.ls.common.monitor.CatHelper;
import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.rms.ls.push.constant.PushHeaderEnum;
import com.sankuai.sjst.rms.ls.push.db.MessageRecord;

import java.util.HashMap;
import java.util.Map;

public class PushCatUtil {

    /**
     * Does nothing unless both arguments are non-null. The header and the record each read
     * DateUtils.getTime separately, so their two times can differ slightly.
     */
    public static void markSendInfo(Message message, MessageRecord record) {
        if (message == null || record == null) {
            return;
        }
        markSendInfo(message);
        long startTime = DateUtils.getTime();
        record.setStartSendTime(startTime);
    }

    public static void markSendInfo(Message message) {
        if (message == null) {
            return;
        }
        Map<String, String> header = message.getHeader();
        // A missing header is replaced by a new map that is set back on the message; an existing
        // map is updated in place.
        if (header == null) {
            header = new HashMap<>();
        }
        long startTime = DateUtils.getTime();
        header.put(PushHeaderEnum.SEND_START_TIME.getKey(), String.valueOf(startTime));
        message.setHeader(header);
    }

    /**
     * Reports with code 0.
     */
    public static void report(String funName, Map<String, Object> params) {
        report(funName, 0, params);
    }

    /**
     * Reporting is on by default: only an explicit false for RMS_PUSH_CAT_REPORT turns it off. The
     * call passes the caller's code together with three zero arguments.
     */
    public static void report(String funName, int code, Map<String, Object> params) {
        if (SettingManager.getInstance().getBoolean("RMS_PUSH_CAT_REPORT", true)) {
            CatHelper.api(DateUtils.getTime(), funName, 0, 0, 0, code, params);
        }
    }
}
