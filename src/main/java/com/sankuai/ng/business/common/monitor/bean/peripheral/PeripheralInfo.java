package com.sankuai.ng.business.common.monitor.bean.peripheral;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;

import java.util.Map;

/**
 * Monitoring record of a peripheral (printer, scanner, scale, cash box, ...): the common business
 * fields plus which device it is. toMap adds the device fields under "p_" keys; subclasses add
 * their own on top.
 */
public class PeripheralInfo extends CommonBusinessInfo {

    /** Device kind, as the reporting module numbers it. */
    private int type;
    private String puid;
    private String name;
    private String brand;
    private String model;
    private String manufacturer;
    /** Brand and model the user picked, which may differ from the detected ones. */
    private String selectedBrand;
    private String selectedModel;
    private int driverType;
    private String firmwareVersion;
    private String sdkVersion;
    private String jobId;
    private Map<String, Object> customData;

    public PeripheralInfo() {
        super();
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        map.put("p_type", type);
        map.put("p_puid", puid);
        map.put("p_name", name);
        map.put("p_brand", brand);
        map.put("p_model", model);
        map.put("p_manufacturer", manufacturer);
        map.put("p_selected_brand", selectedBrand);
        map.put("p_selected_model", selectedModel);
        map.put("p_driver_type", driverType);
        map.put("p_firmware_version", firmwareVersion);
        map.put("p_sdk_version", sdkVersion);
        map.put("p_job_id", jobId);
        if (customData != null) {
            map.put("p_custom_data", customData);
        }
        return map;
    }

    /** Appends the base fields as "name=value" pairs separated by ", " to a subclass's toString. */
    protected void paramToString(StringBuilder sb) {
        sb.append("type=").append(type)
                .append(", puid='").append(puid).append('\'')
                .append(", name='").append(name).append('\'')
                .append(", brand='").append(brand).append('\'')
                .append(", model='").append(model).append('\'')
                .append(", manufacturer='").append(manufacturer).append('\'')
                .append(", selectedBrand='").append(selectedBrand).append('\'')
                .append(", selectedModel='").append(selectedModel).append('\'')
                .append(", driverType=").append(driverType)
                .append(", firmwareVersion='").append(firmwareVersion).append('\'')
                .append(", sdkVersion='").append(sdkVersion).append('\'')
                .append(", jobId='").append(jobId).append('\'')
                .append(", customData=").append(customData)
                .append(", moduleType=").append(getModuleType())
                .append(", orderId='").append(getOrderId()).append('\'')
                .append(", traceId='").append(getTraceId()).append('\'')
                .append(", seqId='").append(getSeqId()).append('\'')
                .append(", action=").append(getAction())
                .append(", eventTime=").append(getEventTime())
                .append(", costTime=").append(getCostTime())
                .append(", result=").append(isResult())
                .append(", errMsg='").append(getErrMsg()).append('\'')
                .append(", desc='").append(getDesc()).append('\'');
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPuid() {
        return puid;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getSelectedBrand() {
        return selectedBrand;
    }

    public void setSelectedBrand(String selectedBrand) {
        this.selectedBrand = selectedBrand;
    }

    public String getSelectedModel() {
        return selectedModel;
    }

    public void setSelectedModel(String selectedModel) {
        this.selectedModel = selectedModel;
    }

    public int getDriverType() {
        return driverType;
    }

    public void setDriverType(int driverType) {
        this.driverType = driverType;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }

    public void setCustomData(Map<String, Object> customData) {
        this.customData = customData;
    }
}
