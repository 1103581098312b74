/*
 * Static entry point for link-event reporting. It follows the same initialization order as the
 * code-log reporter, but wraps every failure in an unchecked RuntimeException. report first turns
 * the optional LinkExtra into a JSON object on the event, then checks the event and hands it to
 * LinkMessageManager. Initialization and reporting share the static init flag.
 */
package com.sankuai.sjst.rms.storemonitor.client;

import com.google.gson.JsonObject;
import com.sankuai.sjst.rms.storemonitor.client.configuration.LinkConfigManager;
import com.sankuai.sjst.rms.storemonitor.client.db.LinkDbManager;
import com.sankuai.sjst.rms.storemonitor.client.entity.LinkConfig;
import com.sankuai.sjst.rms.storemonitor.client.entity.LinkEvent;
import com.sankuai.sjst.rms.storemonitor.client.entity.LinkExtra;
import com.sankuai.sjst.rms.storemonitor.client.helper.LinkLogs;
import com.sankuai.sjst.rms.storemonitor.client.helper.Strings;
import com.sankuai.sjst.rms.storemonitor.client.message.LinkMessageManager;
import com.sankuai.sjst.rms.storemonitor.client.message.LinkMessageSender;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LinkReporter {

    private static final Logger log = LoggerFactory.getLogger(LinkReporter.class);

    /**
     * Set to true only after the config and database managers both report initialized; nothing
     * here clears it.
     */
    private static boolean init = false;

    private LinkReporter() {

    }

    /**
     * Declares no checked exception: any failure, including an uninitialized manager, reaches the
     * caller as an unchecked RuntimeException.
     */
    public static void initialize(LinkConfig linkConfig) {
        try {
            LinkConfigManager.getInstance().initialize(linkConfig);

            if (LinkConfigManager.getInstance().isInitialized()) {
                // The database manager is initialized only after the config manager reports ready.
                LinkDbManager.getInstance().init();
                if (LinkDbManager.getInstance().isInitialized()) {
                    init = true;
                }
            }

            if (!init) {
                throw new RuntimeException("rms-store-monitor-client-link LinkReporter initialize error");
            }

            LinkLogs.info(log, "rms-store-monitor-client-link initialize success");
            LinkLogs.info(log, "rms-store-monitor-client-link config is " + linkConfig.toString());
            LinkLogs.info(log,
                "rms-store-monitor-client-link message's waitCount is " + LinkMessageManager.getInstance().getWaitCount());

            LinkLogs.info(log, "rms-store-monitor-client-link start to run message sender");
            // init is already true here, so a failure while starting the sender still leaves
            // isInitialized returning true.
            LinkMessageSender.getInstance().initialize();
        } catch (Exception e) {
            LinkLogs.error(log, "rms-store-monitor-client-link LinkReporter initialize error", e);
            // The cause is kept inside the RuntimeException, so callers must unwrap it to see the
            // underlying error.
            throw new RuntimeException(e);
        }
    }

    public static boolean isInitialized() {
        return init;
    }

    public static boolean report(LinkEvent rmsLinkEvent, LinkExtra rmsLinkExtra) {
        if (!LinkReporter.isInitialized()) {
            LinkLogs.info(log, "rms-store-monitor-client-link LinkReporter report, !isInitialized()");
            return false;
        }
        if (rmsLinkEvent == null) {
            LinkLogs.info(log, "rms-store-monitor-client-link LinkReporter report, event == null");
            return false;
        }

        // Extras are merged before validation, so isValid sees the event with its extra attached,
        // and the event is changed even when it is then rejected.
        parseExtra(rmsLinkEvent, rmsLinkExtra);

        if (!rmsLinkEvent.isValid()) {
            LinkLogs.info(log,
                "rms-store-monitor-client-link LinkReporter report, !event.isValid(), " + rmsLinkEvent.toString());
            return false;
        }

        // Returning true means only that the event was handed to the message manager.
        LinkMessageManager.getInstance().commitEvent(rmsLinkEvent);

        return true;
    }

    /**
     * 处理自定义参数
     *
     * @param rmsLinkEvent 原始状态信息
     * @param rmsLinkExtra 自定义内容
     */
    private static void parseExtra(LinkEvent rmsLinkEvent, LinkExtra rmsLinkExtra) {
        // With a null extra the event is left unchanged, so any extra it already carries stays.
        if (rmsLinkEvent == null || rmsLinkExtra == null) {
            return;
        }

        // A new object replaces the event's extra entirely instead of merging with it; blank
        // strings and null or zero ids are left out, so tenantId 0, poiId 42 and uniqueKey ""
        // produce {"poi_id":42}.
        JsonObject extra = new JsonObject();

        if (Strings.isNotEmpty(rmsLinkExtra.getUniqueKey())) {
            extra.addProperty("unique_key", rmsLinkExtra.getUniqueKey());
        }

        // Zero is treated the same as null, so an id of 0 never reaches the JSON.
        if (rmsLinkExtra.getTenantId() != null && rmsLinkExtra.getTenantId() != 0) {
            extra.addProperty("tenant_id", rmsLinkExtra.getTenantId());
        }

        if (rmsLinkExtra.getPoiId() != null && rmsLinkExtra.getPoiId() != 0) {
            extra.addProperty("poi_id", rmsLinkExtra.getPoiId());
        }

        if (rmsLinkExtra.getAcctId() != null && rmsLinkExtra.getAcctId() != 0) {
            extra.addProperty("acct_id", rmsLinkExtra.getAcctId());
        }

        if (Strings.isNotEmpty(rmsLinkExtra.getType())) {
            extra.addProperty("type", rmsLinkExtra.getType());
        }

        if (Strings.isNotEmpty(rmsLinkExtra.getAction())) {
            extra.addProperty("action", rmsLinkExtra.getAction());
        }

        if (Strings.isNotEmpty(rmsLinkExtra.getMessage())) {
            extra.addProperty("message", rmsLinkExtra.getMessage());
        }

        // Data is added whenever it is non-null, with no emptiness check, unlike the string
        // fields.
        if (rmsLinkExtra.getData() != null) {
            extra.add("data", rmsLinkExtra.getData());
        }

        if (Strings.isNotEmpty(rmsLinkExtra.getBrand())) {
            extra.addProperty("brand", rmsLinkExtra.getBrand());
        }
        // This is reached whenever the extra is non-null, so even an extra with nothing usable
        // sets an empty JSON object on the event.
        rmsLinkEvent.setExtra(extra);
    }
}
