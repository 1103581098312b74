package com.sankuai.erp.print.support.printerapp;

/**
 * 打印APP版本号
 */

public enum PrintAppVersion {
    /**
     * 1.2.0.2
     */
    VERSION_1_2_0_2("1.2.0.2", 1020002),

    /**
     * 1.2.0.3
     */
    VERSION_1_2_0_3("1.2.0.3", 1020003),

    /**
     * 1.2.0.4
     */
    VERSION_1_2_0_4("1.2.0.4", 1020004),

    /**
     * 1.2.0.6
     */
    VERSION_1_2_0_6("1.2.0.6", 1020006),

    /**
     * 2.0.0.0
     */
    @Deprecated
    VERSION_2_0_0_0("2.0.0.0", 2000000),

    /**
     * 2.0.0.1
     */
    @Deprecated
    VERSION_2_0_0_1("2.0.0.1", 2000001),

    /**
     * 2.0.0.2
     */
    VERSION_2_0_0_2("2.0.0.2", 2000002),

    /**
     * 2.1.0.0
     */
    VERSION_2_1_0_0("2.1.0.0", 2010000);

    final String versionName;

    /**
     * The value compared against the installed app's reported version code.
     */
    final int versionCode;

    private PrintAppVersion(String versionName, int versionCode) {
        this.versionName = versionName;
        this.versionCode = versionCode;
    }
}
