/*
 * Carries one environment monitoring event: the printer monitor record plus a list of network
 * states. It also provides a builder that fills every field in one pass. Callers get a builder
 * from aEnvironmentMonitorInfo, chain with... calls that only store values, then call build, which
 * creates a new bean and copies each stored value through the bean's setters. toMap and toString
 * extend the parent's output with the network states. The type stays environment info, both in the
 * constructor and in the builder, unless withType replaces it.
 */
package com.sankuai.ng.business.common.monitor.bean.peripheral;

import com.sankuai.erp.peripheral.monitor.bean.NetworkState;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.List;
import java.util.Map;

/**
 * Description :  环境监控Bean
 */
public class EnvironmentMonitorInfo extends PrinterMonitorInfo {

    /**
     * 网络状态
     */
    private List<NetworkState> networkStates;

    /**
     * The constructor marks the bean as environment info. build() later calls setType with the
     * builder's own type, which is environment info unless withType was called, so a built bean
     * keeps this default unless the caller passes another type.
     */
    public EnvironmentMonitorInfo() {
        // The parent constructor runs first, so the setType call after it overrides any type the
        // parent may have set.
        super();
        // Because the constructor sets the type, a bean created with new and filled by setters is
        // already tagged as environment info without going through the builder.
        this.setType(PeripheralDeviceEnum.ENVIRONMENT_INFO.getType());
    }

    /**
     * Returns the list exactly as stored, or null if neither setNetworkStates nor the builder ever
     * supplied one.
     */
    public List<NetworkState> getNetworkStates() {
        return networkStates;
    }

    /**
     * Takes whatever list is passed, including null, with no check on its contents.
     */
    public void setNetworkStates(List<NetworkState> networkStates) {
        this.networkStates = networkStates;
    }

    @Override
    public Map<String, Object> toMap() {
        // Starting from the parent's map keeps every inherited key, so this method only has to add
        // what this class declares.
        Map<String, Object> map = super.toMap();
        // The list goes into the map under "network_states" as a single value, not split into
        // per-state entries.
        map.put("network_states", networkStates);
        return map;
    }

    @Override
    public String toString() {
        // The text is built from getters and from checkAvailable and toCommonBusinessMap, so those
        // are evaluated on every call. The network states appear through the list's own toString.
        return "EnvironmentMonitorInfo{" +
                "oldState=" + getOldState() +
                ", newState=" + getNewState() +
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
                ", toCommonBusinessMap=" + toCommonBusinessMap() +
                ", checkAvailable=" + checkAvailable() +
                ", moduleType=" + getModuleType() +
                ", orderId='" + getOrderId() + '\'' +
                ", businessId='" + getBusinessId() + '\'' +
                ", seqId='" + getSeqId() + '\'' +
                ", action=" + getAction() +
                ", eventTime=" + getEventTime() +
                ", costTime=" + getCostTime() +
                ", result=" + isResult() +
                ", errMsg='" + getErrMsg() + '\'' +
                ", desc='" + getDesc() + '\'' +
                ", context=" + getContext() +
                ", printTimes=" + getPrintTimes() +
                ", networkStates=" + getNetworkStates() +
                '}';
    }

    /**
     * This is the builder object.
     */
    public static final class EnvironmentMonitorInfoBuilder {
        /**
         * Fields never set keep Java defaults, 0 for numbers and null for references, except type,
         * which starts as environment info. build()
         * passes them to the bean unchanged, except businessId, which may take jobId's value.
         */
        private int oldState;
        private int newState;
        private int jobType;
        private int jobStatus;
        /**
         * Starting at environment info rather than 0 matters because build calls setType with this
         * field after the constructor has set the type. A 0 here would overwrite the constructor's
         * value.
         */
        private int type = PeripheralDeviceEnum.ENVIRONMENT_INFO.getType();
        private int moduleType;
        private String puid;
        private int renderingType;
        private String name;
        private String orderId;
        private String brand;
        private int renderingDataType;
        private String model;
        private int renderingDataSize;
        private String manufacturer;
        private int transmitDataSize;
        private String selectedBrand;
        private String businessId;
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
        private int printTimes;
        private List<NetworkState> networkStates;

        /**
         * The constructor is private, so code outside this class gets builders only through
         * aEnvironmentMonitorInfo.
         */
        private EnvironmentMonitorInfoBuilder() {
        }

        /**
         * Each call returns a fresh builder with its own defaults, so separate events never share
         * builder state.
         */
        public static EnvironmentMonitorInfoBuilder aEnvironmentMonitorInfo() {
            return new EnvironmentMonitorInfoBuilder();
        }

        public EnvironmentMonitorInfoBuilder withOldState(int oldState) {
            this.oldState = oldState;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withNewState(int newState) {
            this.newState = newState;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withJobType(int jobType) {
            this.jobType = jobType;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withJobStatus(int jobStatus) {
            this.jobStatus = jobStatus;
            return this;
        }

        /**
         * The value given here is what a built bean ends up with, because build applies it after
         * the constructor's default.
         */
        public EnvironmentMonitorInfoBuilder withType(int type) {
            this.type = type;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withModuleType(int moduleType) {
            this.moduleType = moduleType;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withPuid(String puid) {
            this.puid = puid;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withRenderingType(int renderingType) {
            this.renderingType = renderingType;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withRenderingDataType(int renderingDataType) {
            this.renderingDataType = renderingDataType;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withModel(String model) {
            this.model = model;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withRenderingDataSize(int renderingDataSize) {
            this.renderingDataSize = renderingDataSize;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withTransmitDataSize(int transmitDataSize) {
            this.transmitDataSize = transmitDataSize;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withSelectedBrand(String selectedBrand) {
            this.selectedBrand = selectedBrand;
            return this;
        }

        /**
         * A value that StringUtils.isEmpty reports as empty does not survive build; jobId replaces
         * it.
         */
        public EnvironmentMonitorInfoBuilder withBusinessId(String businessId) {
            this.businessId = businessId;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withSelectedModel(String selectedModel) {
            this.selectedModel = selectedModel;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withSeqId(String seqId) {
            this.seqId = seqId;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withDriverType(int driverType) {
            this.driverType = driverType;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withAction(String action) {
            this.action = action;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withFirmwareVersion(String firmwareVersion) {
            this.firmwareVersion = firmwareVersion;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withEventTime(long eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withCostTime(long costTime) {
            this.costTime = costTime;
            return this;
        }

        /**
         * jobId reaches the bean twice: as jobId itself, and as businessId whenever businessId is
         * empty.
         */
        public EnvironmentMonitorInfoBuilder withJobId(String jobId) {
            this.jobId = jobId;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withResult(int result) {
            this.result = result;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withCustomData(Map<String, Object> customData) {
            this.customData = customData;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withContext(Map<String, Object> context) {
            this.context = context;
            return this;
        }

        public EnvironmentMonitorInfoBuilder withPrintTimes(int printTimes) {
            this.printTimes = printTimes;
            return this;
        }

        /**
         * The builder keeps the given list and passes it to the bean in build.
         */
        public EnvironmentMonitorInfoBuilder withNetworkStates(List<NetworkState> networkStates) {
            this.networkStates = networkStates;
            return this;
        }

        /**
         * Reads only the builder's fields, so the order of the with... calls before it does not
         * matter. Calling it again yields another bean with the same values.
         */
        public EnvironmentMonitorInfo build() {
            // At this point the new bean's type is environment info, set by its constructor; the
            // setType call below replaces it with the builder's value.
            EnvironmentMonitorInfo environmentMonitorInfo = new EnvironmentMonitorInfo();
            environmentMonitorInfo.setOldState(oldState);
            environmentMonitorInfo.setNewState(newState);
            environmentMonitorInfo.setJobType(jobType);
            environmentMonitorInfo.setJobStatus(jobStatus);
            // This sets the builder's type, which stays ENVIRONMENT_INFO when withType was never
            // called.
            environmentMonitorInfo.setType(type);
            environmentMonitorInfo.setModuleType(moduleType);
            environmentMonitorInfo.setPuid(puid);
            environmentMonitorInfo.setRenderingType(renderingType);
            environmentMonitorInfo.setName(name);
            environmentMonitorInfo.setOrderId(orderId);
            environmentMonitorInfo.setBrand(brand);
            environmentMonitorInfo.setRenderingDataType(renderingDataType);
            environmentMonitorInfo.setModel(model);
            // Chooses between the two ids. With businessId "B7" and jobId "J1", the bean gets
            // "B7". When isEmpty reports businessId empty, the bean gets "J1", or whatever jobId
            // holds, even null.
            environmentMonitorInfo.setBusinessId(StringUtils.isEmpty(businessId) ? jobId : businessId);
            environmentMonitorInfo.setRenderingDataSize(renderingDataSize);
            environmentMonitorInfo.setManufacturer(manufacturer);
            environmentMonitorInfo.setTransmitDataSize(transmitDataSize);
            environmentMonitorInfo.setSelectedBrand(selectedBrand);
            environmentMonitorInfo.setSelectedModel(selectedModel);
            environmentMonitorInfo.setSeqId(seqId);
            environmentMonitorInfo.setDriverType(driverType);
            environmentMonitorInfo.setAction(action);
            environmentMonitorInfo.setFirmwareVersion(firmwareVersion);
            environmentMonitorInfo.setEventTime(eventTime);
            environmentMonitorInfo.setSdkVersion(sdkVersion);
            environmentMonitorInfo.setCostTime(costTime);
            // jobId is stored as given, independent of whether it was also used as businessId
            // above.
            environmentMonitorInfo.setJobId(jobId);
            environmentMonitorInfo.setResult(result);
            environmentMonitorInfo.setCustomData(customData);
            environmentMonitorInfo.setErrMsg(errMsg);
            environmentMonitorInfo.setDesc(desc);
            environmentMonitorInfo.setContext(context);
            environmentMonitorInfo.setPrintTimes(printTimes);
            environmentMonitorInfo.setNetworkStates(networkStates);
            return environmentMonitorInfo;
        }

        /**
         * Ignores its argument and returns the same builder, so calling it changes nothing in the
         * built bean.
         */
        @Deprecated
        public EnvironmentMonitorInfoBuilder withMonitorType(int monitorType) {
            return this;
        }
    }
}
