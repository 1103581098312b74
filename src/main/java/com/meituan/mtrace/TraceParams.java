/*
 * Mutable settings that ClientTracer.buildSpan and ServerTracer.buildSpan copy onto a new span.
 * Strings stay null and ports and timeout stay 0 until set, and both tracers pass those values
 * through as they are. appKey and host are read only by ServerTracer, which uses them to pick the
 * Span constructor. The tag and baggage maps are held by reference, may be null, and are copied
 * into the span with putAll. debug and debugMode are two accessor pairs over one flag.
 */
package com.meituan.mtrace;

import java.util.Map;

/**
 * 启动追踪的参数设置类
 *
 */
public class TraceParams {

    private String spanName;

    /**
     * ServerTracer gives the span this key as its own app key, provided it passes isValidValue.
     */
    private String appKey;

    private String host;

    /**
     * ServerTracer uses this only when ContextUtil holds no root app key; ClientTracer always
     * copies it.
     */
    private String remoteAppKey;

    private String remoteHost;

    private int remotePort;

    private String localAppKey;

    private String localHost;

    private int localPort;

    /**
     * Copied to span.setTimeout unchanged; 0 when never set.
     */
    private int timeout;

    /**
     * 请求方法
     */
    private String requestMethod;

    /**
     * 请求URI
     */
    private String requestUri;

    /**
     * 附带TAGS
     */
    private Map<String, String> tags;

    /**
     * 附带BAGGAGE
     */
    private Map<String, String> baggage;

    /**
     * 是否开启debug
     */
    private boolean debug = false;

    /**
     * 是否强制采样
     */
    private boolean forceSample = false;

    // 父节点ID
    private String parentId;

    /**
     * 默认构造器
     */
    public TraceParams() {

    }

    /**
     * 带名称的构造器
     *
     * @param spanName trace名称
     */
    public TraceParams(String spanName) {
        // Every other field keeps its default: null, 0 or false.
        this.spanName = spanName;
    }

    /**
     * 获取TRACE NAME
     *
     * @return trace名称
     */
    public String getSpanName() {
        return spanName;
    }

    /**
     * 设置TRACE NAME
     *
     * @param spanName trace名称
     */
    public void setSpanName(String spanName) {
        this.spanName = spanName;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    /**
     * 设置远端服务节点的APPKEY/HOST/PORT
     *
     * @param remAppKey 远程appkey
     * @param remHost   远程主机
     * @param remPort   远程端口
     */
    public void setRemoteEndpoint(String remAppKey, String remHost, int remPort) {
        // All three values are replaced together, so calling this with port 0 overwrites an
        // earlier port.
        this.remoteAppKey = remAppKey;
        this.remoteHost = remHost;
        this.remotePort = remPort;
    }

    /**
     * 设置本地服务节点的APPKEY/HOST/PORT
     *
     * @param locAppKey 本地appkey
     * @param locHost   本地主机
     * @param locPort   本地端口
     */
    public void setLocalEndpoint(String locAppKey, String locHost, int locPort) {
        this.localAppKey = locAppKey;
        this.localHost = locHost;
        this.localPort = locPort;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public String getRemoteAppKey() {
        return remoteAppKey;
    }

    public void setRemoteAppKey(String remoteAppKey) {
        this.remoteAppKey = remoteAppKey;
    }

    public String getRemoteHost() {
        return remoteHost;
    }

    public void setRemoteHost(String remoteHost) {
        this.remoteHost = remoteHost;
    }

    public void setLocalAppKey(String localAppKey) {
        this.localAppKey = localAppKey;
    }

    public int getRemotePort() {
        return remotePort;
    }

    public void setRemotePort(int remotePort) {
        this.remotePort = remotePort;
    }

    public void setLocalHost(String localHost) {
        this.localHost = localHost;
    }

    public String getLocalAppKey() {
        return localAppKey;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public String getLocalHost() {
        return localHost;
    }

    public void setRequestUri(String requestUri) {
        this.requestUri = requestUri;
    }

    public int getLocalPort() {
        return localPort;
    }

    public void setLocalPort(int localPort) {
        this.localPort = localPort;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public String getRequestUri() {
        return requestUri;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * 设置是否调试
     * @param isDebug 是否调试
     */
    public void setDebug(boolean isDebug) {
        // Writes the same field as setDebugMode, so whichever setter runs last wins.
        this.debug = isDebug;
    }
    public boolean isDebugMode() {
        return debug;
    }

    public void setDebugMode(boolean isDebug) {
        this.debug = isDebug;
    }

    public boolean isForceSample() {
        return forceSample;
    }

    /**
     * 设置是否强制采样
     *
     * @param isForceSample 是否强制采样
     */
    public void setForceSample(boolean isForceSample) {
        this.forceSample = isForceSample;
    }

    public Map<String, String> getTags() {
        return tags;
    }

    /**
     * The map itself is stored, not a copy, so changes made before buildSpan runs still reach the
     * span.
     */
    public void setTags(Map<String, String> tags) {
        this.tags = tags;
    }

    public Map<String, String> getBaggage() {
        return baggage;
    }

    /**
     * Stored by reference like the tags; an empty or null map is skipped when the span is built.
     */
    public void setBaggage(Map<String, String> baggage) {
        this.baggage = baggage;
    }

    public String getParentId() {
        return parentId;
    }
}
