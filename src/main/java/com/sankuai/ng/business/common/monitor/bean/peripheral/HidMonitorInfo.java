/*
 * Carries one HID device monitoring event: the general peripheral record plus an old state, a new
 * state and a data length. It also provides a builder that fills every field in one pass. Callers
 * get a builder from aHidMonitorInfo, chain with... calls that only store values, then call build,
 * which creates a new bean and copies each value across, falling back to jobId for traceId. toMap
 * adds the three HID values to the parent's map. Unlike the environment and money box beans, no
 * type default is set here, so a built bean's type is 0 unless withType is called.
 */
package com.sankuai.ng.business.common.monitor.bean.peripheral;

import com.sankuai.ng.commonutils.StringUtils;

import java.util.Map;

/**
 * @desc hid设备监控Bean
 */
public class HidMonitorInfo extends PeripheralInfo {

    /**
     * 旧状态
     */
    private int oldState;

    /**
     * 新状态
     */
    private int newState;

    /**
     * 数据长度
     */
    private int dataLen;


    /**
     * Returns 0 until setOldState or the builder assigns a value.
     */
    public int getOldState() {
        return oldState;
    }

    /**
     * No range or transition check; any int is stored as given.
     */
    public void setOldState(int oldState) {
        this.oldState = oldState;
    }

    /**
     * Returns 0 until setNewState or the builder assigns a value.
     */
    public int getNewState() {
        return newState;
    }

    /**
     * Stored independently of oldState; nothing compares or orders the two.
     */
    public void setNewState(int newState) {
        this.newState = newState;
    }

    /**
     * Returns 0 until setDataLen or the builder assigns a value.
     */
    public int getDataLen() {
        return dataLen;
    }

    /**
     * No range check, so a negative length is stored and reported unchanged.
     */
    public void setDataLen(int dataLen) {
        this.dataLen = dataLen;
    }


    @Override
    public Map<String, Object> toMap() {
        // Reuses the parent's map so every inherited key stays, and only the HID values are added.
        Map<String, Object> map = super.toMap();
        // Each int is autoboxed to an Integer under a p_ prefixed key. For example, oldState 2
        // becomes "p_old_state" mapped to 2.
        map.put("p_old_state", oldState);
        map.put("p_new_state", newState);
        map.put("p_data_len", dataLen);
        return map;
    }

    @Override
    public String toString() {
        // Prints the three HID fields directly and the inherited ones through getters, so
        // checkAvailable runs on each call. dataLen is not included in the text.
        return "HidMonitorInfo{" +
                "oldState=" + oldState +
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
     * This is the builder object.
     */
    public static final class HidMonitorInfoBuilder {
        /**
         * Unset fields keep Java defaults, 0 for numbers and null for references. build passes
         * them to the bean unchanged, except traceId, which may take jobId's value.
         */
        private int dataLen;
        private int oldState;
        private int newState;
        /**
         * No initializer here, so type stays 0 unless withType is called.
         */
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

        /**
         * The constructor is private, so code outside this class gets builders only through
         * aHidMonitorInfo.
         */
        private HidMonitorInfoBuilder() {
        }

        /**
         * Each call returns a fresh builder, so separate events never share builder state.
         */
        public static HidMonitorInfoBuilder aHidMonitorInfo() {
            return new HidMonitorInfoBuilder();
        }

        public HidMonitorInfoBuilder withDataLen(int dataLen) {
            this.dataLen = dataLen;
            return this;
        }

        public HidMonitorInfoBuilder withOldState(int oldState) {
            this.oldState = oldState;
            return this;
        }

        public HidMonitorInfoBuilder withNewState(int newState) {
            this.newState = newState;
            return this;
        }

        /**
         * build calls setType with this field unconditionally, so a built bean's type is exactly
         * the value given here.
         */
        public HidMonitorInfoBuilder withType(int type) {
            this.type = type;
            return this;
        }

        public HidMonitorInfoBuilder withModuleType(int moduleType) {
            this.moduleType = moduleType;
            return this;
        }

        public HidMonitorInfoBuilder withPuid(String puid) {
            this.puid = puid;
            return this;
        }

        public HidMonitorInfoBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public HidMonitorInfoBuilder withOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public HidMonitorInfoBuilder withBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public HidMonitorInfoBuilder withModel(String model) {
            this.model = model;
            return this;
        }

        /**
         * A value that StringUtils.isEmpty reports as empty is replaced by jobId in build.
         */
        public HidMonitorInfoBuilder withTraceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        public HidMonitorInfoBuilder withManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        public HidMonitorInfoBuilder withPreviousTraceId(String previousTraceId) {
            this.previousTraceId = previousTraceId;
            return this;
        }

        public HidMonitorInfoBuilder withSelectedBrand(String selectedBrand) {
            this.selectedBrand = selectedBrand;
            return this;
        }

        public HidMonitorInfoBuilder withNextTraceId(String nextTraceId) {
            this.nextTraceId = nextTraceId;
            return this;
        }

        public HidMonitorInfoBuilder withSelectedModel(String selectedModel) {
            this.selectedModel = selectedModel;
            return this;
        }

        public HidMonitorInfoBuilder withSeqId(String seqId) {
            this.seqId = seqId;
            return this;
        }

        public HidMonitorInfoBuilder withDriverType(int driverType) {
            this.driverType = driverType;
            return this;
        }

        public HidMonitorInfoBuilder withAction(String action) {
            this.action = action;
            return this;
        }

        public HidMonitorInfoBuilder withFirmwareVersion(String firmwareVersion) {
            this.firmwareVersion = firmwareVersion;
            return this;
        }

        public HidMonitorInfoBuilder withEventTime(long eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        public HidMonitorInfoBuilder withSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public HidMonitorInfoBuilder withCostTime(long costTime) {
            this.costTime = costTime;
            return this;
        }

        /**
         * jobId reaches the bean twice: as jobId itself, and as traceId whenever traceId is empty.
         */
        public HidMonitorInfoBuilder withJobId(String jobId) {
            this.jobId = jobId;
            return this;
        }

        public HidMonitorInfoBuilder withResult(int result) {
            this.result = result;
            return this;
        }

        public HidMonitorInfoBuilder withCustomData(Map<String, Object> customData) {
            this.customData = customData;
            return this;
        }

        public HidMonitorInfoBuilder withErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public HidMonitorInfoBuilder withDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public HidMonitorInfoBuilder withContext(Map<String, Object> context) {
            this.context = context;
            return this;
        }

        /**
         * Ignores its argument and returns the same builder, so calling it changes nothing in the
         * built bean.
         */
        @Deprecated
        public HidMonitorInfoBuilder withMonitorType(int monitorType) {
            return this;
        }

        /**
         * Reads only the builder's fields, so the order of the with... calls does not matter. Each
         * call produces a separate bean with the current values.
         */
        public HidMonitorInfo build() {
            HidMonitorInfo hidMonitorInfo = new HidMonitorInfo();
            hidMonitorInfo.setDataLen(dataLen);
            hidMonitorInfo.setOldState(oldState);
            hidMonitorInfo.setNewState(newState);
            hidMonitorInfo.setType(type);
            hidMonitorInfo.setModuleType(moduleType);
            hidMonitorInfo.setPuid(puid);
            hidMonitorInfo.setName(name);
            hidMonitorInfo.setOrderId(orderId);
            hidMonitorInfo.setBrand(brand);
            hidMonitorInfo.setModel(model);
            // Chooses between the two ids. With traceId "T3" and jobId "J1", the bean gets "T3".
            // When isEmpty reports traceId empty, the bean gets "J1", or whatever jobId holds,
            // even null.
            hidMonitorInfo.setTraceId(StringUtils.isEmpty(traceId) ? jobId : traceId);
            hidMonitorInfo.setManufacturer(manufacturer);
            hidMonitorInfo.setPreviousTraceId(previousTraceId);
            hidMonitorInfo.setSelectedBrand(selectedBrand);
            hidMonitorInfo.setNextTraceId(nextTraceId);
            hidMonitorInfo.setSelectedModel(selectedModel);
            hidMonitorInfo.setSeqId(seqId);
            hidMonitorInfo.setDriverType(driverType);
            hidMonitorInfo.setAction(action);
            hidMonitorInfo.setFirmwareVersion(firmwareVersion);
            hidMonitorInfo.setEventTime(eventTime);
            hidMonitorInfo.setSdkVersion(sdkVersion);
            hidMonitorInfo.setCostTime(costTime);
            // jobId is stored as given, independent of whether it also became the traceId above.
            hidMonitorInfo.setJobId(jobId);
            hidMonitorInfo.setResult(result);
            hidMonitorInfo.setCustomData(customData);
            hidMonitorInfo.setErrMsg(errMsg);
            hidMonitorInfo.setDesc(desc);
            hidMonitorInfo.setContext(context);
            return hidMonitorInfo;
        }
    }
}
