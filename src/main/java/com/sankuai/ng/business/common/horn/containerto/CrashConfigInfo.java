/*
 * Serializable settings for one crash to match: a min and max version, a stack md5, device model,
 * OS version and an integer-keyed map. Strings default to empty, isEnable to false and the map to
 * null.
 */
package com.sankuai.ng.business.common.horn.containerto;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.Map;

/**
 * Crash配置项
 */
@Keep
public class CrashConfigInfo implements Serializable {

    public boolean isEnable = false;

    /**
     * 最低影响版本
     */
    public String minVersion = "";

    /**
     * 最高影响版本
     */
    public String maxVersion = "";

    /**
     * 堆栈md5签名
     */
    public String md5 = "";


    /**
     * 机型
     */
    public String model = "";

    /**
     * 系统版本
     */
    public String osVersion = "";


    public Map<Integer, String> crashLineMap = null;
}
