/*
 * Serves requests that arrive from other processes: it decodes an op-info string and a JSON
 * parameter, routes them to the statistics subsystems, and returns a DataResponse. dispatchRequest
 * checks the request, then dispatch parses the parameter into a JSONObject and the op info into an
 * OpInfo, and picks a handler by opType range. Below 30000 it handles tag, environment, event and
 * exposure work on a channel chosen by category. From 30000 to 39999 it handles config, page
 * lifecycle and session queries keyed by pageInfoKey, and from 40000 up it handles page parents
 * and global tags. Exposure operations share state through ExposureManager: 10011 registers an
 * ExposureEvent under its mreq_id, and 10012 to 10015 later find it by that id to start, pause,
 * stop or destroy it.
 */
package com.meituan.android.common.statistics.ipc;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.meituan.android.common.statistics.PageStatistics;
import com.meituan.android.common.statistics.StatisticsFacade;
import com.meituan.android.common.statistics.ad.MidasInfo;
import com.meituan.android.common.statistics.entity.EventInfo;
import com.meituan.android.common.statistics.entity.EventLevel;
import com.meituan.android.common.statistics.entity.EventName;
import com.meituan.android.common.statistics.exposure.ExposureEvent;
import com.meituan.android.common.statistics.exposure.ExposureInfo;
import com.meituan.android.common.statistics.exposure.ExposureManager;
import com.meituan.android.common.statistics.session.SessionInfo;
import com.meituan.android.common.statistics.tag.GlobalTagManager;
import com.meituan.android.common.statistics.tag.TagContainerManager;
import com.meituan.android.common.statistics.utils.BlacklistUtils;
import com.meituan.android.common.statistics.utils.LogUtil2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestDispatcher {
    /**
     * One Gson is shared to decode MidasInfo in 10010 and ExposureInfo in 10012 to 10014. Gson
     * instances keep no per-call state, so one can serve concurrent calls.
     */
    private Gson gson = new Gson();

    /**
     * The constructor is private, so the only instance is the one in InstanceHolder.
     */
    private RequestDispatcher() {
    }

    /**
     * Uses the holder idiom: InstanceHolder is initialized on the first call, and JVM class
     * initialization creates the instance once even when several threads call at the same time.
     */
    public static RequestDispatcher getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Entry point for a request from another process. It logs the request when there is one, and
     * forwards it only if it has op info. A null request or null op info gets code 2 without
     * touching any statistics state. A null parameter is allowed; dispatch treats it as no JSON
     * body.
     */
    public DataResponse dispatchRequest(Context context, DataRequest request) {
        if (request != null) {
            LogUtil2.log("RequestDispatcher dispatchRequest: method:" + request.getMethod() + " op type:" + request.getOpType()
                    + " process:" + request.getProcess() + " getParameter:" + request.getParameter());
        }
        if (request != null && request.getOpInfo() != null) {
            return dispatch(context, request);
        } else {
            return new DataResponse.Builder().setMessage("invalid param").setCode(2).setData((Object) null).build();
        }
    }

    /**
     * Runs one operation and builds its response. Every exception becomes a response instead of
     * propagating, so the caller always gets a DataResponse. Successes answer code 0 with data,
     * and unknown operations answer code 3.
     */
    private DataResponse dispatch(Context context, DataRequest request) {
        JSONObject root = null;
        // This builder is shared by the success and not-supported returns inside the switches. The
        // catch blocks and the final return build fresh ones.
        DataResponse.Builder configResponseBuilder = new DataResponse.Builder();

        try {
            // The parameter is parsed before the operation is known. A non-empty but malformed
            // parameter therefore fails with code 4 for every opType, and a parameter that is not
            // a String fails the cast with code 1. An empty or null parameter leaves root null,
            // which most handlers below treat as nothing to do.
            if (!TextUtils.isEmpty((String) request.getParameter())) {
                String parameter = (String) request.getParameter();
                root = new JSONObject(parameter);
            }

            // parse returns null for empty or malformed op info. The opType read below then throws
            // NullPointerException, and the Throwable handler turns that into code 1.
            OpInfo opInfo = OpInfo.parse((String) request.getOpInfo());
            if (opInfo != null) {
                LogUtil2.log("RequestDispatcher dispatchRequest: op type:" + opInfo.opType);
            }
            // Below 30000: operations on the statistics channel named by opInfo.category, plus
            // exposure tracking.
            if (opInfo.opType < 30000) {
                switch (opInfo.opType) {
                    // Registers tag providers in a container. Each key of the "tag" object names a
                    // provider, and its value must be a string holding a JSON object. For
                    // {"tagContainerId":"c1","tag":{"p1":"{\"a\":1}"}} the loop calls
                    // setProvider("c1","p1",{a=1}).
                    case 10000:
                        if (root != null) {
                            String containerId = root
                                    .optString("tagContainerId");
                            JSONObject provider = root
                                    .optJSONObject("tag");
                            if (provider != null) {
                                Iterator<String> iterator = provider.keys();

                                while (iterator.hasNext()) {
                                    String key = iterator.next();
                                    // The try sits inside the loop, so a value that is not a
                                    // string or not valid JSON skips only that provider and the
                                    // other keys are still registered.
                                    try {
                                        String value = (String) provider.opt(key);
                                        Map<String, Object> map = BlacklistUtils.jsonToMap(new JSONObject(value));
                                        TagContainerManager.getInstance().setProvider(containerId, key, map);
                                    } catch (Throwable e) {
                                    }
                                }
                            }
                        }
                        break;
                    case 10001:
                        if (root != null) {
                            // optJSONArray yields null when "tags" is missing or is not an array.
                            JSONArray tags = root.optJSONArray("tags");
                            StatisticsFacade.getChannel(opInfo.category).addTags(BlacklistUtils.jsonArrayToList(tags));
                        }
                        break;
                    case 10002:
                        if (root != null) {
                            String key = root.optString("key");
                            Map<String, Object> result = StatisticsFacade.getChannel(opInfo.category).getTag(key);
                            // A null or empty tag map is not returned as data. Control breaks out
                            // and the caller gets the code 3 response.
                            if (result != null && result.size() > 0) {
                                return configResponseBuilder.setData(BlacklistUtils.mapToString(result)).setCode(0).build();
                            }
                        }
                        break;
                    case 10003:
                        if (root != null) {
                            String containerId = root
                                    .optString("tagContainerId");
                            JSONObject provider = root
                                    .optJSONObject("tag");
                            if (provider != null) {
                                String key = provider.optString("key");
                                TagContainerManager.getInstance().removeProvider(containerId, key);
                            }

                        }
                        break;
                    case 10004:
                        if (root != null) {
                            StatisticsFacade.getChannel(opInfo.category).updateTag(root.toString());
                        }
                        break;
                    case 10005: {
                        String key = "";
                        if (root != null) {
                            key = root.optString("property");
                        }
                        // An empty property, or no parameter at all, selects the whole
                        // environment; otherwise only the named property is looked up. Both paths
                        // answer code 0.
                        String result = TextUtils.isEmpty(key) ? StatisticsFacade.getChannel(opInfo.category).getEnvironment() : StatisticsFacade.getChannel(opInfo.category).getEnvironmentProperty(key);
                        return configResponseBuilder.setData(result).setCode(0).build();
                    }
                    case 10006: {
                        Map<String, String> tags = StatisticsFacade.getChannel(opInfo.category).getTags();
                        // A null or empty tag map is reported as an empty string with code 0,
                        // unlike 10002, which falls through to code 3.
                        return configResponseBuilder.setData(tags != null && tags.size() > 0 ? BlacklistUtils.mapToString(tags) : "").setCode(0).build();
                    }
                    case 10007: {
                        // The value from getLeavingDataSize is returned as a boxed Long, so the
                        // response data is a number, not a string.
                        Long size = StatisticsFacade.getChannel(opInfo.category).getLeavingDataSize();
                        return configResponseBuilder.setData(size).setCode(0).build();
                    }
                    case 10008: {
                        // Writes one event described by the whole parameter. Before routing,
                        // valLab gets the request's process and from_child_proc=1, so the record
                        // carries the process it came from.
                        EventInfo eventInfo = EventInfo.fromJson(root);
                        if (eventInfo != null) {
                            eventInfo.valLab = BlacklistUtils.putValue(eventInfo.valLab, "process",
                                    request.getProcess());
                            eventInfo.valLab = BlacklistUtils.putValue(eventInfo.valLab,
                                    "from_child_proc", 1);
                        }

                        // Page view and page disappear have their own writers. Level 6 picks the
                        // urgent variant, which takes no pageId.
                        if (eventInfo != null && (EventName.PAGE_VIEW == eventInfo.eventName || EventName.PAGE_DISAPPEAR == eventInfo.eventName)) {
                            if (eventInfo.eventName == EventName.PAGE_VIEW) {
                                // Example: a PAGE_VIEW with level 6 goes to writePageViewWithLevel
                                // with EventLevel.URGENT, and with any other level it goes to
                                // writePageView with the event's pageId.
                                if (eventInfo.level == 6) {
                                    StatisticsFacade.getChannel(opInfo.category).writePageViewWithLevel(opInfo.pageInfoKey, eventInfo.valLab, EventLevel.URGENT);
                                } else {
                                    StatisticsFacade.getChannel(opInfo.category).writePageView(opInfo.pageInfoKey, eventInfo.pageId, eventInfo.valLab);
                                }
                            } else {
                                if (eventInfo.level == 6) {
                                    StatisticsFacade.getChannel(opInfo.category).writePageDisappearUrgent(opInfo.pageInfoKey, eventInfo.valLab);
                                } else {
                                    StatisticsFacade.getChannel(opInfo.category).writePageDisappear(opInfo.pageInfoKey, eventInfo.pageId, eventInfo.valLab);
                                }
                            }
                        } else if (eventInfo != null) {
                            // Each other event name maps to its own writer. The model view, click,
                            // edit, order and pay writers also get withPageInfo; writeSc does not.
                            // Any name not listed falls back to writeEvent with the full
                            // EventInfo.
                            if (eventInfo.eventName == EventName.MODEL_VIEW) {
                                StatisticsFacade.getChannel(opInfo.category).writeModelView(opInfo.pageInfoKey, eventInfo.elementId, eventInfo.valLab, eventInfo.pageId, opInfo.withPageInfo);
                            } else if (eventInfo.eventName == EventName.CLICK) {
                                StatisticsFacade.getChannel(opInfo.category).writeModelClick(opInfo.pageInfoKey, eventInfo.elementId, eventInfo.valLab, eventInfo.pageId, opInfo.withPageInfo);
                            } else if (eventInfo.eventName == EventName.EDIT) {
                                StatisticsFacade.getChannel(opInfo.category).writeModelEdit(opInfo.pageInfoKey, eventInfo.elementId, eventInfo.valLab, eventInfo.pageId, opInfo.withPageInfo);
                            } else if (eventInfo.eventName == EventName.ORDER) {
                                StatisticsFacade.getChannel(opInfo.category).writeOrder(opInfo.pageInfoKey, eventInfo.elementId, eventInfo.valLab, eventInfo.pageId, opInfo.withPageInfo);
                            } else if (eventInfo.eventName == EventName.PAY) {
                                StatisticsFacade.getChannel(opInfo.category).writePay(opInfo.pageInfoKey, eventInfo.elementId, eventInfo.valLab, eventInfo.pageId, opInfo.withPageInfo);
                            } else if (eventInfo.eventName == EventName.SC) {
                                StatisticsFacade.getChannel(opInfo.category).writeSc(opInfo.pageInfoKey, eventInfo.elementId, eventInfo.valLab, eventInfo.pageId);
                            } else {
                                StatisticsFacade.getChannel(opInfo.category).writeEvent(opInfo.pageInfoKey, eventInfo);
                            }
                        }
                        break;
                    }
                    case 10009: {
                        // root is read here without a null check, so a request with no parameter
                        // throws and answers code 1.
                        JSONObject jsonContent = root.optJSONObject("evs");
                        if (jsonContent != null) {
                            JSONObject valLab;
                            // The "evs" object is changed in place: a missing val_lab is created
                            // and attached, so the process marks travel with it. If val_lab exists
                            // but is not an object, optJSONObject returns null and the marks are
                            // skipped.
                            if (jsonContent.has("val_lab")) {
                                valLab = jsonContent.optJSONObject("val_lab");
                            } else {
                                valLab = new JSONObject();
                                jsonContent.put("val_lab", valLab);
                            }
                            if (valLab != null) {
                                valLab.put("process", request.getProcess());
                                valLab.put("from_child_proc", 1);
                            }
                            // The options object is optional; optJSONObject passes null when it is
                            // absent.
                            StatisticsFacade.getChannel(opInfo.category).writeEventJson(jsonContent, root.optJSONObject("options"));
                        }
                        break;
                    }
                    case 10010: {
                        // An ad event carries its EventInfo as a JSON string under "evs" and an
                        // optional Gson-encoded MidasInfo under "midasInfo". Without a parameter,
                        // root is null and this line throws, which answers code 1.
                        EventInfo eventInfo = EventInfo.fromJsonString(root.optString("evs"));
                        if (eventInfo != null) {
                            MidasInfo midasInfo = null;
                            // A malformed or missing midasInfo is tolerated: the event is still
                            // written with midasInfo null, and adOnly defaults to false.
                            try {
                                String midasJson = root.optString("midasInfo", "");
                                midasInfo = !TextUtils.isEmpty(midasJson) ? gson.fromJson(midasJson, MidasInfo.class) : null;
                            } catch (Throwable e) {
                            }
                            eventInfo.valLab = BlacklistUtils.putValue(eventInfo.valLab, "process",
                                    request.getProcess());
                            eventInfo.valLab = BlacklistUtils.putValue(eventInfo.valLab,
                                    "from_child_proc", 1);
                            StatisticsFacade.getChannel(opInfo.category).writeAdEvent(opInfo.pageInfoKey, eventInfo.elementId, eventInfo.valLab, eventInfo.pageId,
                                    eventInfo.eventName, midasInfo, root.optBoolean("adOnly", false));
                        }
                        break;
                    }
                    case 10011: {
                        // Starts exposure tracking. The mreq_id is stored in valLab, passed to the
                        // ExposureEvent and used as the ExposureManager key. When it is missing,
                        // it is the empty string in all three places.
                        String info = root.optString("evs");
                        EventInfo eventInfo = EventInfo.fromJsonString(info);
                        if (eventInfo != null) {
                            eventInfo.valLab = BlacklistUtils.putValue(eventInfo.valLab, "process",
                                    request.getProcess());
                            eventInfo.valLab = BlacklistUtils.putValue(eventInfo.valLab,
                                    "from_child_proc", 1);
                            eventInfo.valLab = BlacklistUtils.putValue(eventInfo.valLab,
                                    "mreq_id", root.optString("mreq_id", ""));
                            // The event is stamped with SystemClock.elapsedRealtime, a monotonic
                            // clock counted from boot that keeps running in deep sleep. etype
                            // defaults to 1 when missing.
                            ExposureEvent exposureEvent = new ExposureEvent(opInfo.pageInfoKey, "4.42.7", eventInfo.category,
                                    "", "", "",
                                    eventInfo.elementId, eventInfo.pageId, eventInfo.valLab, root.optInt("etype", 1),
                                    root.optString("mreq_id", ""), SystemClock.elapsedRealtime(), EventName.MODEL_VIEW);
                            // The event is registered before the view is written, so a later 10012
                            // to 10015 request with this mreq_id can find it.
                            ExposureManager.getInstance().put(root.optString("mreq_id", ""), exposureEvent);
                            StatisticsFacade.getChannel(opInfo.category).writeExposureView(opInfo.pageInfoKey, eventInfo.elementId, eventInfo.valLab, eventInfo.pageId);
                        }
                        break;
                    }
                    case 10012:
                        // The raw parameter string, not root, is decoded with Gson into an
                        // ExposureInfo. It has already passed JSONObject parsing above, so
                        // malformed JSON never reaches Gson. An unknown mreq_id is ignored, and
                        // the request ends with code 3.
                        if (request.getParameter() != null) {
                            String startJson = (String) request.getParameter();
                            ExposureInfo startExposureEvent = gson.fromJson(startJson, ExposureInfo.class);
                            if (startExposureEvent != null) {
                                ExposureEvent item = ExposureManager.getInstance().get(startExposureEvent.getMreqId());
                                if (item != null) {
                                    item.start();
                                }
                            }
                        }
                        break;
                    case 10013:
                        if (request.getParameter() != null) {
                            String pauseJson = (String) request.getParameter();
                            ExposureInfo pauseExposureEvent = gson.fromJson(pauseJson, ExposureInfo.class);
                            if (pauseExposureEvent != null) {
                                ExposureEvent item = ExposureManager.getInstance().get(pauseExposureEvent.getMreqId());
                                if (item != null) {
                                    // The incoming pause info gets the page key, cid and valLab
                                    // recorded when the exposure was registered. The pause is then
                                    // reported in the context of the original exposure.
                                    pauseExposureEvent.setPageInfoKey(item.getPageInfoKey());
                                    pauseExposureEvent.setCid(item.getCid());
                                    pauseExposureEvent.setValLab(item.getValLab());
                                    item.pause(pauseExposureEvent);
                                }
                            }
                        }
                        break;
                    case 10014:
                        if (request.getParameter() != null) {
                            String stopJson = (String) request.getParameter();
                            ExposureInfo stopExposureEvent = gson.fromJson(stopJson, ExposureInfo.class);
                            if (stopExposureEvent != null) {
                                ExposureEvent item = ExposureManager.getInstance().get(stopExposureEvent.getMreqId());
                                if (item != null) {
                                    // Stop is enriched the same way as pause before the info is
                                    // handed to the stored event.
                                    stopExposureEvent.setPageInfoKey(item.getPageInfoKey());
                                    stopExposureEvent.setCid(item.getCid());
                                    stopExposureEvent.setValLab(item.getValLab());
                                    item.stop(stopExposureEvent);
                                }
                            }
                        }
                        break;
                    case 10015:
                        if (root != null) {
                            // Destroy reads mreq_id from root instead of decoding an ExposureInfo;
                            // a missing key looks up the empty string.
                            ExposureEvent item = ExposureManager.getInstance().get(root.optString("mreq_id"));
                            if (item != null) {
                                item.destroy();
                            }
                        }
                        break;
                    // Any opType below 30000 that is not listed answers code 3 at once.
                    default:
                        return configResponseBuilder.setMessage("not supported").setCode(3).setData((Object) null).build();
                }
            } else if (opInfo.opType >= 40000) {
                switch (opInfo.opType) {
                    case 40000:
                        if (root != null) {
                            String pageName = root.optString("pageName");
                            String fromName = root.optString("parentPageName");
                            boolean isDynamic = root.optBoolean("attachToParent");
                            // attachToParent reads as false when missing.
                            TagContainerManager.getInstance().setParentPage(pageName, fromName, isDynamic);
                        }
                        break;
                    case 40002:
                        if (root != null) {
                            String key = root.optString("key");
                            // value is null when it is missing or not a JSON object, and setTag
                            // receives that null.
                            JSONObject jsonValue = root.optJSONObject("value");
                            GlobalTagManager.getInstance().setTag(key, jsonValue);
                        }
                        break;
                    case 40003:
                        if (root != null) {
                            String key = root.optString("key");
                            GlobalTagManager.getInstance().removeTag(key);
                        }
                        break;
                    case 40004:
                        if (root != null) {
                            String key = root.optString("key");
                            Map<String, Object> v = GlobalTagManager.getInstance().getTag(key);
                            // The tag map is converted with mapToJson and returned with code 0.
                            // Without a parameter the case breaks and answers code 3.
                            return configResponseBuilder.setData(BlacklistUtils.mapToJson(v)).setCode(0).build();
                        }
                        break;
                    case 40005:
                        // Needs no parameter and returns no data.
                        GlobalTagManager.getInstance().updateTags();
                        break;
                    default:
                        return configResponseBuilder.setMessage("not supported").setCode(3).setData((Object) null).build();
                }
            } else {
                // 30000 to 39999: global configuration, page lifecycle and session information,
                // mostly keyed by opInfo.pageInfoKey.
                switch (opInfo.opType) {
                    case 30000:
                        Map<String, String> config = new HashMap<>();
                        if (root != null) {
                            try {
                                Iterator<String> iterator = root.keys();
                                while (iterator.hasNext()) {
                                    String key = iterator.next();
                                    // Every key of the parameter becomes a config entry. A value
                                    // that is not a JSON string fails the cast with
                                    // ClassCastException, which this catch does not cover. The
                                    // outer handler then answers code 1 and initConfig is not
                                    // called, so for {"a":"x","b":2} nothing is applied.
                                    config.put(key, (String) root.get(key));
                                }
                            } catch (JSONException e) {
                            }
                            StatisticsFacade.initConfig(config);
                        }
                        break;
                    case 30001:
                        if (root != null) {
                            // A missing category reads as the empty string and is passed on as is.
                            String channel = root.optString("category");
                            StatisticsFacade.setDefaultCategory(channel);
                        }
                        break;
                    case 30002:
                        String name = StatisticsFacade.getCurrentPageName();
                        return configResponseBuilder.setData(name).setCode(0).build();
                    case 30003:
                        if (root != null) {
                            String channelName = root.optString("defaultChannelName");
                            // With globalFlags true the default channel name is set; otherwise
                            // only the channel name of the page in opInfo.pageInfoKey is set.
                            // globalFlags defaults to false.
                            if (root.optBoolean("globalFlags", false)) {
                                StatisticsFacade.setDefaultChannelName(channelName);
                            } else {
                                StatisticsFacade.setPageChannelName(opInfo.pageInfoKey, channelName);
                            }
                        }
                        break;
                    case 30004:
                        if (root != null) {
                            String pageName = root.optString("pageName");
                            PageStatistics.getInstance().setPageName(opInfo.pageInfoKey, pageName);
                        }
                        break;
                    case 30005:
                        if (root != null) {
                            String sessionBean = root.optString("sessionBean");
                            // A missing launchFromBg or isTop reads as false. The first LaunchInfo
                            // argument is false on this path, and the request's process goes both
                            // to onPageCreate and to LaunchInfo.
                            Boolean launchFromBg = root.optBoolean("launchFromBg");
                            Boolean isTop = root.optBoolean("isTop");
                            PageStatistics.getInstance().onPageCreate(context, opInfo.pageInfoKey, SessionInfo.fromJson(sessionBean), request.getProcess(),
                                    new PageStatistics.LaunchInfo(false, request.getProcess(), isTop, launchFromBg));
                        }
                        break;
                    case 30006:
                        if (root != null) {
                            boolean launchFromFg = root.optBoolean("launchFromFg");
                            // A missing duration reads as 0 and a missing launchFromFg as false.
                            long duration = root.optLong("duration");
                            PageStatistics.getInstance().onPageResume(opInfo.pageInfoKey, request.getProcess(), launchFromFg, duration);
                        }
                        break;
                    case 30007:
                        if (root != null) {
                            String viewName = root.optString("activityName");
                            String valLab = root.optString("vallab");
                            // Failures of this call are ignored.
                            try {
                                // An empty vallab passes a null map instead of parsing.
                                if (TextUtils.isEmpty(valLab)) {
                                    PageStatistics.getInstance().addModuleViewOnCreate(opInfo.pageInfoKey, viewName, null, request.getProcess());
                                } else {
                                    PageStatistics.getInstance().addModuleViewOnCreate(opInfo.pageInfoKey, viewName, BlacklistUtils.jsonToMap(new JSONObject(valLab)), request.getProcess());
                                }
                            } catch (Throwable e) {
                            }
                        }
                        break;
                    case 30008:
                        if (root != null) {
                            String viewName = root.optString("activityName");
                            // Module view start here and stop in 30009 read activityName and pass
                            // the request's process, like 30007.
                            PageStatistics.getInstance().addModuleViewOnStart(opInfo.pageInfoKey, viewName, request.getProcess());
                        }
                        break;
                    case 30009:
                        if (root != null) {
                            String viewName = root.optString("activityName");
                            PageStatistics.getInstance().addModuleViewOnStop(opInfo.pageInfoKey, viewName, request.getProcess());
                        }
                        break;
                    case 30010:// 获取会话id
                        String sessionId = StatisticsFacade.getSessionId(opInfo.pageInfoKey);
                        return configResponseBuilder.setData(sessionId).setCode(0).build();
                    // The session queries 30010 to 30014 need no parameter. Each returns its value
                    // for opInfo.pageInfoKey with code 0, even when that value is null.
                    case 30011:
                        String sessionReferInfo = StatisticsFacade.getSessionRefererInfo(opInfo.pageInfoKey);
                        return configResponseBuilder.setData(sessionReferInfo).setCode(0).build();
                    case 30012:
                        String entrancePageInfo = StatisticsFacade.getSessionEntrancePage(opInfo.pageInfoKey);
                        return configResponseBuilder.setData(entrancePageInfo).setCode(0).build();
                    case 30013:
                        String entranceRefererInfo = StatisticsFacade.getSessionEntranceRefererInfo(opInfo.pageInfoKey);
                        return configResponseBuilder.setData(entranceRefererInfo).setCode(0).build();
                    case 30014:
                        String sessionExitPage = StatisticsFacade.getSessionExitPage(opInfo.pageInfoKey);
                        return configResponseBuilder.setData(sessionExitPage).setCode(0).build();
                    case 30015:
                        if (root != null) {
                            String childPageName = root.optString("pageName");
                            StatisticsFacade.setChildPageName(opInfo.pageInfoKey, childPageName);
                        }
                        break;
                    case 30016:
                        if (root != null) {
                            String pageName = root.optString("pageName");
                            StatisticsFacade.setExitPageName(opInfo.pageInfoKey, pageName);
                        }
                        break;
                    case 30017:
                        if (root != null) {
                            // The URL to convert is read from the "message" field. Without a
                            // parameter the case falls through to code 3.
                            String url = root.optString("message");
                            return configResponseBuilder.setData(StatisticsFacade.transPageUriToApprovedUri(url)).setCode(0).build();
                        }
                        break;
                    case 30018:
                        if (root != null) {
                            JSONObject jsonObject = root.optJSONObject("parameters");
                            // A null result from handlePR becomes an empty string, so the response
                            // still answers code 0 with string data.
                            JSONObject handlePRResult = StatisticsFacade.handlePR(jsonObject);
                            return configResponseBuilder.setData(handlePRResult == null ? "" : handlePRResult
                                    .toString()).setCode(0).build();
                        }
                        break;
                    case 30019:
                        if (root != null) {
                            // Only a non-empty data string is parsed and merged into the session
                            // valLab for this page.
                            String valueLab = root.optString("data");
                            if (!TextUtils.isEmpty(valueLab)) {
                                // Malformed data is ignored.
                                try {
                                    StatisticsFacade.updateSessionValLab(opInfo.pageInfoKey, BlacklistUtils.jsonToMap(new JSONObject(valueLab)));
                                } catch (JSONException e) {
                                }
                            }
                        }
                        break;
                    case 30020:
                        return configResponseBuilder.setData(StatisticsFacade.getOutTrace()).setCode(0).build();
                    case 30021:
                        // getOutSession is called twice, once for the null check and once for the
                        // id. With no out session the answer is an empty string.
                        return configResponseBuilder.setData(
                                StatisticsFacade.getOutSession() == null ? "" : StatisticsFacade.getOutSession().getId())
                                .setCode(0).build();
                    default:
                        return configResponseBuilder.setMessage("not supported").setCode(3).setData((Object) null).build();
                }
            }
        } catch (JSONException e) {
            // JSONException is caught before Throwable, so parameter parse errors, and put
            // failures in 10009, get the specific code 4.
            return new DataResponse.Builder().setMessage("JSON exception").setCode(4).setData((Object) null).build();
        } catch (Throwable e) {
            // Any other failure, such as a failed cast or a null dereference, answers code 1 with
            // the exception's message, which may be null.
            return new DataResponse.Builder().setMessage(e.getMessage()).setCode(1).setData((Object) null).build();
        }
        // Operations handled without a result also answer with this response.
        return new DataResponse.Builder().setMessage("not supported").setCode(3).setData((Object) null).build();
    }

    /**
     * The decoded op info: the operation to run, the channel category, the page key, and the
     * withPageInfo flag passed to the model view, click, edit, order and pay writers.
     */
    private static final class OpInfo {
        public int opType;
        public String category;
        public String pageInfoKey;
        /**
         * Boxed, but parse always sets it and defaults it to false.
         */
        public Boolean withPageInfo;

        public OpInfo(String category, String pageInfoKey, Boolean withPageInfo, int opType) {
            this.category = category;
            this.pageInfoKey = pageInfoKey;
            this.withPageInfo = withPageInfo;
            this.opType = opType;
        }

        /**
         * Returns null for empty text or invalid JSON, and prints the stack trace only for
         * failures that are not JSON errors. Missing fields get defaults: category and pageInfoKey
         * become "", and withPageInfo becomes false. The type is read from the key "OpType", with
         * a capital O.
         */
        public static OpInfo parse(String info) {
            if (TextUtils.isEmpty(info)) {
                return null;
            }
            try {
                JSONObject root = new JSONObject(info);
                String category = root.optString("category", "");
                String pageInfoKey = root.optString("pageInfoKey", "");
                Boolean withPageInfo = root.optBoolean("withPageInfo", false);
                // A missing or non-numeric OpType defaults to 10008, so op info without a type is
                // handled as a single event write.
                int opType = root.optInt("OpType", 10008);
                return new OpInfo(category, pageInfoKey, withPageInfo, opType);
            } catch (JSONException e) {
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    private static class InstanceHolder {
        private static final RequestDispatcher INSTANCE = new RequestDispatcher();
    }
}
