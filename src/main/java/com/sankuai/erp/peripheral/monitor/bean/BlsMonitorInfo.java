/*
 * Extends PeripheralInfo with three int fields, newState, jobStatus and dataLen, and adds them to
 * both the text form and the map form of the event. The nested builder collects every inherited
 * field plus the three new ones, then copies them with setters in build, filling traceId from
 * jobId when no trace id was given. Values never set on the builder keep Java defaults: 0 for
 * numbers and null for strings and maps.
 */
package com.sankuai.erp.peripheral.monitor.bean;

import com.sankuai.ng.business.common.monitor.bean.peripheral.PeripheralInfo;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.Map;

public class BlsMonitorInfo extends PeripheralInfo {

    /**
     * Written to the map under p_new_state.
     */
    private int newState;
    /**
     * Written to the map under p_job_status.
     */
    private int jobStatus;
    /**
     * Written to the map under p_data_len.
     */
    private int dataLen;

    public int getNewState() {
        return newState;
    }

    public void setNewState(int newState) {
        this.newState = newState;
    }

    public int getDataLen() {
        return dataLen;
    }

    public void setDataLen(int dataLen) {
        this.dataLen = dataLen;
    }

    public int getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(int jobStatus) {
        this.jobStatus = jobStatus;
    }

    /**
     * Starts with the inherited fields written by paramToString, then appends the three own
     * fields, ending for example with ", newState=1, jobStatus=0, dataLen=64}".
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BlsMonitorInfo{");
        paramToString(sb);
        sb.append(", newState=").append(newState);
        sb.append(", jobStatus=").append(jobStatus);
        sb.append(", dataLen=").append(dataLen);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Adds the three own fields under p_-prefixed keys to the map from PeripheralInfo.toMap, so a
     * key of the same name from the parent would be overwritten.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        map.put("p_new_state", this.newState);
        map.put("p_job_status", this.jobStatus);
        map.put("p_data_len", this.dataLen);
        return map;
    }

    /**
     * Mutable builder: each with method stores one value and returns the same builder for
     * chaining, and none of it is synchronized, so threads should not fill one builder at the same
     * time.
     */
    public static final class BlsMonitorInfoBuilder {
        private int type;
        private int moduleType;
        private String puid;
        private String name;
        private String orderId;
        private String brand;
        private String model;
        private String traceId;
        private String manufacturer;
        private String previousTraceId;
        private String selectedBrand;
        private String nextTraceId;
        private String selectedModel;
        private String seqId;
        private int driverType;
        private String action;
        private String firmwareVersion;
        private long eventTime;
        private String sdkVersion;
        private long costTime;
        private String jobId;
        private int result;
        private Map<String, Object> customData;
        private String errMsg;
        private String desc;
        private Map<String, Object> context;
        private int newState;
        private int jobStatus;
        private int dataLen;

        /**
         * Private, so aInfo is the only way to get a builder.
         */
        private BlsMonitorInfoBuilder() {
        }

        /**
         * Returns a new, empty builder on each call.
         */
        public static BlsMonitorInfoBuilder aInfo() {
            return new BlsMonitorInfoBuilder();
        }

        public BlsMonitorInfoBuilder withType(int type) {
            this.type = type;
            return this;
        }

        public BlsMonitorInfoBuilder withModuleType(int moduleType) {
            this.moduleType = moduleType;
            return this;
        }

        public BlsMonitorInfoBuilder withPuid(String puid) {
            this.puid = puid;
            return this;
        }

        public BlsMonitorInfoBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public BlsMonitorInfoBuilder withOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public BlsMonitorInfoBuilder withBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public BlsMonitorInfoBuilder withModel(String model) {
            this.model = model;
            return this;
        }

        public BlsMonitorInfoBuilder withTraceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        public BlsMonitorInfoBuilder withManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        public BlsMonitorInfoBuilder withPreviousTraceId(String previousTraceId) {
            this.previousTraceId = previousTraceId;
            return this;
        }

        public BlsMonitorInfoBuilder withSelectedBrand(String selectedBrand) {
            this.selectedBrand = selectedBrand;
            return this;
        }

        public BlsMonitorInfoBuilder withNextTraceId(String nextTraceId) {
            this.nextTraceId = nextTraceId;
            return this;
        }

        public BlsMonitorInfoBuilder withSelectedModel(String selectedModel) {
            this.selectedModel = selectedModel;
            return this;
        }

        public BlsMonitorInfoBuilder withSeqId(String seqId) {
            this.seqId = seqId;
            return this;
        }

        public BlsMonitorInfoBuilder withDriverType(int driverType) {
            this.driverType = driverType;
            return this;
        }

        public BlsMonitorInfoBuilder withAction(String action) {
            this.action = action;
            return this;
        }

        public BlsMonitorInfoBuilder withFirmwareVersion(String firmwareVersion) {
            this.firmwareVersion = firmwareVersion;
            return this;
        }

        /**
         * Stored as given, with no clock read here, so an event time that is never set stays 0.
         */
        public BlsMonitorInfoBuilder withEventTime(long eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        public BlsMonitorInfoBuilder withSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        /**
         * Stored as given; an unset cost time stays 0.
         */
        public BlsMonitorInfoBuilder withCostTime(long costTime) {
            this.costTime = costTime;
            return this;
        }

        /**
         * Also serves as the trace id in build when withTraceId is never called or gets a value
         * StringUtils.isEmpty treats as empty.
         */
        public BlsMonitorInfoBuilder withJobId(String jobId) {
            this.jobId = jobId;
            return this;
        }

        public BlsMonitorInfoBuilder withResult(int result) {
            this.result = result;
            return this;
        }

        /**
         * The map reference is kept as is, so later changes to the caller's map show in the built
         * info.
         */
        public BlsMonitorInfoBuilder withCustomData(Map<String, Object> customData) {
            this.customData = customData;
            return this;
        }

        public BlsMonitorInfoBuilder withErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public BlsMonitorInfoBuilder withDesc(String desc) {
            this.desc = desc;
            return this;
        }

        /**
         * Kept by reference, like customData.
         */
        public BlsMonitorInfoBuilder withContext(Map<String, Object> context) {
            this.context = context;
            return this;
        }

        public BlsMonitorInfoBuilder withNewState(int newState) {
            this.newState = newState;
            return this;
        }

        public BlsMonitorInfoBuilder withJobStatus(int jobStatus) {
            this.jobStatus = jobStatus;
            return this;
        }

        public BlsMonitorInfoBuilder withDataLen(int dataLen) {
            this.dataLen = dataLen;
            return this;
        }

        /**
         * Deprecated; the argument is ignored and the builder is returned unchanged.
         */
        @Deprecated
        public BlsMonitorInfoBuilder withMonitorType(int monitorType) {
            return this;
        }

        /**
         * Each call makes a new BlsMonitorInfo from the builder's current values, so one builder
         * can build several infos, which then share the same customData and context maps.
         */
        public BlsMonitorInfo build() {
            BlsMonitorInfo blsMonitorInfo = new BlsMonitorInfo();
            blsMonitorInfo.setType(type);
            blsMonitorInfo.setModuleType(moduleType);
            blsMonitorInfo.setPuid(puid);
            blsMonitorInfo.setName(name);
            blsMonitorInfo.setOrderId(orderId);
            blsMonitorInfo.setBrand(brand);
            blsMonitorInfo.setModel(model);
            // Example: traceId null and jobId "job-7" give traceId "job-7"; traceId "t1" stays
            // "t1" whatever jobId is.
            blsMonitorInfo.setTraceId(StringUtils.isEmpty((CharSequence) traceId) ? jobId : traceId);
            blsMonitorInfo.setManufacturer(manufacturer);
            blsMonitorInfo.setPreviousTraceId(previousTraceId);
            blsMonitorInfo.setSelectedBrand(selectedBrand);
            blsMonitorInfo.setNextTraceId(nextTraceId);
            blsMonitorInfo.setSelectedModel(selectedModel);
            blsMonitorInfo.setSeqId(seqId);
            blsMonitorInfo.setDriverType(driverType);
            blsMonitorInfo.setAction(action);
            blsMonitorInfo.setFirmwareVersion(firmwareVersion);
            blsMonitorInfo.setEventTime(eventTime);
            blsMonitorInfo.setSdkVersion(sdkVersion);
            blsMonitorInfo.setCostTime(costTime);
            // jobId is set as given, even when it was also copied into traceId above.
            blsMonitorInfo.setJobId(jobId);
            blsMonitorInfo.setResult(result);
            blsMonitorInfo.setCustomData(customData);
            blsMonitorInfo.setErrMsg(errMsg);
            blsMonitorInfo.setDesc(desc);
            blsMonitorInfo.setContext(context);
            // The three own fields are set after all the inherited ones; their order among
            // themselves does not matter.
            blsMonitorInfo.setNewState(newState);
            blsMonitorInfo.setDataLen(dataLen);
            blsMonitorInfo.setJobStatus(jobStatus);
            return blsMonitorInfo;
        }
    }
}
