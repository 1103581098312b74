/*
 * Carries an unbind request: the store, the target device given by id, app code and type, the
 * requesting device, and who made the change. Code outside this package obtains instances through
 * the nested builder, since the constructor is package-private; public setters let fields change
 * afterwards. fromDeviceEqualTarget tells whether a device is unbinding itself, and
 * getTargetDeviceKey turns the target triple into a DeviceKey.
 */
package com.sankuai.sjst.rms.ls.login.service;

import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.rms.ls.common.constant.DeviceKey;

import java.util.Objects;

public class UnbindReq {

    private Integer poiId;

    private Integer targetDeviceId;

    private Integer targetAppCode;

    private Integer targetDeviceType;

    private Integer fromDeviceId;

    private Integer fromAppCode;

    private Integer modifier;

    public void setFromAppCode(Integer fromAppCode) {
        this.fromAppCode = fromAppCode;
    }

    public void setFromDeviceId(Integer fromDeviceId) {
        this.fromDeviceId = fromDeviceId;
    }

    public void setModifier(Integer modifier) {
        this.modifier = modifier;
    }

    public void setPoiId(Integer poiId) {
        this.poiId = poiId;
    }

    public void setTargetAppCode(Integer targetAppCode) {
        this.targetAppCode = targetAppCode;
    }

    public void setTargetDeviceId(Integer targetDeviceId) {
        this.targetDeviceId = targetDeviceId;
    }

    public void setTargetDeviceType(Integer targetDeviceType) {
        this.targetDeviceType = targetDeviceType;
    }

    /**
     * All seven fields may be null; nothing is validated here.
     */
    UnbindReq(Integer poiId, Integer targetDeviceId, Integer targetAppCode, Integer targetDeviceType, Integer fromDeviceId, Integer fromAppCode, Integer modifier) {
        this.poiId = poiId;
        this.targetDeviceId = targetDeviceId;
        this.targetAppCode = targetAppCode;
        this.targetDeviceType = targetDeviceType;
        this.fromDeviceId = fromDeviceId;
        this.fromAppCode = fromAppCode;
        this.modifier = modifier;
    }

    public static UnbindReqBuilder builder() {
        return new UnbindReqBuilder();
    }

    public Integer getPoiId() {
        return this.poiId;
    }

    public Integer getTargetDeviceId() {
        return this.targetDeviceId;
    }

    public Integer getTargetAppCode() {
        return this.targetAppCode;
    }

    public Integer getTargetDeviceType() {
        return this.targetDeviceType;
    }

    public Integer getFromDeviceId() {
        return this.fromDeviceId;
    }

    public Integer getFromAppCode() {
        return this.fromAppCode;
    }

    public Integer getModifier() {
        return this.modifier;
    }

    /**
     * Null-safe comparison of target and from device id and app code. A null fromAppCode is first
     * replaced with this app's code from AppProperties, and the replacement stays in the field.
     * Example: target 7/app 2, from 7/null, local app code 2 gives true and leaves fromAppCode as
     * 2; two null device ids also count as equal.
     */
    public boolean fromDeviceEqualTarget(){
        if(fromAppCode == null){
            fromAppCode = AppProperties.getInstance().getAppCode();
        }

        return Objects.equals(targetDeviceId, fromDeviceId) && Objects.equals(targetAppCode, fromAppCode);
    }

    /**
     * Passes the three target fields through as they are, nulls included, with no check here.
     */
    public DeviceKey getTargetDeviceKey(){
        return new DeviceKey(this.targetDeviceId, this.targetAppCode, this.targetDeviceType);
    }

    /**
     * Fields left unset stay null in the built request, and each setter returns this so calls
     * chain.
     */
    public static class UnbindReqBuilder {
        private Integer poiId;
        private Integer targetDeviceId;
        private Integer targetAppCode;
        private Integer targetDeviceType;
        private Integer fromDeviceId;
        private Integer fromAppCode;
        private Integer modifier;

        UnbindReqBuilder() {
        }

        /**
         * Each call makes a new request, so one builder can yield several with the same values.
         */
        public UnbindReq build() {
            return new UnbindReq(this.poiId, this.targetDeviceId, this.targetAppCode, this.targetDeviceType, this.fromDeviceId, this.fromAppCode, this.modifier);
        }

        public UnbindReqBuilder fromAppCode(Integer fromAppCode) {
            this.fromAppCode = fromAppCode;
            return this;
        }

        public UnbindReqBuilder fromDeviceId(Integer fromDeviceId) {
            this.fromDeviceId = fromDeviceId;
            return this;
        }

        public UnbindReqBuilder modifier(Integer modifier) {
            this.modifier = modifier;
            return this;
        }

        public UnbindReqBuilder poiId(Integer poiId) {
            this.poiId = poiId;
            return this;
        }

        public UnbindReqBuilder targetAppCode(Integer targetAppCode) {
            this.targetAppCode = targetAppCode;
            return this;
        }

        public UnbindReqBuilder targetDeviceId(Integer targetDeviceId) {
            this.targetDeviceId = targetDeviceId;
            return this;
        }

        public UnbindReqBuilder targetDeviceType(Integer targetDeviceType) {
            this.targetDeviceType = targetDeviceType;
            return this;
        }

        /**
         * Only the builder has a toString; UnbindReq itself keeps Object's default.
         */
        public String toString() {
            return "UnbindReq.UnbindReqBuilder(poiId=" + this.poiId + ", targetDeviceId=" + this.targetDeviceId + ", targetAppCode=" + this.targetAppCode + ", targetDeviceType=" + this.targetDeviceType + ", fromDeviceId=" + this.fromDeviceId + ", fromAppCode=" + this.fromAppCode + ", modifier=" + this.modifier + ")";
        }
    }
}
