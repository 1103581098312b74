/*
 * Collects one report item: an id and a type tag, plus optional payloads such as errors, infos,
 * timings, objects, stack, response, trace logs and links. Lists and maps are filled by the add
 * methods and handed out live by the getters, so callers change the same instance. Most optional
 * fields stay null until set, while objects and links are created on first use.
 */
package com.meituan.android.common.holmes.bean;

import com.meituan.android.common.holmes.util.ThrowableUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class Data {
    /**
     * These values are meant for the type argument; the TYPE annotation below only marks that
     * intent in source and enforces nothing at runtime.
     */
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_OBJECT = "object";
    public static final String TYPE_DB = "db";
    public static final String TYPE_SP = "sp";
    public static final String TYPE_NETWORK = "network";
    public static final String TYPE_TRACE = "trace";
    public static final String TYPE_LOGCAT = "logcat";
    public static final String TYPE_LINK = "link";
    public static final String TYPE_DEFAULT = "default";
    public static final String TYPE_PERMISSION = "permission";
    public int version = 2;
    @Retention(RetentionPolicy.SOURCE)
    public @interface TYPE {
    }

    private final String id;
    private final String type;
    private final List<String> errors = new ArrayList<>();
    private final List<String> infos = new ArrayList<>();
    /**
     * TreeMap keeps the timing entries ordered by key; adding a key again overwrites its time.
     */
    private final Map<String, Long> time = new TreeMap<>();

    /**
     * Marked transient, so serialization that honors the modifier leaves the raw objects out;
     * LinkedHashMap keeps insertion order.
     */
    private transient Map<String, Object> originalObjects = new LinkedHashMap<>();

    private Map<String, HolmesObject> objects;
    private List<StackTraceElement> stackTrace;
    private String text;
    private Integer code;
    private String response;
    private List<List<TraceLog>> traceLog;
    private Set<String> blackSet;
    private Map<String, String> resultMap;
    private List<Map<String, String>> mapList;
    private String thread;
    private List<String> links;

    public Data(String id, @TYPE String type) {
        this.id = id;
        this.type = type;
    }

    public List<String> getErrors() {
        return errors;
    }

    /**
     * Stores the full stack trace text rather than the Throwable itself.
     */
    public void addError(Throwable t) {
        errors.add(ThrowableUtils.getStackTraceString(t));
    }

    /**
     * Unlike addInfo, this adds null or empty messages as given.
     */
    public void addError(String errorMessage) {
        errors.add(errorMessage);
    }

    public List<String> getInfos() {
        return infos;
    }

    /**
     * Null and empty strings are dropped.
     */
    public void addInfo(String info) {
        if (info != null && info.length() > 0) {
            infos.add(info);
        }
    }

    public void addTime(String key, long timeInMillis) {
        time.put(key, timeInMillis);
    }

    public Map<String, Long> getTime() {
        return time;
    }


    public void setTraceLog(List<List<TraceLog>> traceLog) {
        this.traceLog = traceLog;
    }

    public void setBlackSet(Set<String> blackSet) {
        this.blackSet = blackSet;
    }

    public void setResultMap(Map<String, String> resultMap) {
        this.resultMap = resultMap;
    }

    public void setMapList(List<Map<String, String>> mapList) {
        this.mapList = mapList;
    }

    public void addOriginalObject(String key, Object value) {
        originalObjects.put(key, value);
    }

    public Map<String, Object> getOriginalObjects() {
        return originalObjects;
    }

    /**
     * Created lazily, so this never returns null, even after setObjects(null).
     */
    public Map<String, HolmesObject> getObjects() {
        if (objects == null) {
            objects = new LinkedHashMap<>();
        }
        return objects;
    }

    public void setStackTrace(List<StackTraceElement> stackTrace) {
        this.stackTrace = stackTrace;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getId() {
        return id;
    }

    /**
     * The boxed field stays null until set, which lets getCode tell "no code" apart from 0.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setThread(String thread) {
        this.thread = thread;
    }

    public String getType() {
        return type;
    }

    public Integer getCode() {
        return code;
    }

    public String getResponse() {
        return response;
    }

    public List<List<TraceLog>> getTraceLog() {
        return traceLog;
    }

    public Set<String> getBlackSet() {
        return blackSet;
    }

    public Map<String, String> getResultMap() {
        return resultMap;
    }

    public List<Map<String, String>> getMapList() {
        return mapList;
    }

    public List<StackTraceElement> getStackTrace() {
        return stackTrace;
    }

    public String getThread() {
        return thread;
    }

    public String getText() {
        return text;
    }

    public void setObjects(Map<String, HolmesObject> objects) {
        this.objects = objects;
    }

    /**
     * getLinks returns null until the first addLink.
     */
    public void addLink(String link) {
        if (links == null) {
            links = new ArrayList<>();
        }
        links.add(link);
    }

    public List<String> getLinks() {
        return links;
    }

}
