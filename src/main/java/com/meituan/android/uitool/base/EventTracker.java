/*
 * Reports click and view tracking events for a UI-test tool. The public click and view methods
 * pass a fixed channel id and an event type to report. report adds the current user id from
 * UiTestToggle to the value map, builds an EventInfo and hands it to send. send uses the channel
 * object created once when the class loads, and sends nothing if that object is null.
 */
package com.meituan.android.uitool.base;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.meituan.android.common.statistics.channel.b;
import com.meituan.android.common.statistics.d;
import com.meituan.android.common.statistics.entity.EventInfo;
import com.meituan.android.common.statistics.entity.EventName;
import com.meituan.android.uitool.biz.uitest.utils.UiTestToggle;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {

    private static final String BUSINESS_NAME = "meishi";
    private static final String CHANNEL_ID = "c_meishi_6i6ywb53";

    /**
     * Created once when the class loads from the fixed business name; send checks it for null
     * before each use.
     */
    private static b channel = d.b(BUSINESS_NAME);

    /**
     * 上报 cid
     */
    public static void click(String cid) {
        click(cid, null);
    }

    public static void click(String cid, Map<String, Object> val) {
        report(CHANNEL_ID, "click", cid, val, CHANNEL_ID, "", "");
    }

    /**
     * 上报 cid
     */
    public static void view(String cid) {
        view(cid, null);
    }

    public static void view(String cid, Map<String, Object> val) {
        report(CHANNEL_ID, "view", cid, val, CHANNEL_ID, "", "");
    }


    /**
     * The parameter named channel is a channel id string and hides the static field. A caller's
     * non-null map is changed in place, with user_id put over any earlier value. A null map is
     * replaced by a new one.
     */
    private static void report(@Nullable String channel, String eventType, String cid, Map<String, Object> val, String bid, String nm, String category) {
        if (val != null) {
            val.put("user_id", UiTestToggle.getUserId());
        } else {
            val = new HashMap<>();
            val.put("user_id", UiTestToggle.getUserId());
        }
        EventInfo eventInfo = buildEventInfo(eventType, cid, val, bid, nm, category);
        send(channel, eventInfo);
    }

    private static void send(@Nullable String channelId, EventInfo eventInfo) {
        if (channel == null) {
            return;
        }

        // click and view both pass the non-empty CHANNEL_ID, so calls from them always take the id
        // overload.
        if (TextUtils.isEmpty(channelId)) {
            channel.a(eventInfo);
        } else {
            channel.a(channelId, eventInfo);
        }
    }

    private static EventInfo buildEventInfo(String eventType, String cid, Map<String, Object> val, String bid, String nm, String category) {
        EventInfo eventInfo = new EventInfo();
        eventInfo.A = EventName.MGE;
        eventInfo.i_3 = eventType;
        eventInfo.E = cid;
        eventInfo.B = bid;
        eventInfo.h_3 = nm;
        eventInfo.C = val;
        eventInfo.g = category;
        return eventInfo;
    }
}
