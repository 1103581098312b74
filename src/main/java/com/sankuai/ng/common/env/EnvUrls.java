/*
 * Holds the string constants used to route requests: two unique-key names and per-environment host
 * values, each host passed through HostSetting.url when the class loads.
 */
package com.sankuai.ng.common.env;

/**
 * 常用地址
 *
 *
 */
public final class EnvUrls {

    private EnvUrls() {
    }

    /**
     * qa
     */
    public static final String qaHost = HostSetting.url("http://qa.test.example");
    /**
     * 泳道
     */
    public static final String swimlaneApiName = "swimlaneApi";

    //  -----------------RMS----------------------
    public static final String rmsApiName = "rmsAPI";
    /**
     * rmsApiName is the uniqueKey RmsEnvUrlProvider gives its entries, and these hosts are what it
     * returns per environment.
     */
    public static final String rmsDevHost = HostSetting.url("http://rms.dev.example");
    public static final String rmsTestHost = HostSetting.url("http://rms.test.example");
    public static final String rmsTestHostAlt = HostSetting.url("http://rms.test.example");
    public static final String rmsStHost = HostSetting.url("http://rms.st.example");
    public static final String posHost = HostSetting.url("https://pos.example");


}
