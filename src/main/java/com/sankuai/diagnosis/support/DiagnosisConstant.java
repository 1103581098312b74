/*
 * Holds a version string and three int codes, 0, 1 and 2, named for visibility states.
 */
package com.sankuai.diagnosis.support;

/**
 * 该类用于检测通用常量
 *
 */
public class DiagnosisConstant {

    /**
     * 客户端版本号
     */
    public static final String VERSION = "1.0";

    public static final int VISIBLE   = 0;
    public static final int INVISIBLE = 1;
    public static final int GONE      = 2;
}
