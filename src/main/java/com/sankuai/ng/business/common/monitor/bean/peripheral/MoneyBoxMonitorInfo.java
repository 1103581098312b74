/*
 * Carries one money box monitoring event using only the general peripheral fields. The type is the
 * money box type by default, both in the constructor and in the builder. Callers get a builder
 * from aMoneyBoxMonitorInfo, chain with... calls that only store values, then call build, which
 * creates a new bean and copies each value across, using jobId as traceId when traceId is empty.
 * toMap adds nothing to the parent's map, and toString lists only inherited fields.
 */
package com.sankuai.ng.business.common.monitor.bean.peripheral;

import com.sankuai.ng.commonutils.StringUtils;

import java.util.Map;

/**
 * @desc 钱箱监控Bean
 */
public class MoneyBoxMonitorInfo extends PeripheralInfo {

    /**
     * The constructor marks the bean as a money box. build() later calls setType with the
     * builder's own type, which stays the money box type unless withType was called.
     */
    public MoneyBoxMonitorInfo() {
        // The parent constructor runs first, so the setType call after it overrides any type the
        // parent may have set.
        super();
        // Because the constructor sets the type, a bean made with new and filled by setters is
        // already tagged as a money box without the builder.
        this.setType(PeripheralDeviceEnum.MONEYBOX.getType());
    }

    @Override
    public Map<String, Object> toMap() {
        // Returns the parent's map as is, since this class declares no fields of its own to add.
        return super.toMap();
    }

    @Override
    public String toString() {
        // Every value comes from inherited getters and checkAvailable, so the text is recomputed,
        // and checkAvailable evaluated, on each call.
        return "MoneyBoxMonitorInfo{" +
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
    public static final class MoneyBoxMonitorInfoBuilder {
        /**
         * Fields never set keep Java defaults, 0 for numbers and null for references, except type,
         * which starts as the money box type. build() passes them to the bean unchanged, except
         * traceId, which may take jobId's value.
         */
        private int type = PeripheralDeviceEnum.MONEYBOX.getType();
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
         * aMoneyBoxMonitorInfo.
         */
        private MoneyBoxMonitorInfoBuilder() {
        }

        /**
         * Each call returns a fresh builder with the money box type preset, so separate events
         * never share builder state.
         */
        public static MoneyBoxMonitorInfoBuilder aMoneyBoxMonitorInfo() {
            return new MoneyBoxMonitorInfoBuilder();
        }

        /**
         * The value given here is what a built bean ends up with, because build applies it after
         * the constructor's default.
         */
        public MoneyBoxMonitorInfoBuilder withType(int type) {
            this.type = type;
            return this;
        }

        public MoneyBoxMonitorInfoBuilder withModuleType(int moduleType) {
            this.moduleType = moduleType;
            return this;
        }

        public MoneyBoxMonitorInfoBuilder withPuid(String puid) {
            this.puid = puid;
            return this;
        }

        public MoneyBoxMonitorInfoBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public MoneyBoxMonitorInfoBuilder withOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public MoneyBoxMonitorInfoBuilder withBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public MoneyBoxMonitorInfoBuilder withModel(String model) {
            this.model = model;
            return this;
        }

        /**
         * A value that StringUtils.isEmpty reports as empty is replaced by jobId in build.
         */
        public MoneyBoxMonitorInfoBuilder withTraceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        public MoneyBoxMonitorInfoBuilder withManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        public MoneyBoxMonitorInfoBuilder withPreviousTraceId(String previousTraceId) {
            this.previousTraceId = previousTraceId;
            return this;
        }

        public MoneyBoxMonitorInfoBuilder withSelectedBrand(String selectedBrand) {
            this.selectedBrand = selectedBrand;
            return this;
        }

        public MoneyBoxMonitorInfoBuilder withNextTraceId(String nextTraceId) {
            this.nextTraceId = nextTraceId;
            return this;
        }

        public MoneyBoxMonitorInfoBuilder withSelectedModel(String selectedModel) {
            this.selectedModel = selectedModel;
            return this;
        }

        public MoneyBoxMonitorInfoBuilder withSeqId(String seqId) {
            this.seqId = seqId;
            return this;
        }

        public MoneyBoxMonitorInfoBuilder withDriverType(int driverType) {
            this.driverType = driverType;
            return this;
        }

        public MoneyBoxMonitorInfoBuilder withAction(String action) {
            this.action = action;
            return this;
        }

        public MoneyBoxMonitorInfoBuilder withFirmwareVersion(String firmwareVersion) {
            this.firmwareVersion = firmwareVersion;
            return this;
        }

        public MoneyBoxMonitorInfoBuilder withEventTime(long eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        public MoneyBoxMonitorInfoBuilder withSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public MoneyBoxMonitorInfoBuilder withCostTime(long costTime) {
            this.costTime = costTime;
            return this;
        }

        /**
         * jobId reaches the bean twice: as jobId itself, and as traceId whenever traceId is empty.
         */
        public MoneyBoxMonitorInfoBuilder withJobId(String jobId) {
            this.jobId = jobId;
            return this;
        }

        public MoneyBoxMonitorInfoBuilder withResult(int result) {
            this.result = result;
            return this;
        }

        public MoneyBoxMonitorInfoBuilder withCustomData(Map<String, Object> customData) {
            this.customData = customData;
            return this;
        }

        public MoneyBoxMonitorInfoBuilder withErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public MoneyBoxMonitorInfoBuilder withDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public MoneyBoxMonitorInfoBuilder withContext(Map<String, Object> context) {
            this.context = context;
            return this;
        }

        /**
         * Ignores its argument and returns the same builder, so calling it changes nothing in the
         * built bean.
         */
        @Deprecated
        public MoneyBoxMonitorInfoBuilder withMonitorType(int monitorType) {
            return this;
        }

        /**
         * Reads only the builder's fields, so the order of the with... calls does not matter.
         * Calling it again yields another bean with the same values.
         */
        public MoneyBoxMonitorInfo build() {
            // The new bean already carries the money box type from its constructor; the setType
            // call below replaces it with the builder's value.
            MoneyBoxMonitorInfo moneyBoxMonitorInfo = new MoneyBoxMonitorInfo();
            // This sets the builder's type, which stays the MONEYBOX type when withType was never
            // called.
            moneyBoxMonitorInfo.setType(type);
            moneyBoxMonitorInfo.setModuleType(moduleType);
            moneyBoxMonitorInfo.setPuid(puid);
            moneyBoxMonitorInfo.setName(name);
            moneyBoxMonitorInfo.setOrderId(orderId);
            moneyBoxMonitorInfo.setBrand(brand);
            moneyBoxMonitorInfo.setModel(model);
            // Chooses between the two ids. With traceId "T3" and jobId "J1", the bean gets "T3".
            // When isEmpty reports traceId empty, the bean gets "J1", or whatever jobId holds,
            // even null.
            moneyBoxMonitorInfo.setTraceId(StringUtils.isEmpty(traceId) ? jobId : traceId);
            moneyBoxMonitorInfo.setManufacturer(manufacturer);
            moneyBoxMonitorInfo.setPreviousTraceId(previousTraceId);
            moneyBoxMonitorInfo.setSelectedBrand(selectedBrand);
            moneyBoxMonitorInfo.setNextTraceId(nextTraceId);
            moneyBoxMonitorInfo.setSelectedModel(selectedModel);
            moneyBoxMonitorInfo.setSeqId(seqId);
            moneyBoxMonitorInfo.setDriverType(driverType);
            moneyBoxMonitorInfo.setAction(action);
            moneyBoxMonitorInfo.setFirmwareVersion(firmwareVersion);
            moneyBoxMonitorInfo.setEventTime(eventTime);
            moneyBoxMonitorInfo.setSdkVersion(sdkVersion);
            moneyBoxMonitorInfo.setCostTime(costTime);
            // jobId is stored as given, independent of whether it also became the traceId above.
            moneyBoxMonitorInfo.setJobId(jobId);
            moneyBoxMonitorInfo.setResult(result);
            moneyBoxMonitorInfo.setCustomData(customData);
            moneyBoxMonitorInfo.setErrMsg(errMsg);
            moneyBoxMonitorInfo.setDesc(desc);
            moneyBoxMonitorInfo.setContext(context);
            return moneyBoxMonitorInfo;
        }
    }
}
