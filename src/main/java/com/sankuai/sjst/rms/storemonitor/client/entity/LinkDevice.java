/*
 * Identifies a device by its uuid, MAC address and serial number. Values are set through Builder
 * and copied by the private constructor. LinkEvent uses the uuid to decide whether an event
 * carries its own device, and LinkConfig refuses a null device.
 */
package com.sankuai.sjst.rms.storemonitor.client.entity;

import com.sankuai.sjst.rms.storemonitor.client.helper.Strings;

public class LinkDevice {
    /**
     * 设备唯一标识
     */
    private String uuid;
    private String mac;
    private String sn;

    public static Builder newBuilder() {
        return new Builder();
    }

    private LinkDevice(Builder builder) {
        this.uuid = builder.uuid;
        this.mac = builder.mac;
        this.sn = builder.sn;
    }

    public String getUuid() {
        return uuid;
    }

    public String getMac() {
        return mac;
    }

    public String getSn() {
        return sn;
    }

    @Override
    public String toString() {
        return "LinkDevice{" +
                "uuid='" + uuid + '\'' +
                ", mac='" + mac + '\'' +
                ", sn='" + sn + '\'' +
                '}';
    }

    public boolean isValid() {
        if (Strings.isEmpty(this.uuid)) {
            return true;
        }
        return true;
    }

    /**
     * No constructor is declared here, so Java supplies a public no-argument one. The builder can
     * therefore be made with new as well as through newBuilder.
     */
    public static class Builder {

        private String uuid;

        private String mac;

        private String sn;

        public Builder uuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder mac(String mac) {
            this.mac = mac;
            return this;
        }

        public Builder sn(String sn) {
            this.sn = sn;
            return this;
        }

        /**
         * Every field may still be null at this point; build checks nothing.
         */
        public LinkDevice build() {
            return new LinkDevice(this);
        }
    }
}
