/*
 * Holds the latest configuration version; it is volatile, so every thread sees each new value.
 */
package com.sankuai.sjst.rms.ls.config.constants;

public class ConfigConstants {

    /** 最近一次的配置版本 */
    public static volatile long cv;
}
