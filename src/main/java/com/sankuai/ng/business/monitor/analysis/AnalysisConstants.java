/*
 * Tag strings for reporters; when no tag is given, AnalysisManager picks TECHPORTAL_TYPE in debug
 * mode and ECO_TYPE otherwise.
 */
package com.sankuai.ng.business.monitor.analysis;

/**
 * 提供常量类管理
 */
public final class AnalysisConstants {
    private AnalysisConstants() {}

    // 生态数据分类
    public static final String ECO_TYPE = "eco";
    // 技术数据分类
    public static final String TECHPORTAL_TYPE = "techportal";
    // 操作时长分类
    public static final String OP_DURATION_TYPE = "op_duration";
}
