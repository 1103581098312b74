/*
 * Turns a batch of link events into the payload for the link report endpoint: a one-element JSON
 * array whose object carries device, app and session fields plus an evs list with one entry per
 * event. buildRequestBody serializes through buildReqContent and, when the link config is online,
 * passes the text through Gzips.gzipContent, otherwise sends it plain; both forms are labeled with
 * the JSON media type. Session id and per-event sequence numbers come from SessionManager.
 */
package com.sankuai.sjst.rms.storemonitor.client.network.dto;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sankuai.sjst.rms.storemonitor.client.configuration.LinkConfigManager;
import com.sankuai.sjst.rms.storemonitor.client.constant.LinkConstants;
import com.sankuai.sjst.rms.storemonitor.client.entity.LinkConfig;
import com.sankuai.sjst.rms.storemonitor.client.entity.LinkEvent;
import com.sankuai.sjst.rms.storemonitor.client.helper.Gzips;
import com.sankuai.sjst.rms.storemonitor.client.helper.Strings;
import com.sankuai.sjst.rms.storemonitor.client.message.LinkMessageManager;
import com.sankuai.sjst.rms.storemonitor.client.network.SessionManager;

import java.util.List;

import okhttp3.RequestBody;

public class LinkRequest {
    public static RequestBody buildRequestBody(List<LinkEvent> eventList) {
        if(eventList == null || eventList.isEmpty()) {
            return null;
        }

        String reqContent = buildReqContent(eventList);

        // Offline mode sends readable JSON; online mode sends the bytes returned by
        // Gzips.gzipContent.
        if (!LinkConfigManager.getInstance().getLinkConfig().getOnline()) {
            return RequestBody.create(LinkConstants.MEDIA_TYPE_JSON, reqContent);
        } else {

            byte[] compress = Gzips.gzipContent(reqContent);

            return RequestBody.create(LinkConstants.MEDIA_TYPE_JSON, compress);
        }
    }

    public static String buildReqContent(List<LinkEvent> eventList) {
        if(eventList == null || eventList.isEmpty() || !LinkConfigManager.getInstance().isInitialized()) {
            return "";
        }

        LinkConfig linkConfig = LinkConfigManager.getInstance().getLinkConfig();
        String uuid = linkConfig.getLinkDevice().getUuid();
        // A device on the first event overrides the configured device uuid for the whole batch;
        // uuid and union_id always carry the same value.
        if (eventList.get(0).hasDevice()) {
            uuid = eventList.get(0).getLinkDevice().getUuid();
        }
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        jsonArray.add(jsonObject);
        jsonObject.addProperty("uuid", uuid);
        jsonObject.addProperty("union_id", uuid);
        jsonObject.addProperty("sdk_ver", "0.1.0");
        jsonObject.addProperty("category", linkConfig.getChannel());
        jsonObject.addProperty("appnm", linkConfig.getAppName());
        jsonObject.addProperty("app", linkConfig.getAppVersion());
        // getSessionId runs before any getSequence call, so when it starts a new session the
        // counter is already reset and the first event gets seq 1.
        jsonObject.addProperty("msid", SessionManager.getInstance().getSessionId());
        jsonObject.addProperty("ct", "server");

        JsonArray evsJsonArray = new JsonArray();
        jsonObject.add("evs", evsJsonArray);
        for (int i = 0; i < eventList.size(); i++) {
            LinkEvent linkEvent = eventList.get(i);
            JsonObject eventJsonObject = new JsonObject();
            evsJsonArray.add(eventJsonObject);
            String reqId;
            // Events without their own request id get a fresh one from LinkMessageManager, used
            // for both req_id and refer_req_id.
            if (Strings.isEmpty(linkEvent.getReqId())) {
                reqId = LinkMessageManager.getInstance().getRequestId();
            } else {
                reqId = linkEvent.getReqId();
            }
            // A zero timestamp means unset and is replaced by the current time in milliseconds,
            // sent as a string.
            String tm = linkEvent.getTimeStamp() == 0L ? System.currentTimeMillis()+"" : linkEvent.getTimeStamp() +"";
            eventJsonObject.addProperty("nt", 5);
            eventJsonObject.addProperty("nm", "MV");
            eventJsonObject.addProperty("isauto", 7);
            eventJsonObject.addProperty("tm", tm);
            eventJsonObject.addProperty("val_cid", linkEvent.getCid());
            eventJsonObject.addProperty("val_bid", linkEvent.getBid());
            eventJsonObject.addProperty("req_id", reqId);
            eventJsonObject.addProperty("refer_req_id", reqId);
            eventJsonObject.addProperty("seq", SessionManager.getInstance().getSequence());

            JsonObject valLabJsonObject = new JsonObject();
            eventJsonObject.add("val_lab", valLabJsonObject);

            // The event's own extra object is reused, so the online flag added below is written
            // into the caller's event as well.
            JsonObject customJsonObject = linkEvent.getExtra();
            if (customJsonObject == null) {
                customJsonObject = new JsonObject();
            }
            if (!LinkConfigManager.getInstance().getLinkConfig().getOnline()) {
                customJsonObject.addProperty("online", "false");
            }
            valLabJsonObject.add("custom", customJsonObject);
        }

        return jsonArray.toString();
    }
}
