/*
 * Internal login request that tells the server the client version, type, protocol, language,
 * location, user agent and extras. It also sends per-topic offsets, tag lists and alias lists. Its
 * callbacks log the whole packet as JSON, or the word hide when sensitive logging is off.
 */
package com.dianping.sdk.pike.packet;

import com.dianping.sdk.pike.PikeLogger;
import com.dianping.sdk.pike.PikeSettings;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * 内部登录消息
 */
public class InnerLoginPacket extends ActionPacket {

    /**
     * 自己的协议版本
     */
    @SerializedName("p")
    public final int protocolLevel = 10;

    /**
     * pike API版本
     */
    @SerializedName("v")
    public String clientVersion;

    /**
     * 客户端类型
     */
    @SerializedName("c")
    public String clientType;

    /**
     * 协议版本
     */
    @SerializedName("a")
    public int protocolVersion;

    /**
     * 语言客户端信息
     */
    @SerializedName("la")
    public String language;

    /**
     * 地理位置信息
     */
    @SerializedName("lo")
    public String location;

    /**
     * UA信息
     */
    @SerializedName("u")
    public String userAgent;

    /**
     * 额外数据
     */
    @SerializedName("l")
    public Map<String, String> extras;

    /**
     * 各主题对应的消息偏移量
     */
    @SerializedName("ms")
    public Map<String, Long> offsetMap;

    /**
     * 各主题对应的标签列表
     */
    @SerializedName("ts")
    public Map<String, List<String>> topics;

    /**
     * 各主题对应的别名列表
     */
    @SerializedName("al")
    public Map<String, List<String>> aliasMap;

    @Override
    public void onSuccess() {
        super.onSuccess();
        // toJson() serializes the full packet, including user agent, location, extras and alias
        // maps. Gating it on showSensitiveLog() therefore keeps all of that out of the log unless
        // the setting returns true.
        PikeLogger.log(TAG, String.format("inner login success, data: %s.", PikeSettings.showSensitiveLog() ? toJson() : "hide"));
    }

    @Override
    public void onFailure(int errCode) {
        super.onFailure(errCode);
        // Uses the same gate as onSuccess. A failed login logs the data only when sensitive
        // logging is enabled, and it always logs the error code.
        PikeLogger.log(TAG, String.format("inner login failed, data: %s, errCode %s.", PikeSettings.showSensitiveLog() ? toJson() : "hide", errCode));
    }

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public String getActionName() {
        // This action name is what separates this request from the other ActionPacket subclasses.
        return "pike_inner_login";
    }
}
