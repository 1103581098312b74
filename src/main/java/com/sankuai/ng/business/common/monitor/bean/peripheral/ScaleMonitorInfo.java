/*
 * Holds one scale monitoring record: a data model value and the old and new state, on top of the
 * shared peripheral fields that PeripheralInfo provides. The nested builder gathers values through
 * chained with-methods. Its build() copies all of them into a new instance, takes traceId from
 * jobId when traceId is empty, and writes the three scale fields directly instead of through their
 * setters. toMap adds those three fields to the parent's map under p_-prefixed keys, and toString
 * prints them together with the inherited fields, including the trace ids.
 */
package com.sankuai.ng.business.common.monitor.bean.peripheral;

import com.sankuai.ng.commonutils.StringUtils;

import java.util.Map;

public class ScaleMonitorInfo extends PeripheralInfo {

    /**
     * toMap reports the three scale fields as p_data_model, p_old_state and p_new_state. A field
     * never set stays 0, the same as an explicit zero.
     */
    private int dataModel;   // 数据模型

    private int oldState;    // 原来的状态

    private int newState;    // 新的状态

    /**
     * Plain construction marks the record as a scale. The builder's build() replaces this with its
     * own type, which stays the scale type unless withType was called.
     */
    public ScaleMonitorInfo() {
        setType(PeripheralDeviceEnum.SCALE.getType());
    }

    public int getDataModel() {
        return dataModel;
    }

    public void setDataModel(int dataModel) {
        this.dataModel = dataModel;
    }

    public int getOldState() {
        return oldState;
    }

    public void setOldState(int oldState) {
        this.oldState = oldState;
    }

    public int getNewState() {
        return newState;
    }

    public void setNewState(int newState) {
        this.newState = newState;
    }

    @Override
    public Map<String, Object> toMap() {
        // The three keys are put into the map that the parent returns, and that same map is
        // returned. Any parent entry with the same key would be replaced. p_old_state and
        // p_new_state are the same key names that PrinterMonitorInfo's toMap uses.
        Map<String, Object> map = super.toMap();
        map.put("p_data_model", this.dataModel);
        map.put("p_old_state", this.oldState);
        map.put("p_new_state", this.newState);
        return map;
    }

    /**
     * Inherited values are read through getters, and checkAvailable() is called each time the
     * method runs, so the text shows the record as it is at call time. Unlike the printer version,
     * it prints the three trace ids and leaves out the business id.
     */
    @Override
    public String toString() {
        return "ScaleMonitorInfo{" +
                "dataModel=" + dataModel +
                ", oldState=" + oldState +
                ", newState=" + newState +
                ", type=" + getType() +
                ", puid='" + getPuid() + '\'' +
                ", name='" + getName() + '\'' +
                ", brand='" + getBrand() + '\'' +
                ", model='" + getModel() + '\'' +
                ", manufacturer='" + getManufacturer() + '\'' +
                ", selectedBrand='" + getSelectedBrand() + '\'' +
                ", selectedModel='" + getSelectedModel() + '\'' +
                ", driverType=" + getDriverType() +
                ", firmwareVersion='" + getFirmwareVersion() + '\'' +
                ", sdkVersion='" + getSdkVersion() + '\'' +
                ", jobId='" + getJobId() + '\'' +
                ", customData=" + getCustomData() +
                ", checkAvailable=" + checkAvailable() +
                ", checkAvailable=" + checkAvailable() +
                ", moduleType=" + getModuleType() +
                ", orderId='" + getOrderId() + '\'' +
                ", traceId='" + getTraceId() + '\'' +
                ", previousTraceId='" + getPreviousTraceId() + '\'' +
                ", nextTraceId='" + getNextTraceId() + '\'' +
                ", seqId='" + getSeqId() + '\'' +
                ", action=" + getAction() +
                ", eventTime=" + getEventTime() +
                ", costTime=" + getCostTime() +
                ", result=" + isResult() +
                ", errMsg='" + getErrMsg() + '\'' +
                ", desc='" + getDesc() + '\'' +
                ", context=" + getContext() +
                '}';
    }

    /**
     * Builder fields start at Java defaults (0 or null), except type, which starts as the scale
     * type, and build() copies all of them, including unset ones. Unlike the printer builder, this
     * one takes the trace ids and no business id.
     * customData and context are passed on as the given references.
     */
    public static final class ScaleMonitorInfoBuilder {
        /**
         * Covers the scale fields plus the inherited fields that build() copies, including the
         * three trace ids. There is no businessId field, so a scale record never gets a business
         * id from this builder.
         */
        private int dataModel;
        private int oldState;
        private int newState;
        /**
         * This initializer runs for each new builder, so every builder starts with the scale type
         * until withType changes it.
         */
        private int type = PeripheralDeviceEnum.SCALE.getType();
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
        /**
         * Besides being copied as the job id, jobId is the value build() uses for traceId when
         * traceId is empty.
         */
        private String jobId;
        private int result;
        private Map<String, Object> customData;
        private String errMsg;
        private String desc;
        private Map<String, Object> context;

        /**
         * The constructor is private, so callers outside this class get a builder only through
         * aScaleMonitorInfo().
         */
        private ScaleMonitorInfoBuilder() {
        }

        public static ScaleMonitorInfoBuilder aScaleMonitorInfo() {
            return new ScaleMonitorInfoBuilder();
        }

        /**
         * The argument is dropped and the same builder is returned, so this call has no effect on
         * the built record.
         */
        @Deprecated
        public ScaleMonitorInfoBuilder withMonitorType(int monitorType) {
            return this;
        }

        public ScaleMonitorInfoBuilder withDataModel(int dataModel) {
            this.dataModel = dataModel;
            return this;
        }

        public ScaleMonitorInfoBuilder withOldState(int oldState) {
            this.oldState = oldState;
            return this;
        }

        public ScaleMonitorInfoBuilder withNewState(int newState) {
            this.newState = newState;
            return this;
        }

        /**
         * The value reaches the record only in build(), where it overwrites the scale type that
         * the constructor set first.
         */
        public ScaleMonitorInfoBuilder withType(int type) {
            this.type = type;
            return this;
        }

        public ScaleMonitorInfoBuilder withModuleType(int moduleType) {
            this.moduleType = moduleType;
            return this;
        }

        public ScaleMonitorInfoBuilder withPuid(String puid) {
            this.puid = puid;
            return this;
        }

        public ScaleMonitorInfoBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public ScaleMonitorInfoBuilder withOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public ScaleMonitorInfoBuilder withBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public ScaleMonitorInfoBuilder withModel(String model) {
            this.model = model;
            return this;
        }

        public ScaleMonitorInfoBuilder withTraceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        public ScaleMonitorInfoBuilder withManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        public ScaleMonitorInfoBuilder withPreviousTraceId(String previousTraceId) {
            this.previousTraceId = previousTraceId;
            return this;
        }

        public ScaleMonitorInfoBuilder withSelectedBrand(String selectedBrand) {
            this.selectedBrand = selectedBrand;
            return this;
        }

        public ScaleMonitorInfoBuilder withNextTraceId(String nextTraceId) {
            this.nextTraceId = nextTraceId;
            return this;
        }

        public ScaleMonitorInfoBuilder withSelectedModel(String selectedModel) {
            this.selectedModel = selectedModel;
            return this;
        }

        public ScaleMonitorInfoBuilder withSeqId(String seqId) {
            this.seqId = seqId;
            return this;
        }

        public ScaleMonitorInfoBuilder withDriverType(int driverType) {
            this.driverType = driverType;
            return this;
        }

        public ScaleMonitorInfoBuilder withAction(String action) {
            this.action = action;
            return this;
        }

        public ScaleMonitorInfoBuilder withFirmwareVersion(String firmwareVersion) {
            this.firmwareVersion = firmwareVersion;
            return this;
        }

        public ScaleMonitorInfoBuilder withEventTime(long eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        public ScaleMonitorInfoBuilder withSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public ScaleMonitorInfoBuilder withCostTime(long costTime) {
            this.costTime = costTime;
            return this;
        }

        public ScaleMonitorInfoBuilder withJobId(String jobId) {
            this.jobId = jobId;
            return this;
        }

        public ScaleMonitorInfoBuilder withResult(int result) {
            this.result = result;
            return this;
        }

        public ScaleMonitorInfoBuilder withCustomData(Map<String, Object> customData) {
            this.customData = customData;
            return this;
        }

        public ScaleMonitorInfoBuilder withErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public ScaleMonitorInfoBuilder withDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public ScaleMonitorInfoBuilder withContext(Map<String, Object> context) {
            this.context = context;
            return this;
        }

        /**
         * Each call creates a new record from the builder's current values, so one builder can
         * produce several records. Later with-calls never change records already built, except
         * through the shared customData and context maps.
         */
        public ScaleMonitorInfo build() {
            ScaleMonitorInfo scaleMonitorInfo = new ScaleMonitorInfo();
            // This sets the builder's type, which stays the scale type when withType was never
            // called.
            scaleMonitorInfo.setType(type);
            scaleMonitorInfo.setModuleType(moduleType);
            scaleMonitorInfo.setPuid(puid);
            scaleMonitorInfo.setName(name);
            scaleMonitorInfo.setOrderId(orderId);
            scaleMonitorInfo.setBrand(brand);
            scaleMonitorInfo.setModel(model);
            // When StringUtils.isEmpty(traceId) is true, jobId is copied here instead; otherwise
            // traceId is kept whatever jobId holds. For example, with isEmpty true and jobId "j1",
            // the trace id becomes "j1". previousTraceId and nextTraceId get no such fallback.
            scaleMonitorInfo.setTraceId(StringUtils.isEmpty(traceId) ? jobId : traceId);
            scaleMonitorInfo.setManufacturer(manufacturer);
            scaleMonitorInfo.setPreviousTraceId(previousTraceId);
            scaleMonitorInfo.setSelectedBrand(selectedBrand);
            scaleMonitorInfo.setNextTraceId(nextTraceId);
            scaleMonitorInfo.setSelectedModel(selectedModel);
            scaleMonitorInfo.setSeqId(seqId);
            scaleMonitorInfo.setDriverType(driverType);
            scaleMonitorInfo.setAction(action);
            scaleMonitorInfo.setFirmwareVersion(firmwareVersion);
            scaleMonitorInfo.setEventTime(eventTime);
            scaleMonitorInfo.setSdkVersion(sdkVersion);
            scaleMonitorInfo.setCostTime(costTime);
            // jobId is copied as is, even when the traceId line above has already reused it.
            scaleMonitorInfo.setJobId(jobId);
            scaleMonitorInfo.setResult(result);
            scaleMonitorInfo.setCustomData(customData);
            scaleMonitorInfo.setErrMsg(errMsg);
            scaleMonitorInfo.setDesc(desc);
            scaleMonitorInfo.setContext(context);
            // A nested class can assign the outer class's private fields directly. Since the
            // matching setters only assign, the result is the same as calling them.
            scaleMonitorInfo.oldState = this.oldState;
            scaleMonitorInfo.dataModel = this.dataModel;
            scaleMonitorInfo.newState = this.newState;
            return scaleMonitorInfo;
        }
    }
}
