/*
 * Tells whether an app name is one of the two master POS names; null yields false through
 * Objects.equals.
 */
package com.sankuai.sjst.lmq.common.utils;

import com.sankuai.sjst.lmq.common.constant.RMSConstant;

import java.util.Objects;

public class AppNameUtils {

    public static boolean isMasterPos(String appName){
        return  Objects.equals(RMSConstant.APP.AndroidMasterPos, appName) ||
                Objects.equals(RMSConstant.APP.WinMasterPos, appName);
    }

}
