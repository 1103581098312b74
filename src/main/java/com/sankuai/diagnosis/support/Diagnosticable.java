package com.sankuai.diagnosis.support;

/**
 * 该接口用来约定开始诊断等动作
 *
 */
public interface Diagnosticable {

    /**
     * 获取诊断版本
     * @return  版本号
     */
    String getDiagnosisVersion();

    /**
     * 开始检测
     */
    void startDiagnosis();

    /**
     * 取消检测
     */
    void cancelDiagnosis();

    /**
     * 获取检测设备
     * @return  {@link DeviceItemVO}
     */
    DeviceItemVO getDeviceInfo();

    /**
     * 注册回调
     * @param callback  {@link DiagnosisCallback}
     */
    void registerDiagnosisCallback(DiagnosisCallback callback);

    /**
     * 清除设备诊断信息
     */
    void reset();
}
