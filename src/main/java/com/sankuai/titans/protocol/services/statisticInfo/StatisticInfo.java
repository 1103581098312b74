package com.sankuai.titans.protocol.services.statisticInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * One statistics record of the container: who reports (category, module, method, args, result,
 * message, source), the page (url, feature, load mode, resource state), the time marks taken
 * while the page loads and the durations computed from them.
 */
public class StatisticInfo {
    /** Mark taken when the container starts; durations count from it. */
    public static final String MARK_CONTAINER_START = "onContainerStart";

    private String version;
    private String category;
    private String module;
    private String method;
    private String args;
    private String result;
    private String message;
    private String source;
    private String url;
    private String featureName;
    private int loadMode;
    private String resStat;
    private long timeOffset;
    private final Map<String, Long> marks = new HashMap<>();
    private final Map<String, Long> durations = new HashMap<>();

    public StatisticInfo() {
    }

    /**
     * @param version version of the reporting client's statistics
     */
    public StatisticInfo(String version) {
        this.version = version;
    }

    public StatisticInfo setCategory(String category) {
        this.category = category;
        return this;
    }

    public StatisticInfo setModule(String module) {
        this.module = module;
        return this;
    }

    public StatisticInfo setMethod(String method) {
        this.method = method;
        return this;
    }

    public StatisticInfo setArgs(String args) {
        this.args = args;
        return this;
    }

    public StatisticInfo setResult(String result) {
        this.result = result;
        return this;
    }

    public StatisticInfo setMessage(String message) {
        this.message = message;
        return this;
    }

    public StatisticInfo setSource(String source) {
        this.source = source;
        return this;
    }

    public StatisticInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    public StatisticInfo setFeatureName(String featureName) {
        this.featureName = featureName;
        return this;
    }

    public StatisticInfo setLoadMode(int loadMode) {
        this.loadMode = loadMode;
        return this;
    }

    public StatisticInfo setResStat(String resStat) {
        this.resStat = resStat;
        return this;
    }

    /**
     * Milliseconds added to load durations (time spent before the container start mark).
     */
    public StatisticInfo setTimeOffset(long timeOffset) {
        this.timeOffset = timeOffset;
        return this;
    }

    /** Records when the named point was reached. */
    public synchronized void mark(String name, long timeMillis) {
        marks.put(name, timeMillis);
    }

    /** Records how long the named step took. */
    public synchronized void addDuration(String name, long millis) {
        durations.put(name, millis);
    }

    /** The container start mark, 0 when it was not taken. */
    public synchronized long getContainerStartTime() {
        Long start = marks.get(MARK_CONTAINER_START);
        return start == null ? 0 : start;
    }

    public long getTimeOffset() {
        return timeOffset;
    }

    public synchronized Map<String, Long> getMarks() {
        return new HashMap<>(marks);
    }

    public synchronized Map<String, Long> getDurations() {
        return new HashMap<>(durations);
    }

    public String getVersion() {
        return version;
    }

    public String getCategory() {
        return category;
    }

    public String getModule() {
        return module;
    }

    public String getMethod() {
        return method;
    }

    public String getArgs() {
        return args;
    }

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getSource() {
        return source;
    }

    public String getUrl() {
        return url;
    }

    public String getFeatureName() {
        return featureName;
    }

    public int getLoadMode() {
        return loadMode;
    }

    public String getResStat() {
        return resStat;
    }
}
