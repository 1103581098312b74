/*
 * Describes one monitoring event for a DCB peripheral: a state change from oldState to newState,
 * the length of a protocol payload, the hardware version, and the type, id and message type taken
 * from an error response. It extends PeripheralInfo, whose device, trace and timing fields it
 * shares. toMap adds these seven values to the parent's map under p_ keys, and toString prints
 * them together with the inherited getters. Instances are built with the nested builder, which
 * gathers both its own and the inherited values and copies them onto a new object. The only value
 * it derives is the trace id, which falls back to the job id.
 */
package com.sankuai.ng.business.common.monitor.bean.peripheral;

import com.sankuai.ng.commonutils.StringUtils;

import java.util.Map;

/**
 * All own int fields default to 0 and the two String fields to null until a setter or the builder
 * assigns them.
 */
public class DCBMonitorInfo extends PeripheralInfo {
    /**
     * 变化前状态
     */
    private int oldState;
    /**
     * 变化后状态
     */
    private int newState;
    /**
     * 数据协议数据内容长度
     */
    private int dataLen;
    /**
     * DCB硬件版本号
     */
    private String dcbHardwareVersion;

    /**
     * 错误响应的Id => 错误Type
     */
    private int errorType;
    /**
     * 错误响应的Id => 消息Id
     */
    private String messageId;

    /**
     * 错误响应的Id => 消息类型
     */
    private int messageType;


    public int getOldState() {
        return oldState;
    }

    public void setOldState(final int oldState) {
        this.oldState = oldState;
    }

    public int getNewState() {
        return newState;
    }

    public void setNewState(final int newState) {
        this.newState = newState;
    }

    public int getDataLen() {
        return dataLen;
    }

    public void setDataLen(final int dataLen) {
        this.dataLen = dataLen;
    }

    public String getDcbHardwareVersion() {
        return dcbHardwareVersion;
    }

    public void setDcbHardwareVersion(final String dcbHardwareVersion) {
        this.dcbHardwareVersion = dcbHardwareVersion;
    }

    public int getErrorType() {
        return errorType;
    }

    public void setErrorType(final int errorType) {
        this.errorType = errorType;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(final String messageId) {
        this.messageId = messageId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(final int messageType) {
        this.messageType = messageType;
    }

    /**
     * Starts from the map returned by PeripheralInfo.toMap and adds seven entries to it, so the
     * result holds both the parent's keys and these ones. A parent key with the same name would be
     * overwritten here.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> context = super.toMap();
        // The p_ prefix keeps these keys in their own group next to the parent's entries.
        context.put("p_old_state", oldState);
        context.put("p_new_state", newState);
        context.put("p_data_len", dataLen);
        context.put("p_dcb_hardware_version", dcbHardwareVersion);
        context.put("p_error_type", errorType);
        context.put("p_message_id", messageId);
        context.put("p_message_type", messageType);
        return context;
    }

    /**
     * Prints the seven DCB fields first, then every inherited value through its getter, including
     * customData and context. checkAvailable() is evaluated as part of building the string.
     */
    @Override
    public String toString() {
        return "DCBMonitorInfo{" +
                ", oldState=" + oldState +
                ", newState=" + newState +
                ", dataLen=" + dataLen +
                ", dcbHardwareVersion='" + dcbHardwareVersion + '\'' +
                ", errorType=" + errorType +
                ", messageId='" + messageId + '\'' +
                ", messageType=" + messageType +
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
                ", signature=" + getAction() +
                ", eventTime=" + getEventTime() +
                ", costTime=" + getCostTime() +
                ", result=" + isResult() +
                ", errMsg='" + getErrMsg() + '\'' +
                ", desc='" + getDesc() + '\'' +
                ", context=" + getContext() +
                '}';
    }

    /**
     * Fluent builder for DCBMonitorInfo. Each with method stores one value and returns the same
     * builder, so the interleaved order of the methods and of the calls does not matter. Values
     * never given keep Java defaults.
     */
    public static final class DCBMonitorInfoBuilder {
        private int oldState;
        private int newState;
        private int dataLen;
        private String dcbHardwareVersion;

        /**
         * 错误响应的Id => 错误Type
         */
        private int errorType;
        private String messageId;
        private int messageType;

        /**
         * Fields from here on belong to the parent classes and are copied in build through the
         * inherited setters.
         */
        private int type;
        /**
         * Unlike the WaiMai builder, the module type is taken from the caller and stays 0 if
         * withModuleType is never called.
         */
        private int moduleType;
        private String puid;
        private String name;
        private String brand;
        private String model;
        private String manufacturer;
        private String selectedBrand;
        private String selectedModel;
        private int driverType;
        private String firmwareVersion;
        private String sdkVersion;
        private String jobId;
        private String traceId;
        private String previousTraceId;
        private String nextTraceId;
        private String seqId;
        private String action;
        private String orderId;
        /**
         * Copied unchanged by build: there is no -1 or clock fallback here, so a caller that needs
         * the current time must pass it in.
         */
        private long eventTime;
        private long costTime;
        private int result;
        /**
         * customData and context are two separate maps. Both are printed by toString and both are
         * handed to their setters in build as the same references the caller supplied.
         */
        private Map<String, Object> customData;
        private String errMsg;
        private String desc;
        private Map<String, Object> context;

        /**
         * Private so that the static factory aDCBMonitorInfo() is the only way to get a builder.
         */
        private DCBMonitorInfoBuilder() {
        }

        /**
         * Returns a new builder each time, so separate events do not share builder state.
         */
        public static DCBMonitorInfoBuilder aDCBMonitorInfo() {
            return new DCBMonitorInfoBuilder();
        }

        public DCBMonitorInfoBuilder withOldState(final int oldState) {
            this.oldState = oldState;
            return this;
        }

        public DCBMonitorInfoBuilder withNewState(final int newState) {
            this.newState = newState;
            return this;
        }

        public DCBMonitorInfoBuilder withDataLen(final int dataLen) {
            this.dataLen = dataLen;
            return this;
        }

        public DCBMonitorInfoBuilder withType(final int type) {
            this.type = type;
            return this;
        }

        public DCBMonitorInfoBuilder withDcbHardwareVersion(final String dcbHardwareVersion) {
            this.dcbHardwareVersion = dcbHardwareVersion;
            return this;
        }

        public DCBMonitorInfoBuilder withModuleType(final int moduleType) {
            this.moduleType = moduleType;
            return this;
        }

        public DCBMonitorInfoBuilder withPuid(final String puid) {
            this.puid = puid;
            return this;
        }

        public DCBMonitorInfoBuilder withErrorType(final int errorType) {
            this.errorType = errorType;
            return this;
        }

        public DCBMonitorInfoBuilder withName(final String name) {
            this.name = name;
            return this;
        }

        public DCBMonitorInfoBuilder withOrderId(final String orderId) {
            this.orderId = orderId;
            return this;
        }

        public DCBMonitorInfoBuilder withMessageId(final String messageId) {
            this.messageId = messageId;
            return this;
        }

        public DCBMonitorInfoBuilder withBrand(final String brand) {
            this.brand = brand;
            return this;
        }

        public DCBMonitorInfoBuilder withMessageType(final int messageType) {
            this.messageType = messageType;
            return this;
        }

        public DCBMonitorInfoBuilder withModel(final String model) {
            this.model = model;
            return this;
        }

        public DCBMonitorInfoBuilder withTraceId(final String traceId) {
            this.traceId = traceId;
            return this;
        }

        public DCBMonitorInfoBuilder withManufacturer(final String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        public DCBMonitorInfoBuilder withPreviousTraceId(final String previousTraceId) {
            this.previousTraceId = previousTraceId;
            return this;
        }

        public DCBMonitorInfoBuilder withSelectedBrand(final String selectedBrand) {
            this.selectedBrand = selectedBrand;
            return this;
        }

        public DCBMonitorInfoBuilder withNextTraceId(final String nextTraceId) {
            this.nextTraceId = nextTraceId;
            return this;
        }

        public DCBMonitorInfoBuilder withSelectedModel(final String selectedModel) {
            this.selectedModel = selectedModel;
            return this;
        }

        public DCBMonitorInfoBuilder withSeqId(final String seqId) {
            this.seqId = seqId;
            return this;
        }

        public DCBMonitorInfoBuilder withDriverType(final int driverType) {
            this.driverType = driverType;
            return this;
        }

        public DCBMonitorInfoBuilder withAction(final String action) {
            this.action = action;
            return this;
        }

        public DCBMonitorInfoBuilder withFirmwareVersion(final String firmwareVersion) {
            this.firmwareVersion = firmwareVersion;
            return this;
        }

        public DCBMonitorInfoBuilder withEventTime(final long eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        public DCBMonitorInfoBuilder withSdkVersion(final String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public DCBMonitorInfoBuilder withCostTime(final long costTime) {
            this.costTime = costTime;
            return this;
        }

        public DCBMonitorInfoBuilder withJobId(final String jobId) {
            this.jobId = jobId;
            return this;
        }

        public DCBMonitorInfoBuilder withResult(final int result) {
            this.result = result;
            return this;
        }

        public DCBMonitorInfoBuilder withCustomData(final Map<String, Object> customData) {
            this.customData = customData;
            return this;
        }

        public DCBMonitorInfoBuilder withErrMsg(final String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public DCBMonitorInfoBuilder withDesc(final String desc) {
            this.desc = desc;
            return this;
        }

        public DCBMonitorInfoBuilder withContext(final Map<String, Object> context) {
            this.context = context;
            return this;
        }

        /**
         * Creates a new DCBMonitorInfo and copies every builder field onto it, most of them
         * unchanged. Only the trace id is derived, from traceId or jobId.
         */
        public DCBMonitorInfo build() {
            DCBMonitorInfo info = new DCBMonitorInfo();
            info.setOldState(oldState);
            info.setNewState(newState);
            info.setDataLen(dataLen);
            // type and moduleType are both plain ints copied as given; the builder checks no
            // ranges.
            info.setType(type);
            info.setDcbHardwareVersion(dcbHardwareVersion);
            info.setModuleType(moduleType);
            info.setPuid(puid);
            info.setErrorType(errorType);
            info.setName(name);
            info.setOrderId(orderId);
            info.setMessageId(messageId);
            info.setBrand(brand);
            info.setMessageType(messageType);
            info.setModel(model);
            // fall back to the job id when no trace id was given
            info.setTraceId(StringUtils.isEmpty(traceId) ? jobId : traceId);
            info.setManufacturer(manufacturer);
            info.setPreviousTraceId(previousTraceId);
            info.setSelectedBrand(selectedBrand);
            info.setNextTraceId(nextTraceId);
            info.setSelectedModel(selectedModel);
            info.setSeqId(seqId);
            info.setDriverType(driverType);
            info.setAction(action);
            info.setFirmwareVersion(firmwareVersion);
            // eventTime is passed through exactly as supplied, 0 when unset.
            info.setEventTime(eventTime);
            info.setSdkVersion(sdkVersion);
            info.setCostTime(costTime);
            // The job id is stored as well. When the trace id fell back to it, traceId and jobId
            // hold the same string.
            info.setJobId(jobId);
            info.setResult(result);
            info.setCustomData(customData);
            info.setErrMsg(errMsg);
            info.setDesc(desc);
            // context is set last, after customData; the two setters are independent, so their
            // order does not affect the result.
            info.setContext(context);
            return info;
        }

        @Deprecated
        public DCBMonitorInfoBuilder withMonitorType(final int monitorType) {
            return this;
        }
    }
}
