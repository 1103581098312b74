/*
 * Static checks that compare versions carried in RequestContext against a required minimum. A
 * missing or zero value in the request counts as compatible.
 */
package com.sankuai.sjst.rms.ls.common.compatiable;

import com.sankuai.sjst.rms.ls.common.common.SettingUtil;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;

/**
 * 兼容性工具类
 *
 */
public class CompatibleVersionUtil {

    /**
     * 根据请求中兼容码进行判断
     */
    public static boolean isCompatible(int needVersion){
        if(RequestContext.getLsCompatiableVersion() == null || RequestContext.getLsCompatiableVersion() == 0){
            return Boolean.TRUE;
        }
        return RequestContext.getLsCompatiableVersion() >= needVersion;
    }


    /**
     * 根据请求中的app_version判断是否兼容
     */
    public static boolean isCompatibleByAppVersion(int appVersionCode){
        if(RequestContext.getVersion() == null || RequestContext.getVersion() == 0){
            return Boolean.TRUE;
        }
        // Rounds the server version down to a multiple of 1000, so 5012345 becomes 5012000. That
        // rounded value is the key for the configured compatible version.
        int baseVersion = (appVersionCode / 1000) * 1000;
        int compatibleVersion = SettingUtil.getCompatibleVersion(baseVersion);

        // A configured value of zero or less falls back to the rounded base. With no setting, a
        // client therefore needs at least 5012000.
        int minVersion = compatibleVersion > 0 ? compatibleVersion : baseVersion;
        return RequestContext.getVersion() >= minVersion;
    }
}
