/*
 * Lists the states a diagnosis can report, each holding a display label returned by getStatus; the
 * enum defines no order and no allowed transitions between states.
 */
package com.sankuai.diagnosis.support;

/**
 * 测试状态枚举
 *
 */
public enum  DiagnosisStatus {

    /** 等待检测 */
    DIAGNOSIS_INIT("等待诊断"),
    /** 开始检测 */
    DIAGNOSIS_START("开始诊断"),
    /** 检测中 */
    DIAGNOSIS_ING("诊断中"),
    /** 取消检测 */
    DIAGNOSIS_CANCEL("取消诊断"),
    /** 停止检测 */
    DIAGNOSIS_STOP("停止诊断"),
    /** 检测异常 */
    DIAGNOSIS_EXCEPTION("诊断异常"),
    /** 结束检测 */
    DIAGNOSIS_FINISH("诊断完成");

    private String status;

    DiagnosisStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }
}
