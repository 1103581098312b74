package com.sankuai.ng.business.common.monitor.bean.peripheral;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;

import java.util.Map;

/**
 * 外设监控记录的公共部分：设备类型（{@link PeripheralDeviceEnum}）、设备标识、品牌型号、驱动与固件版本、打印任务id
 * 及自定义数据。toMap在业务公共字段之上以"p_"前缀加入这些字段，自定义数据原样并入。
 */
public class PeripheralInfo extends CommonBusinessInfo {

    private int type;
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
    private Map<String, Object> customData;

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
            map.putAll(customData);
        }
        return map;
    }
}
