package com.meituan.met.mercury.load.bean;

import android.support.annotation.Keep;

/**
 * A resource shipped with the app (preset), identified as in the resource table.
 */
@Keep
public class PresetInfo {
    public String business;
    public String name;
    public String version;
    public String md5;
    public String localPath;

    @Override
    public String toString() {
        return "PresetInfo{business='" + business + "', name='" + name + "', version='" + version
                + "', md5='" + md5 + "', localPath='" + localPath + "'}";
    }
}
