/*
 * Represents one reported event: module id cid, behaviour id bid, timestamp, request id, an
 * optional device and a JSON extra object. It is created through Builder, and afterwards extra and
 * linkDevice can still be replaced with chaining setters. getUuid picks the event's own device
 * uuid when there is one, otherwise the one from the device in the shared LinkConfigManager
 * config. isValid checks the required fields before an event is used.
 */
package com.sankuai.sjst.rms.storemonitor.client.entity;

import com.google.gson.JsonObject;
import com.sankuai.sjst.rms.storemonitor.client.configuration.LinkConfigManager;
import com.sankuai.sjst.rms.storemonitor.client.helper.Strings;

public class LinkEvent {
    /**
     * 设备，传入则覆盖设备唯一标识，不传用初始化
     */
    private LinkDevice linkDevice;
    /**
     * 时间戳
     */
    private Long timeStamp;
    /**
     * 请求id
     */
    private String reqId;
    /**
     * 模块标识
     */
    private String cid;
    /**
     * 行为标识
     */
    private String bid;
    /**
     * 自定义扩展字段
     */
    private JsonObject extra;

    public static Builder newBuilder() {
        return new Builder();
    }

    private LinkEvent(Builder builder) {
        this.linkDevice = builder.linkDevice;
        this.timeStamp = builder.timeStamp;
        this.reqId = builder.reqId;
        this.cid = builder.cid;
        this.bid = builder.bid;
        this.extra = builder.extra;
    }

    public LinkDevice getLinkDevice() {
        return linkDevice;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public String getReqId() {
        return reqId;
    }

    public String getCid() {
        return cid;
    }

    public String getBid() {
        return bid;
    }

    public JsonObject getExtra() {
        return extra;
    }

    /**
     * Changes the event after it is built and returns the same event so calls can chain.
     */
    public LinkEvent setExtra(JsonObject extra) {
        this.extra = extra;
        return this;
    }

    public LinkEvent setLinkDevice(LinkDevice linkDevice) {
        this.linkDevice = linkDevice;
        return this;
    }

    @Override
    public String toString() {
        return "LinkEvent{" +
                "linkDevice=" + linkDevice +
                ", timeStamp=" + timeStamp +
                ", reqId='" + reqId + '\'' +
                ", cid='" + cid + '\'' +
                ", bid='" + bid + '\'' +
                ", extra=" + extra +
                '}';
    }

    /**
     * A device that has only a MAC address or serial number, with no uuid, is treated here as no
     * device.
     */
    public boolean hasDevice() {
        if (linkDevice == null || Strings.isEmpty(linkDevice.getUuid())) {
            return false;
        }
        return true;
    }

    /**
     * The fallback reads the globally held config, so it needs LinkConfigManager's instance to
     * already hold a LinkConfig. A LinkConfig can only be built with a non-null device.
     */
    public String getUuid() {

        if (hasDevice()) {
            return linkDevice.getUuid();
        }
        return LinkConfigManager.getInstance().getLinkConfig().getLinkDevice().getUuid();
    }

    /**
     * Requires a non-empty bid and cid and a timestamp above zero. A device is optional, but if
     * one is set it must pass its own isValid. extra must contain a poi_id whose getAsString text
     * is non-empty. reqId is not checked.
     */
    public boolean isValid() {
        if (Strings.isEmpty(this.bid) || Strings.isEmpty(this.cid)) {
            return false;
        }

        if (this.timeStamp == null || this.timeStamp <= 0) {
            return false;
        }

        if (linkDevice != null && !linkDevice.isValid()) {
            return false;
        }
        // The null test covers only a missing key. A numeric value such as 42 passes, because
        // getAsString returns "42".
        if (extra == null || extra.get("poi_id") == null || Strings.isEmpty(extra.get("poi_id").getAsString())) {
            return false;
        }
        return true;
    }

    /**
     * Like LinkDevice.Builder, this builder has Java's implicit public constructor and does no
     * validation in build.
     */
    public static class Builder {

        private LinkDevice linkDevice;

        private Long timeStamp;

        private String reqId;

        private String cid;

        private String bid;

        private JsonObject extra;

        public Builder linkDevice(LinkDevice linkDevice) {
            this.linkDevice = linkDevice;
            return this;
        }

        public Builder timeStamp(Long timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public Builder reqId(String reqId) {
            this.reqId = reqId;
            return this;
        }

        public Builder cid(String cid) {
            this.cid = cid;
            return this;
        }

        public Builder bid(String bid) {
            this.bid = bid;
            return this;
        }

        public Builder extra(JsonObject extra) {
            this.extra = extra;
            return this;
        }

        public LinkEvent build() {
            return new LinkEvent(this);
        }
    }
}
