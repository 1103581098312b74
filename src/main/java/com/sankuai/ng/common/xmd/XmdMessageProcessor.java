/*
 * Parses a raw pass-through JSON payload into XmdPushRawMessage and hands the string form of its
 * extra field to MessageProcessor2. Payloads that fail to parse or carry no extra are logged and
 * dropped, so processMessage either forwards exactly one string or forwards nothing.
 */
package com.sankuai.ng.common.xmd;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sankuai.ng.common.push.PushLog;
import com.sankuai.ng.common.push.handler.MessageProcessor2;
import com.sankuai.ng.common.xmd.bean.XmdPushRawMessage;

public class XmdMessageProcessor {

    private static final String LOG_TAG = "xpush::XmdMessageProcessor";

    /**
     * One static Gson is shared by every call, and it is the only state this class keeps.
     */
    private static Gson gson = new Gson();

    public static void processMessage(String rawMessage) {
        // Empty input yields null.
        XmdPushRawMessage msg;
        try {
            msg = gson.fromJson(rawMessage, XmdPushRawMessage.class);
        } catch (JsonParseException e) {
            PushLog.error(LOG_TAG, "parse raw msg failed:::" + rawMessage);
            return;
        }
        // Both the parsed message and its extra can be null, and either case collapses to null
        // here so the emptiness check below rejects it.
        String extraMap = msg != null && msg.getExtra() != null ? msg.getExtra().toString() : null;
        // The raw payload is logged only after a successful parse, because a parse failure has
        // already logged it and returned.
        PushLog.info(LOG_TAG, "raw msg:::" + rawMessage);
        if (TextUtils.isEmpty(extraMap)) {
            PushLog.error(LOG_TAG, "extra map is null:::");
            return;
        }
        MessageProcessor2.process(extraMap, 1);
    }


}
