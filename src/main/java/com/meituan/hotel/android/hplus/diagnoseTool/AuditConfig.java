/*
 * Holds the URL string that opens the audits page; the private constructor prevents instances.
 */
package com.meituan.hotel.android.hplus.diagnoseTool;

/**
 * 跟audit相关的一些配置
 *
 */
public final class AuditConfig {

    /**
     * 打开audits页面的url
     */
    public static final String AUDITS_URL = "exampleapp://www.app.example/audits";

    private AuditConfig() {

    }

}
