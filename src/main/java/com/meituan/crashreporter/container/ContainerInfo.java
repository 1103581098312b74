package com.meituan.crashreporter.container;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What a crash report tells about one container of pages (e.g. "web"): whether it is registered,
 * its version, its tags and its latest log lines. Lines passed to log() are buffered and enter the
 * record on flush(); the record keeps the last MAX_LOGS lines. reset() starts a new record (a new
 * page) and keeps name, registration and version. ContainerInfoProvider adds toJson() to reports.
 */
public class ContainerInfo {

    static final int MAX_LOGS = 50;

    private final String name;
    private boolean registered;
    private String version;
    private final Map<String, String> tags = new LinkedHashMap<>();
    private final List<String> pending = new ArrayList<>();
    private final List<String> logs = new ArrayList<>();

    public ContainerInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public synchronized ContainerInfo register() {
        registered = true;
        return this;
    }

    public synchronized ContainerInfo setVersion(String version) {
        this.version = version;
        return this;
    }

    public synchronized ContainerInfo putTag(String key, String value) {
        if (key != null) {
            tags.put(key, value);
        }
        return this;
    }

    public synchronized ContainerInfo log(String message) {
        if (message != null) {
            pending.add(System.currentTimeMillis() + " " + message);
        }
        return this;
    }

    public synchronized void flush() {
        logs.addAll(pending);
        pending.clear();
        while (logs.size() > MAX_LOGS) {
            logs.remove(0);
        }
    }

    public synchronized void reset() {
        tags.clear();
        pending.clear();
        logs.clear();
    }

    public synchronized JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            json.put("registered", registered);
            json.put("version", version == null ? "" : version);
            json.put("tags", new JSONObject(tags));
            json.put("logs", new JSONArray(logs));
        } catch (JSONException ignored) {
            // only string keys and plain values are put
        }
        return json;
    }
}
