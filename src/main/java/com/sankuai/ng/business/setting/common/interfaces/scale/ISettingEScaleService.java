/*
 * Declares the scale service contract. Callers register or remove an EScaleCallback, ask whether
 * the scale is connected and whether it is weighing, and tune the timeout, the steady range and
 * the interval through long values. They also start or stop weighing reports and read the current
 * EScaleInfo. KEY is the constant string that names this service.
 */
package com.sankuai.ng.business.setting.common.interfaces.scale;

public interface ISettingEScaleService {

    String KEY = "KEY_SETTING_E_SCALE_SERVICE";

    /**
     * 设置监听器
     */
    void setListener(EScaleCallback callback);

    /**
     * 删除监听器
     */
    void removeListener(EScaleCallback callback);

    /**
     * 称是否已连接
     */
    boolean isConnected();

    /**
     * 重量是否稳定
     */
    boolean isWeighing();

    /**
     * 设置判定超时
     */
    void setTimeout(long timeout);

    /**
     * 设置重量稳定判定范围
     */
    void setRange(long steady, long range);

    /**
     * 设置判定间隔
     */
    void setInterval(long interval);

    /**
     * 打开称重播报
     */
    void start();

    /**
     * 关闭称重播报
     */
    void stop();

    /**
     * 获取电子秤信息
     */
    EScaleInfo getScaleInfo();

}
