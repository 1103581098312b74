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
    public static final String qaHost = "http://qa.test.example";
    /**
     * 泳道
     */
    public static final String swimlaneApiName = "swimlaneApi";

    //  -----------------RMS----------------------
    public static final String rmsDevHost = "http://rms.dev.example";
    public static final String rmsTestHost = "http://rms.test.example";
    /**
     * Same value as rmsTestHost, so TEST and BETA resolve to one host.
     */
    public static final String rmsTestHostAlt = "http://rms.test.example";
    public static final String rmsStHost = "http://rms.st.example";
    public static final String posHost = "https://pos.example";


}
