/*
 * Holds one printer monitoring record on top of the shared peripheral fields that PeripheralInfo
 * provides. Its own fields cover the old and new device state, job type and status, rendering
 * type, data type and size, transmitted size, print and action counts, maximum network loss and
 * rtt, and a USB time. A record is made either by plain construction plus setters or through the
 * nested builder. The builder's build() creates a new instance and copies every builder field into
 * it, taking businessId from jobId when businessId is empty. toMap adds the printer fields to the
 * parent's map under p_-prefixed keys, and toString prints both the own and the inherited fields.
 */
package com.sankuai.ng.business.common.monitor.bean.peripheral;

import com.sankuai.ng.commonutils.StringUtils;

import java.util.Map;

/**
 * All state is held in plain mutable fields here and in PeripheralInfo, reached through getters
 * and setters, with no checks on the values; any int or float is accepted as given.
 */
public class PrinterMonitorInfo extends PeripheralInfo {

    /**
     * toMap reports each printer field under a p_-prefixed key, for example oldState as
     * p_old_state. A field never set stays at its Java default of 0, so a zero in the map does not
     * show whether the value was measured or simply left unset.
     */
    private int oldState;//变化前的设备状态
    private int newState;//变化后的设备状态
    private int jobType;//作业类型
    private int jobStatus;//作业状态
    private int renderingType;//渲染类型
    private int renderingDataType;//渲染数据类型
    private int renderingDataSize;//渲染的数据大小
    private int transmitDataSize;//传输数据的大小
    private int printTimes;//打印次数
    private int actionTimes;//执行次数
    /**
     * maxLoss and maxRtt are floats, unlike the int fields around them, so toMap boxes them as
     * Float rather than Integer; anyone reading the map must expect both number types.
     */
    private float maxLoss; // 最大网络丢包率
    private float maxRtt; // 网络最大rtt延时
    private int usbMinTime;//USB最短时长

    public int getUsbMinTime() {
        return usbMinTime;
    }

    public void setUsbMinTime(int usbMinTime) {
        this.usbMinTime = usbMinTime;
    }

    public int getActionTimes() {
        return actionTimes;
    }

    public void setActionTimes(int actionTimes) {
        this.actionTimes = actionTimes;
    }

    public float getMaxLoss() {
        return maxLoss;
    }

    public void setMaxLoss(float maxLoss) {
        this.maxLoss = maxLoss;
    }

    public float getMaxRtt() {
        return maxRtt;
    }

    public void setMaxRtt(float maxRtt) {
        this.maxRtt = maxRtt;
    }

    /**
     * Plain construction marks the record as a printer. build() in the builder calls setType again
     * afterwards, so a built object carries whatever withType supplied, or the printer type if
     * withType was never called.
     */
    public PrinterMonitorInfo() {
        setType(PeripheralDeviceEnum.PRINTER.getType());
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

    public int getJobType() {
        return jobType;
    }

    public void setJobType(int jobType) {
        this.jobType = jobType;
    }

    public int getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(int jobStatus) {
        this.jobStatus = jobStatus;
    }

    public int getRenderingType() {
        return renderingType;
    }

    public void setRenderingType(int renderingType) {
        this.renderingType = renderingType;
    }

    public int getRenderingDataType() {
        return renderingDataType;
    }

    public void setRenderingDataType(int renderingDataType) {
        this.renderingDataType = renderingDataType;
    }

    public int getRenderingDataSize() {
        return renderingDataSize;
    }

    public void setRenderingDataSize(int renderingDataSize) {
        this.renderingDataSize = renderingDataSize;
    }

    public int getTransmitDataSize() {
        return transmitDataSize;
    }

    public void setTransmitDataSize(int transmitDataSize) {
        this.transmitDataSize = transmitDataSize;
    }

    public int getPrintTimes() {
        return printTimes;
    }

    public void setPrintTimes(int printTimes) {
        this.printTimes = printTimes;
    }

    /**
     * Builds on the map that super.toMap() returns and puts the printer keys into that same map,
     * which is then returned. The puts come after the parent's entries, so if the parent ever used
     * one of these key names, the printer value would replace it. All thirteen keys are always
     * written, even on a record with nothing set.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        map.put("p_old_state", this.oldState);
        map.put("p_new_state", this.newState);
        map.put("p_job_type", this.jobType);
        map.put("p_job_status", this.jobStatus);
        map.put("p_rendering_type", this.renderingType);
        map.put("p_rendering_data_type", this.renderingDataType);
        map.put("p_rendering_data_size", this.renderingDataSize);
        map.put("p_transmit_data_size", this.transmitDataSize);
        map.put("p_print_times", this.printTimes);
        map.put("p_max_loss", this.maxLoss);
        map.put("p_max_rtt", this.maxRtt);
        map.put("p_action_times", this.actionTimes);
        map.put("p_usb_min_time", this.usbMinTime);
        return map;
    }

    /**
     * Inherited values are read through their getters. The method also calls checkAvailable() and
     * toCommonBusinessMap() each time it runs, so the text shows what those methods return at that
     * moment. The customData and context maps are printed by their own toString.
     */
    @Override
    public String toString() {
        return "PrinterMonitorInfo{" +
                "oldState=" + oldState +
                ", newState=" + newState +
                ", jobType=" + jobType +
                ", jobStatus=" + jobStatus +
                ", renderingType=" + renderingType +
                ", renderingDataType=" + renderingDataType +
                ", renderingDataSize=" + renderingDataSize +
                ", transmitDataSize=" + transmitDataSize +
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
                ", actionTimes=" + getActionTimes() +
                ", maxRtt=" + getMaxRtt() +
                ", maxLoss=" + getMaxLoss() +
                ", usbMinTime=" + getUsbMinTime() +

                '}';
    }

    /**
     * Builder fields start at Java defaults (0 or null), except type, which starts as the printer
     * type, and build() copies every one of them,
     * including the ones never set. A builder can be reused, and each build() returns a new
     * PrinterMonitorInfo. The builder itself does not copy the customData and context maps; it
     * passes on the references it was given.
     */
    public static final class PrinterMonitorInfoBuilder {
        /**
         * Covers both the printer fields and the inherited PeripheralInfo fields that build()
         * copies. The trace ids are not among them, so build() never sets those on a printer
         * record.
         */
        private int oldState;
        private int newState;
        private int jobType;
        private int jobStatus;
        /**
         * This initializer runs once per builder, so every new builder starts with the printer
         * type. withType replaces it for each build() that follows.
         */
        private int type = PeripheralDeviceEnum.PRINTER.getType();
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
        /**
         * Besides being copied as the record's job id, jobId is the value build() uses for
         * businessId when businessId is empty.
         */
        private String jobId;
        /**
         * result is held as an int and handed to setResult, while toString reads it back through
         * isResult().
         */
        private int result;
        private Map<String, Object> customData;
        private String errMsg;
        private String desc;
        private Map<String, Object> context;
        private int printTimes;
        private int actionTimes;
        private float maxRtt;
        private float maxLoss;
        private int usbMinTime;

        /**
         * The constructor is private, so callers outside this class get a builder only through
         * aPrinterMonitorInfo().
         */
        private PrinterMonitorInfoBuilder() {
        }

        /**
         * Every call returns a separate builder with its own defaults, so two builders never share
         * field values.
         */
        public static PrinterMonitorInfoBuilder aPrinterMonitorInfo() {
            return new PrinterMonitorInfoBuilder();
        }

        /**
         * The argument is dropped and the builder is returned unchanged, so this call has no
         * effect on what build() produces.
         */
        @Deprecated
        public PrinterMonitorInfoBuilder withMonitorType(int monitorType) {
            return this;
        }

        public PrinterMonitorInfoBuilder withOldState(int oldState) {
            this.oldState = oldState;
            return this;
        }

        public PrinterMonitorInfoBuilder withNewState(int newState) {
            this.newState = newState;
            return this;
        }

        public PrinterMonitorInfoBuilder withJobType(int jobType) {
            this.jobType = jobType;
            return this;
        }

        public PrinterMonitorInfoBuilder withJobStatus(int jobStatus) {
            this.jobStatus = jobStatus;
            return this;
        }

        /**
         * The value reaches the record only in build(), where it overwrites the printer type that
         * the constructor set first.
         */
        public PrinterMonitorInfoBuilder withType(int type) {
            this.type = type;
            return this;
        }

        public PrinterMonitorInfoBuilder withModuleType(int moduleType) {
            this.moduleType = moduleType;
            return this;
        }

        public PrinterMonitorInfoBuilder withPuid(String puid) {
            this.puid = puid;
            return this;
        }

        public PrinterMonitorInfoBuilder withRenderingType(int renderingType) {
            this.renderingType = renderingType;
            return this;
        }

        public PrinterMonitorInfoBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public PrinterMonitorInfoBuilder withOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public PrinterMonitorInfoBuilder withBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public PrinterMonitorInfoBuilder withRenderingDataType(int renderingDataType) {
            this.renderingDataType = renderingDataType;
            return this;
        }

        public PrinterMonitorInfoBuilder withModel(String model) {
            this.model = model;
            return this;
        }

        public PrinterMonitorInfoBuilder withRenderingDataSize(int renderingDataSize) {
            this.renderingDataSize = renderingDataSize;
            return this;
        }

        public PrinterMonitorInfoBuilder withManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        public PrinterMonitorInfoBuilder withTransmitDataSize(int transmitDataSize) {
            this.transmitDataSize = transmitDataSize;
            return this;
        }

        public PrinterMonitorInfoBuilder withSelectedBrand(String selectedBrand) {
            this.selectedBrand = selectedBrand;
            return this;
        }

        public PrinterMonitorInfoBuilder withBusinessId(String businessId) {
            this.businessId = businessId;
            return this;
        }

        public PrinterMonitorInfoBuilder withSelectedModel(String selectedModel) {
            this.selectedModel = selectedModel;
            return this;
        }

        public PrinterMonitorInfoBuilder withSeqId(String seqId) {
            this.seqId = seqId;
            return this;
        }

        public PrinterMonitorInfoBuilder withDriverType(int driverType) {
            this.driverType = driverType;
            return this;
        }

        public PrinterMonitorInfoBuilder withAction(String action) {
            this.action = action;
            return this;
        }

        public PrinterMonitorInfoBuilder withFirmwareVersion(String firmwareVersion) {
            this.firmwareVersion = firmwareVersion;
            return this;
        }

        public PrinterMonitorInfoBuilder withEventTime(long eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        public PrinterMonitorInfoBuilder withSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public PrinterMonitorInfoBuilder withCostTime(long costTime) {
            this.costTime = costTime;
            return this;
        }

        public PrinterMonitorInfoBuilder withJobId(String jobId) {
            this.jobId = jobId;
            return this;
        }

        public PrinterMonitorInfoBuilder withResult(int result) {
            this.result = result;
            return this;
        }

        public PrinterMonitorInfoBuilder withCustomData(Map<String, Object> customData) {
            this.customData = customData;
            return this;
        }

        public PrinterMonitorInfoBuilder withErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public PrinterMonitorInfoBuilder withDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public PrinterMonitorInfoBuilder withContext(Map<String, Object> context) {
            this.context = context;
            return this;
        }

        public PrinterMonitorInfoBuilder withPrintTimes(int printTimes) {
            this.printTimes = printTimes;
            return this;
        }

        public PrinterMonitorInfoBuilder withActionTimes(int actionTimes) {
            this.actionTimes = actionTimes;
            return this;
        }

        public PrinterMonitorInfoBuilder withMaxRtt(float maxRtt) {
            this.maxRtt = maxRtt;
            return this;
        }

        public PrinterMonitorInfoBuilder withMaxLoss(float maxLoss) {
            this.maxLoss = maxLoss;
            return this;
        }

        public PrinterMonitorInfoBuilder withUsbMinTime(int usbMinTime) {
            this.usbMinTime = usbMinTime;
            return this;
        }

        /**
         * Each call creates a new record, so records built from one builder share no state apart
         * from the customData and context references. Among the setters, only setType depends on
         * order: it must run after the constructor's own setType so that the builder's value is
         * the one kept.
         */
        public PrinterMonitorInfo build() {
            PrinterMonitorInfo printerMonitorInfo = new PrinterMonitorInfo();
            printerMonitorInfo.setOldState(oldState);
            printerMonitorInfo.setNewState(newState);
            printerMonitorInfo.setJobType(jobType);
            printerMonitorInfo.setJobStatus(jobStatus);
            // This sets the builder's type, which stays the printer type when withType was not
            // called.
            printerMonitorInfo.setType(type);
            printerMonitorInfo.setModuleType(moduleType);
            printerMonitorInfo.setPuid(puid);
            printerMonitorInfo.setRenderingType(renderingType);
            printerMonitorInfo.setName(name);
            printerMonitorInfo.setOrderId(orderId);
            printerMonitorInfo.setBrand(brand);
            printerMonitorInfo.setRenderingDataType(renderingDataType);
            printerMonitorInfo.setModel(model);
            // When StringUtils.isEmpty(businessId) is true, jobId is copied here instead;
            // otherwise businessId is kept even if jobId is also set. For example, with isEmpty
            // true and jobId "j1", the record's business id becomes "j1". If jobId is unset too,
            // business id ends up null.
            printerMonitorInfo.setBusinessId(StringUtils.isEmpty(businessId) ? jobId : businessId);
            printerMonitorInfo.setRenderingDataSize(renderingDataSize);
            printerMonitorInfo.setManufacturer(manufacturer);
            printerMonitorInfo.setTransmitDataSize(transmitDataSize);
            printerMonitorInfo.setSelectedBrand(selectedBrand);
            printerMonitorInfo.setSelectedModel(selectedModel);
            printerMonitorInfo.setSeqId(seqId);
            printerMonitorInfo.setDriverType(driverType);
            printerMonitorInfo.setAction(action);
            printerMonitorInfo.setFirmwareVersion(firmwareVersion);
            printerMonitorInfo.setEventTime(eventTime);
            printerMonitorInfo.setSdkVersion(sdkVersion);
            printerMonitorInfo.setCostTime(costTime);
            // jobId is copied unchanged, even when the businessId line above has already reused
            // it.
            printerMonitorInfo.setJobId(jobId);
            printerMonitorInfo.setResult(result);
            printerMonitorInfo.setCustomData(customData);
            printerMonitorInfo.setErrMsg(errMsg);
            printerMonitorInfo.setDesc(desc);
            printerMonitorInfo.setContext(context);
            printerMonitorInfo.setPrintTimes(printTimes);
            printerMonitorInfo.setActionTimes(actionTimes);
            // maxLoss and maxRtt are set here in the reverse order of their with-methods, which
            // does not matter because each setter only assigns its own field.
            printerMonitorInfo.setMaxLoss(maxLoss);
            printerMonitorInfo.setMaxRtt(maxRtt);
            printerMonitorInfo.setUsbMinTime(usbMinTime);
            return printerMonitorInfo;
        }
    }
}
