package com.sankuai.diagnosis.support;

/**
 * 测试回调
 *
 */
public interface DiagnosisCallback {

    /**
     * 开始测试
     *
     * @param puId
     */
    void onStart(String puId);

    /**
     * 测试进度
     *
     * @param puId
     * @param progress
     */
    void onDiagnosis(String puId, int progress);

    /**
     * 结束检测
     *
     * @param puId
     * @param result
     */
    void onFinish(String puId, DiagnosisResultVO result);

    /**
     * 停止测试
     *
     * @param puId
     */
    void onStop(String puId);

    /**
     * 取消测试
     *
     * @param puId
     */
    void onCancel(String puId);

    /**
     * 测试异常
     *
     * @param puId
     */
    void onException(String puId);
}
