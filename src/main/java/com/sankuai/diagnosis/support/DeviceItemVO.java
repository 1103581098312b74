package com.sankuai.diagnosis.support;

import java.util.List;

/**
 * 待诊断设备的信息：设备标识、诊断配置、连接状态和设备描述
 */
public class DeviceItemVO {

    private String deviceId;
    private String configId;
    private boolean connect;
    private String connectStatus;
    private List<String> diagnosisInfo;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public boolean isConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }

    public String getConnectStatus() {
        return connectStatus;
    }

    public void setConnectStatus(String connectStatus) {
        this.connectStatus = connectStatus;
    }

    public List<String> getDiagnosisInfo() {
        return diagnosisInfo;
    }

    public void setDiagnosisInfo(List<String> diagnosisInfo) {
        this.diagnosisInfo = diagnosisInfo;
    }

    @Override
    public String toString() {
        return "DeviceItemVO{deviceId='" + deviceId + "', configId='" + configId + "', connect=" + connect
                + ", connectStatus='" + connectStatus + "', diagnosisInfo=" + diagnosisInfo + '}';
    }
}
